/*
 * Keeps one MediaPlayer loaded with R.raw.remind and plays it from the beginning on each play
 * call.
 */
package evtenia.net.mobile.utils;

import android.content.Context;
import android.media.MediaPlayer;

import evtenia.net.mobile.R;

/**
 * Plays the reminder sound.
 */
public final class ReminderPlayer {

	private MediaPlayer player;

	public ReminderPlayer(Context context) {

		// MediaPlayer.create returns an already prepared player, or null on failure.
		player = MediaPlayer.create(context, R.raw.remind);

	}

	public final void play() {

		try {

			if (player != null) {

				// stop puts the player in the stopped state, from which prepare is needed before
				// start; with a null player, prepare throws and the exception is only printed.
				player.stop();

			}

			player.prepare();

			player.start();

		} catch (Exception e) {

			e.printStackTrace();

		}

	}

}
