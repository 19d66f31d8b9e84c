package evtenia.net.mobile.activity;

import java.util.TimerTask;

/**
	 * 计时器
	 *
	 */
	final class Mp4ElapsedTask extends TimerTask {
	final	Mp4Player player;
		Mp4ElapsedTask(Mp4Player player) {
			this.player = player;
		}

		@Override
		public final void run() {
			// Each timer run adds one to playTime. How often that happens depends on the
			// schedule set in Mp4Player.
			player.playTime++;
		}
	}
