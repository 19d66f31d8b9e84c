/*
 * Timer task that adds one to ProxyMP4Player's watchSeconds on each run; the player schedules it
 * once a second.
 */
package evtenia.net.mobile.activity;

import java.util.TimerTask;

final class ProxyElapsedTask extends TimerTask {
	final ProxyMP4Player player;
		ProxyElapsedTask(ProxyMP4Player player) {
			this.player = player;
		}

		@Override
		public final void run() {
			player.watchSeconds++;
		}

	}
