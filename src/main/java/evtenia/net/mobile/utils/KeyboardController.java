/*
 * Hides a KeyboardView and reports whether it is shown; both methods treat a missing view as
 * hidden, and inputText is a static string shared by all callers.
 */
package evtenia.net.mobile.utils;

import android.inputmethodservice.KeyboardView;
import android.view.View;

public final class KeyboardController {
	public static String inputText = "";
	private KeyboardView keyboard;

	public KeyboardController() {
	}

	public final void hide() {
		if (keyboard != null && keyboard.getVisibility() == View.VISIBLE) {
			keyboard.setVisibility(View.INVISIBLE);
		}
	}

	public final boolean isVisible() {
		return keyboard != null && keyboard.getVisibility() == View.VISIBLE;
	}
}
