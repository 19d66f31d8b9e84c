/*
 * Full-screen video player that plays the file or URL passed in the "path" extra and reports back
 * how far it got. While playing, a Timer fires Mp4ElapsedTask every second; onPause stops both the
 * timer and playback and remembers the position, and onResume restarts the timer and seeks back.
 * When the video ends, or when back is pressed twice within four seconds, the activity sets result
 * code 1 with the position in seconds as "timestamp" and playTime as "time", then finishes.
 */
package evtenia.net.mobile.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import java.util.Timer;
import java.util.TimerTask;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.utils.ActivityStack;

public class Mp4Player extends BaseActivity implements MediaPlayer.OnCompletionListener {

	private VideoView videoView;
	private Uri videoUri;
	private String path;
	private MediaController mediaController;
	RelativeLayout logoLayer;
	private long courseId;
	private String classroomId;
	private int backPressCount;
	private Long lastBackTime;
	/**
	 * Whole seconds, derived from getCurrentPosition in milliseconds: 125400 ms gives 125.
	 */
	private int position;
	/**
	 * Milliseconds saved in onPause; -1 means there is nothing to restore.
	 */
	private int savedPosition = -1;
	int playTime = 0;
	private Timer timer = null;
	private TimerTask timerTask = null;

	@Override
	public void onCompletion(MediaPlayer mp) {
		if (videoView != null) {
			position = videoView.getCurrentPosition() / 1000;
			Intent intent = new Intent();
			intent.putExtra("timestamp", position);
			intent.putExtra("time", playTime);
			setResult(1, intent);
		}
		finish();

	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean flag = true;
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// The result is set on every back event before the exit check, so it carries playTime
			// from before the reset below; a position of 0 leaves any earlier result in place.
			if (videoView != null) {
				position = videoView.getCurrentPosition() / 1000;
				if (position != 0) {
					Intent intent = new Intent();
					intent.putExtra("timestamp", position);
					intent.putExtra("time", playTime);
					setResult(1, intent);
				}
			}
			if (event.getAction() == KeyEvent.ACTION_DOWN
					&& event.getRepeatCount() == 0) {
				// On the first press count becomes 1, so the else branch records lastBackTime;
				// lastBackTime is unboxed only once count reaches 2, after it has been set.
				// Example: presses at 0 ms and 3000 ms exit; presses at 0 ms and 5000 ms do not,
				// since 5000 > 4000, and the second press restarts the window.
				backPressCount++;
				if (backPressCount == 2
						&& System.currentTimeMillis() - lastBackTime <= 4000) {
					cancelTimer();
					 playTime = 0;
					releasePlayer();
					MlsApplication application = (MlsApplication) getApplication();
					application.getSessionManager();
					ActivityStack.finishActivity(this);
					flag = false;
				} else {
					backPressCount = 1;
					lastBackTime = System.currentTimeMillis();
					Toast.makeText(this, R.string.click_again_exit,
							Toast.LENGTH_SHORT).show();
				}
			}
		} else
			flag = super.dispatchKeyEvent(event);
		return flag;
	}

	public final void releasePlayer() {
		if (videoView != null) {
			videoView.stopPlayback();
			videoView.destroyDrawingCache();
			// Cleared so the null checks in onPause, onResume, onCompletion and the back handler
			// skip the released view.
			videoView = null;

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videoview);
		logoLayer = (RelativeLayout) findViewById(R.id.mediaLayer_logo);
		logoLayer.setVisibility(View.VISIBLE);
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				 WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Bundle extras = getIntent().getExtras();
		this.path = extras.getString("path");
		this.classroomId = extras.getString("classroomid");
		this.courseId = extras.getLong("cid");

		videoView = (VideoView) findViewById(R.id.videoview);
		if (!MlsApplication.isOffline) {
			// Offline mode leaves videoUri null; onStart then plays path as a local file instead.
			videoUri = Uri.parse(this.path);
		}
		mediaController = new MediaController(this);
		videoView.setOnCompletionListener(this);
		videoView.setMediaController(mediaController);

		// Runs after super.onCreate, so it replaces the portrait lock set there and lets the
		// player rotate.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		if(timer==null)
			timer = new Timer();
		if(timerTask==null)
			timerTask = new Mp4ElapsedTask(Mp4Player.this);
		if(timer!=null && timerTask!=null){
			// Ticks start at once here, while onResume reschedules with a one second delay.
			timer.schedule(timerTask, 0, 1000);
		}
		// Starts playback directly; the lifecycle also calls onStart after onCreate and on each
		// restart, so the setup in onStart runs each of those times.
		onStart();
	}

	private void cancelTimer() {
		if (timer != null) {
			// A cancelled Timer cannot be scheduled again, so both references are cleared and
			// onResume builds fresh ones.
			timer.cancel();
			timer = null;
		}
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
	}

	@Override
	public void onDestroy() {
		cancelTimer();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		cancelTimer();
		if (videoView != null) {
			// Saved in milliseconds and restored with seekTo in onResume.
			savedPosition = videoView.getCurrentPosition();
			
			videoView.stopPlayback();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		if (timer == null) {
			timer = new Timer();
			timerTask = new Mp4ElapsedTask(Mp4Player.this);
			timer.schedule(timerTask, 1000, 1000);
		}
		if (savedPosition>=0) {
			if (videoView != null)
				videoView.seekTo(savedPosition);
			// Reset to -1 after use so the seek happens once per pause.
			savedPosition = -1;

		}
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		savedInstanceState.putInt("IntTest", 0);
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public void onStart() {
		try {
			if (!MlsApplication.isOffline) {
				this.videoView.setVideoURI(this.videoUri);
			} else {				
				this.videoView.setVideoPath(this.path);
			}
			this.videoView.requestFocus();
			this.videoView.start();
			// 加载监听
			this.videoView.setOnPreparedListener(new Mp4PreparedListener(this));
			// 错误监听
			this.videoView.setOnErrorListener(new Mp4ErrorListener(this));

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Called even when setup throws, since an activity must always call super.onStart.
		super.onStart();
	}

}
