/*
 * MediaPlayer error handler for Mp4Player that shows an alert with white text;
 * MlsApplication.isOffline picks both the message and the OK action: release and finish offline,
 * VideoExitListener online.
 */
package evtenia.net.mobile.activity;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.util.TypedValue;
import android.widget.TextView;

import evtenia.net.mobile.MlsApplication;

final class Mp4ErrorListener implements MediaPlayer.OnErrorListener {
    final Mp4Player player;
        Mp4ErrorListener(Mp4Player player) {
            this.player = player;
        }

        @Override
        public final boolean onError(MediaPlayer mp, int i, int j) {
            TextView textView = new TextView(player);
            int color = android.graphics.Color.WHITE;
            textView.setTextColor(color);
            // getTextSize is in pixels, so adding 1 and setting it back with COMPLEX_UNIT_PX grows
            // the default size by one pixel.
            float textSize = textView.getTextSize() + 1;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);            
            AlertDialog.Builder builder = new AlertDialog.Builder(player).setTitle("友情提示");
            if(MlsApplication.isOffline) {
                textView.setText(" 播放本地视频失败,确认文件是否损坏");
                builder.setView(textView).setPositiveButton("确定", new Mp4ErrorDialogListener(this))
                        .show();
            }else {
                textView.setText(" 在线播放视频失败，确认网络是否稳定");
                builder.setView(textView).setPositiveButton("确定", new VideoExitListener(this)).show();
            }
            // Returning true marks the error handled, so MediaPlayer does not go on to call the
            // completion listener.
            return true;
            
        }
    }
