/*
 * Plays a fixed MP4 from the local HTTP server that onCreate starts on port 8080 over external
 * storage, and stops that server on destroy. onCreate wires the VideoView and MediaController.
 * onStart sets the URI and starts playback each time the activity becomes visible, and onPause and
 * onResume carry the position across interruptions. Completion returns the position and
 * watchedSeconds as result 1. Playback errors go to VideoErrorListener, whose dialog ends the
 * process through releaseAndExit.
 */
package evtenia.net.mobile.activity.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.File;
import java.util.Timer;

import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.httpserver.LocalServer;
import evtenia.net.mobile.httpserver.ServerRegistry;

/** 
 * 视频播放器
 */
public class TestMp4Player extends BaseActivity implements MediaPlayer.OnCompletionListener {
	private VideoView videoView;
	private MediaController mediaController;
	/**
	 * Position in whole seconds at completion, sent back as "timestamp".
	 */
	private int playbackSeconds;
	private LocalServer localServer;
	/**onPause 时保存POSITION */
	private int savedPosition = -1;
	private int watchedSeconds = 0;
	private Timer timer = null;

	/**
	 * 按键传递
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		return super.dispatchKeyEvent(event);
	}
	
	/**
	 * true creates and registers a new server; false stops the current one, if any, and clears the
	 * field.
	 */
	private void setupServer(boolean flag){
		 //  启动内置服务器
	       File siteFolder = Environment.getExternalStorageDirectory();
	       if(flag){
			   this.localServer = new LocalServer("127.0.0.1", 8080, siteFolder);
		       ServerRegistry.register(this.localServer);
	       }else{
		       if(this.localServer != null){
		    	  // Any Throwable from stop is ignored, and the field is cleared in finally either
		    	  // way.
		    	  try {
		    		  localServer.stop();
		       	  }catch(Throwable mThrowable ){
		    	  }finally{			    		 
		    		 this.localServer = null;
		    	  }
		       }
	       }
	}

	/**
	 * Stops playback and the server, then ends the whole process with System.exit(0), so later
	 * lifecycle callbacks such as onDestroy do not run.
	 */
	public final void releaseAndExit(){
        if(this.videoView != null){
	    	this.videoView.stopPlayback();
			this.videoView.destroyDrawingCache();
			this.videoView = null;
	 	}
        this.setupServer(false);
		this.localServer = null;		    		           
        System.exit(0);
	}


    // 播放完退出
	@Override
	public void onCompletion(MediaPlayer mp) {
		if (this.videoView != null) {
			// getCurrentPosition is in milliseconds; 95400, for example, becomes 95 by integer
			// division.
			this.playbackSeconds = this.videoView.getCurrentPosition() / 1000;

			Intent aIntent = new Intent();
			aIntent.putExtra("timestamp", this.playbackSeconds);
			aIntent.putExtra("time", watchedSeconds);
			this.setResult(1, aIntent);
		}
        // Finishes even when videoView is null, in which case no result is set.
        this.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.videoview);
		
        setupServer(true);
        
		// Keeps the screen on while this window is shown, so playback is not interrupted by screen
		// timeout.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		this.videoView = (VideoView) this.findViewById(R.id.videoview);
		this.mediaController = new MediaController(this);
		this.videoView.setOnCompletionListener(this);
		this.videoView.setMediaController(mediaController);		
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);		
	}


	@Override
	public void onPause() {
		if (this.videoView != null) {
			// stopPlayback releases the player, so the position in milliseconds must be read
			// first; -1 means nothing is saved.
			savedPosition = this.videoView.getCurrentPosition();
			this.videoView.stopPlayback();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		// A pause at position 0 still counts as saved, since only -1 means none.
		if (savedPosition >= 0) {
			if (this.videoView != null) {
				// resume reopens the stopped video, and seekTo then restores the saved millisecond
				// position before playback starts.
				this.videoView.resume();
				this.videoView.seekTo(savedPosition);
				this.videoView.start();
			}
			// Cleared so a later onResume without a pause in between does not seek again.
			savedPosition = -1;
		}
		super.onResume();
	}

	@Override
	public void onDestroy() {
		// The local server is stopped when the activity is destroyed normally.
		this.setupServer(false);
		super.onDestroy();
	}
	
	@Override
	public void onSaveInstanceState(Bundle savedinstancestate) {
		savedinstancestate.putInt("IntTest", 0);
		super.onSaveInstanceState(savedinstancestate);
	}

	@Override
	public void onStart() {		
		try{
			// Runs on every onStart, so returning to the activity reloads the URI and starts
			// again, and onResume then seeks back. The listeners are set right after, on the same
			// thread, before VideoView can report preparation or an error.
			this.videoView.setVideoURI(Uri.parse("http://127.0.0.1:8080/MobileLearning/courses/540213/lou6/videos/06.mp4"));
			this.videoView.requestFocus();
			this.videoView.start();
			this.videoView.setOnPreparedListener(new VideoPreparedListener(this));
			this.videoView.setOnErrorListener(new VideoErrorListener(this));
		} catch(Exception ex) {	
			ex.printStackTrace();
		}
		super.onStart();
	}       
}
