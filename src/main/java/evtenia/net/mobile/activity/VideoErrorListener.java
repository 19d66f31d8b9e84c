/*
 * Handles MediaPlayer errors for the player activity by saving the current position into
 * resumePosition and then showing an alert. It assumes an online failure only when the app is not
 * offline and proxyAddress is empty; every other case reports a local-file failure.
 */
package evtenia.net.mobile.activity;

import android.app.AlertDialog;
import android.media.MediaPlayer;

import evtenia.net.mobile.MlsApplication;

/**
 * 视频播放错误回调
 */
final class VideoErrorListener implements MediaPlayer.OnErrorListener
{
    final ProxyMP4Player player;
    
    VideoErrorListener(ProxyMP4Player activity)
    {
        super();
        player = activity;
    }

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		//视频播放出错
		player.resumePosition = player.videoView.getCurrentPosition();
    	
    	AlertDialog.Builder dialog = new AlertDialog.Builder(player).setTitle("友情提示");
        if(!MlsApplication.isOffline&&"".equals(player.proxyAddress))
            dialog.setMessage(" 在线播放视频失败，确认网络是否稳定")
            .setPositiveButton("确定", new NetworkErrorListener(this)).show();
        else
            dialog.setMessage(" 播放本地视频失败,确认文件是否存在或已损坏")
            .setPositiveButton("确定", new LocalPlayErrorListener(this)).show();
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true; 
		
	}
}
