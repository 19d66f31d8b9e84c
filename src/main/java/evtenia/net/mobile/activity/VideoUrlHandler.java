/*
 * Starts playback from a message whose data bundle carries a url string: it stamps bufferProgress,
 * then sets the URI on the video view, focuses it and starts it.
 */
package evtenia.net.mobile.activity;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

/**
 * 获取代理地址并开始播放 handler
 */
final class VideoUrlHandler extends Handler
{
    final ProxyMP4Player player;
    
    VideoUrlHandler(ProxyMP4Player ProxyMP4Player)
    {
        super();
        player = ProxyMP4Player;
    }

    public void handleMessage(Message msg)
	{	
		String url = msg.getData().getString("url");
    	player.bufferProgress = System.currentTimeMillis();
		
    	// A message without url still resets the timer but starts nothing.
    	if(player.videoView != null && url != null)
    	{
    		player.videoView.setVideoURI(Uri.parse(url));
			player.videoView.requestFocus();
			player.videoView.start();
        }
    } 
}
