/*
 * On any playback error, shows a dialog with a white message about failed online playback. Its
 * confirm button goes to ExitDialogClickListener, which exits the player.
 */
package evtenia.net.mobile.activity.main;

import android.app.AlertDialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.TypedValue;
import android.widget.TextView;

final class VideoErrorListener implements MediaPlayer.OnErrorListener {
	
	final TestMp4Player player;
	
	VideoErrorListener(TestMp4Player player) {
		this.player = player;
	}
	
	/**
	* @Title: onError
	* @param mp
	* @param what
	* @param extra
	* @return boolean
	 */
	@Override
	public final boolean onError(MediaPlayer mp, int what, int extra) {

		TextView message = new TextView(this.player);
		message.setTextColor(Color.WHITE);
		// Raises the default text size by one pixel; COMPLEX_UNIT_PX matches the pixel value that
		// getTextSize returns.
		message.setTextSize(TypedValue.COMPLEX_UNIT_PX, message.getTextSize() + 1.0f);
		AlertDialog.Builder alert = new AlertDialog.Builder(this.player).setTitle("友情提示");

		message.setText(" 在线播放视频失败，确认网络是否稳定");

		alert.setView(message)
		.setPositiveButton("确定", new ExitDialogClickListener(this))
		.show();

		// Returning true marks the error handled, so MediaPlayer does not also call onCompletion.
		return true;
	}
}
