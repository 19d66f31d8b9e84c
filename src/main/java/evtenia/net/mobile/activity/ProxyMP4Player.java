package evtenia.net.mobile.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.httpserver.LocalServer;
import evtenia.net.mobile.httpserver.ServerRegistry;
import evtenia.net.mobile.utils.ActivityStack;
import evtenia.net.mobile.utils.proxy.Mp4Player2;

public class ProxyMP4Player extends BaseActivity implements MediaPlayer.OnCompletionListener {

	private Uri videoUri;

	VideoView videoView;

	/**
	 * Milliseconds, unlike playPosition's seconds; -1 means there is no saved position to restore.
	 */
	int resumePosition = -1; // 切换时保存当前播放的时间状态

	private String videoPath;// 视频播放路径地址
	String proxyAddress;

	MediaController mediaController;

	private int playPosition; // 播放位置

	private long contentId;
	private long resourceId; // 资源id

	private LocalServer proxyServer;

	/**
	 * Incremented on the timer thread by ProxyElapsedTask and reset to 0 only on double-back exit.
	 */
	int watchSeconds = 0; // 学习时长
	private Timer timer = null;
	private TimerTask timerTask = null;
	private String examineUrl = "http://192.168.1.28:8080/examine/result";

	private int backPressCount; // 计算用户点返回次数
	/**
	 * Null until the first back press; the count reaches 2 only after that press set it, so the
	 * subtraction never unboxes null.
	 */
	private Long lastBackPressTime;

	RelativeLayout mediaLayerLogo; // 进度条框
	private ImageView playLogoView; // 图标

	Handler handler;

	String bufferId = null;
	private String headerName;
	private String headerValue;
	Mp4Player2 proxyBuffer;
	Thread bufferThread;
	long bufferProgress;

	public ProxyMP4Player(){
		this.handler = new VideoUrlHandler(this);
	}

	/**
	 * The port is ApiConfig.versionCode, the same one the loopback playback URLs use; stopping
	 * ignores any Throwable so teardown continues.
	 */
	private void toggleProxyServer(boolean start) {
		int port = ApiConfig.versionCode;
		File wwwroot = Environment.getExternalStorageDirectory();
		if (start) {
			proxyServer = new LocalServer("127.0.0.1", port, wwwroot);
			LocalServer.setParentRcoId(resourceId);
			ServerRegistry.register(proxyServer);
		} else {
			if(proxyServer != null){
				try {
					proxyServer.stop();
				} catch (Throwable e) {
					
				}
				proxyServer = null;
			}
		}
	}
	/**
	 * 获取手机点击事件并判断
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// Runs for every back event, down or up, so the result is refreshed before any exit;
			// under one second, e.g. 999 ms, gives 0 and keeps any earlier result.
			if (videoView != null) {
				// 防止播放过程中退出播放事件无法动态获取播放状态来回传。
				playPosition = videoView.getCurrentPosition() / 1000;
				if (playPosition != 0) { // 当播放位置不为0时通过intent传值
					Intent intent = new Intent();
					intent.putExtra("timestamp", playPosition); // 播放位置
					intent.putExtra("time", watchSeconds); // 播放时长
					setResult(1, intent);
				}
			}
			if (event.getAction() == KeyEvent.ACTION_DOWN
					&& event.getRepeatCount() == 0) {
				backPressCount++;
				if (backPressCount == 2) {
					// Example: a first press at 10,000 ms, then a second at 13,000 ms is 3,000
					// apart and exits; at 15,000 ms it is 5,000 apart and counts as a new first
					// press.
					if (System.currentTimeMillis() - lastBackPressTime <= 1000 * 4) {
						// The timer stops before the zeroing so no new tick adds to watchSeconds;
						// the result intent already holds the earlier value.
						cancelTimer();
						// 时间置为零
						watchSeconds = 0;
						releasePlayer();
						((MlsApplication) this.getApplication()).getSessionManager().finishAll();
						ActivityStack.finishActivity(this);
						return false;
					} else {
						backPressCount = 1;
						lastBackPressTime = System.currentTimeMillis();
						Toast.makeText(this, R.string.click_again_exit,
								Toast.LENGTH_SHORT).show();
						return true;
					}
				}
				// Reached only by a first press, since the count-2 branch always returns.
				backPressCount = 1;
				lastBackPressTime = System.currentTimeMillis();
				Toast.makeText(this, R.string.click_again_exit,
						Toast.LENGTH_SHORT).show();
			}
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Separate try blocks let playback stop even if stopping the buffer fails; afterwards
	 * videoView and handler are null, which the null checks in onPause, onCompletion and
	 * ProxyPreparedListener depend on.
	 */
	public final void releasePlayer() {
		try {

			if (proxyBuffer != null) {
				proxyBuffer.stop();
			}

			if (bufferThread != null) {
				bufferThread.interrupt();
			}
			bufferThread = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			if (videoView != null) {
				videoView.destroyDrawingCache();
				videoView.stopPlayback();
				videoView = null;
			}
			handler = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// After releasePlayer videoView is null and the activity finishes without setting a
		// result.
		if (videoView != null) {
			// 防止播放过程中退出播放事件无法动态获取播放状态来回传。
			playPosition = videoView.getCurrentPosition() / 1000;
			Intent intent = new Intent();
			intent.putExtra("timestamp", playPosition); // 播放位置
			intent.putExtra("time", watchSeconds); // 播放时长
			setResult(1, intent);
		}
		ProxyMP4Player.this.finish();
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videoview);

		// 图标加载
		mediaLayerLogo = (RelativeLayout) findViewById(R.id.mediaLayer_logo);
		playLogoView = (ImageView) findViewById(R.id.play_logo_imageview);

		mediaLayerLogo.setVisibility(View.VISIBLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		//判断代理服务器是否能用。
		proxyAddress = this.getOfflineLogin();
		Bundle extras = getIntent().getExtras();
		videoPath = extras.getString("path");
		resourceId = extras.getLong("rcoid");
		contentId = extras.getLong("cid");
		headerName = extras.getString("header");
		headerValue = extras.getString("value");
		videoView = (VideoView) this.findViewById(R.id.videoview);
		// Only an empty proxy address while online reaches the URL branch; null also fails
		// "".equals and goes to the loopback server. videoUri is parsed under the same test
		// repeated below, so it is set whenever that branch reads it.
		if (!MlsApplication.isOffline && "".equals(proxyAddress)) {
			videoUri=Uri.parse(videoPath); 
		}
		mediaController = new MediaController(this);
		videoView.setOnCompletionListener(this);
		videoView.setMediaController(mediaController);
		//错误直接跳出
		videoView.setOnErrorListener(new VideoErrorListener(this));
			if (!MlsApplication.isOffline && "".equals(proxyAddress)) {
				// A URI with no host is treated as a local file served through the loopback
				// server; one with a host is fetched by the Mp4Player2 buffer.
				if (videoUri.getHost() == null) { // 本地文件
					toggleProxyServer(true);
					if (videoPath != null) {
						// The external storage root is dropped from the path and the rest is appended
						// to the loopback address. A path shorter than the root throws here.
						videoPath = videoPath.substring(Environment.getExternalStorageDirectory().getPath().length());
						videoView.setVideoURI(Uri.parse("http://127.0.0.1:" + ApiConfig.versionCode
								+ videoPath));
						videoView.requestFocus();
						videoView.start();
						videoView.setOnPreparedListener(new VideoReadyListener(this));
					}
				} else {
					videoView.setOnPreparedListener(proxyPreparedListener);
					try {
						proxyBuffer = new Mp4Player2(Environment
								.getExternalStorageDirectory().getAbsolutePath()
								+ "/ProxyBuffer/files");
						Mp4Player2.setCookieInfo(headerName, headerValue);
						bufferId = System.currentTimeMillis() + "";
						proxyBuffer.sourceUrl = bufferId;
						proxyBuffer.originalUrl = videoPath;
						bufferThread = new ProxyBufferThread(this);
						bufferThread.start();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} else {
				toggleProxyServer(true);
				if (videoPath != null) {
					videoPath = videoPath.substring(Environment.getExternalStorageDirectory().getPath().length());
					videoView.setVideoURI(Uri.parse("http://127.0.0.1:" + ApiConfig.versionCode
							+ videoPath));
					videoView.requestFocus();
					videoView.start();
					videoView.setOnPreparedListener(new ProxyPreparedListener(this));
				}
			}
		
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

		// 时长统计开始
		if (timer == null) {
			// onResume runs right after onCreate and finds this timer, so no second one is
			// started.
			timer = new Timer();
		}
		// 核心在这里，定时器执行
		if (timerTask == null) {
			timerTask = new ProxyElapsedTask(this);
		}
		if (timer != null && timerTask != null) {
			// A TimerTask can be scheduled only once, which is why cancelTimer drops both objects
			// and onResume builds new ones.
			timer.schedule(timerTask, 0, 1000);// 立即开始，每 1 秒执行一次
		}
		// 时长统计结束

	}

	@Override
	protected void onDestroy() {
		toggleProxyServer(false);
		proxyServer = null;
		// onCompletion finishes without calling releasePlayer, so the buffer and its thread may
		// still be running here.
		try {
			if (proxyBuffer != null) {
				proxyBuffer.stop();
			}
			proxyBuffer = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			if (bufferThread != null) {
				bufferThread.interrupt();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.gc();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// 保存播放位置
		if (videoView != null) {
			// Saved in milliseconds before playback stops; onResume seeks back to it and clears it
			// to -1.
			resumePosition = videoView.getCurrentPosition();
			videoView.stopPlayback();
		}
		cancelTimer();

		super.onPause();
	}

	private void cancelTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
	}

	@Override
	public void onResume() {
		if (resumePosition >= 0) {
			// 开始播放视频数据，达到动态回复播放暂停
			if (videoView != null) {
				videoView.seekTo(resumePosition);
			}
			resumePosition = -1;
		}
		// Rebuilt only if onPause cancelled it, which also keeps watchSeconds still while the
		// activity is in the background.
		if (timer == null) {
			timer = new Timer();
			timerTask = new ProxyElapsedTask(this);
			timer.schedule(timerTask, 0, 1000);
		}
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putInt("IntTest", 0); // IntTest是自定义的变量。
		super.onSaveInstanceState(outState);
	}

	/**
	 * Field initializers run before the constructor body, so this listener exists before onCreate
	 * attaches it.
	 */
	private MediaPlayer.OnPreparedListener proxyPreparedListener = new FirstBufferListener(this);
}
