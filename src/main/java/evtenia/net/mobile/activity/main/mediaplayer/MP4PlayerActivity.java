package evtenia.net.mobile.activity.main.mediaplayer;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimeZone;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.db.DatabaseHelper;
import evtenia.net.mobile.db.PerformanceDao;
import evtenia.net.mobile.db.PlayTimeDao;
import evtenia.net.mobile.httpserver.LocalServer;
import evtenia.net.mobile.httpserver.ServerRegistry;
import evtenia.net.mobile.utils.ActivityStack;
import evtenia.net.mobile.utils.ToastUtil;
import evtenia.net.mobile.utils.proxy.Mp4Player2;

public class MP4PlayerActivity extends BaseActivity {
  private final String tag = MP4PlayerActivity.class.getSimpleName();
  
  long courseId;
  long chapterId;
  private String trainingCourseId;
  private String headerName;
  private String headerValue;
  private String offlineLogin;
  private String filePath;
  String videoUrl;
  SurfaceView surfaceView;
  Button playButton;
  TextView titleText;
  TextView currentTimeText;
  private TextView durationText;
  SeekBar progressSeekBar;
  
  /**
   * Last playback position read from the player, in milliseconds; updateProgress returns it
   * unchanged while the player is not yet prepared.
   */
  int currentPosition;
  /**
   * Latest sampled position; onPause falls back to it when the live position is lower, and it
   * survives instance-state saving.
   */
  int savedPosition = 0;
  private int lastPosition = -1;
  int savedSeconds;
  
  boolean controlsShowing;
  boolean orientationChanging = false;
  boolean surfaceLost;
  boolean finished;
  boolean killed = true;
  boolean errorShown;
  /**
   * While false, startPlayback builds a new proxy (Mp4Player2 online, LocalServer offline);
   * showPlaybackError clears it so a retry rebuilds them.
   */
  boolean proxyStarted;
  boolean hasError;
  boolean stopped;
  private long parentRcoId;
  private Timer progressTimer;
  private PlayTimeTimerTask progressTask;
  private Timer hideTimer;
  private StatusTimerTask hideTask;
  LinearLayout bufferingLayout;
  boolean onlineMode;
  ImageView loadingImage;
  ProgressBar loadingProgress;
  private ProgressBar bufferingPbar;
  RelativeLayout logoLayer;
  private ImageView loadingView;
  TextView loadingRemindText;
  TextView mp4LoadingRemindText;
  TextView bufferingText1;
  TextView bufferingText2;
  TextView bufferingText3;
  RelativeLayout refreshLayout;
  RelativeLayout titleLayout;
  RelativeLayout playerLayout;
  String chapterTitle;
  private LinearLayout playLayout;
  private LinearLayout goBackLayout;
  private LinearLayout refreshButton;
  TextView errorText;
  /**
   * Retry taps since the last reset; retryLoading acts only when this reaches exactly 1.
   */
  int bufferingCount;
  private LinearLayout prevLayout;
  private LinearLayout nextLayout;
  
  MediaPlayer mediaPlayer;
  int bufferPercent = 0;
  private Timer controlTimer;
  private LoadingTimerTask initialTask;
  private RetryTimerTask timeoutTask;
  private ProgressTimerTask pollTask;
  private SurfaceHolder.Callback surfaceCallback = new VideoSurfaceCallback(this);
  private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBarListener(this);
  private View.OnTouchListener touchListener = new ControlsTouchListener(this);
  private View.OnClickListener clickListener = new ButtonClickListener(this);
  MediaPlayer.OnPreparedListener preparedListener = new PreparedListener(this);
  MediaPlayer.OnCompletionListener completionListener = new CompletionListener(this);
  MediaPlayer.OnErrorListener errorListener = new ErrorListener(this);
  MediaPlayer.OnBufferingUpdateListener bufferingListener = new BufferingUpdateListener(this);
  Handler uiHandler = new UrlMessageHandler(this);
  Handler errorHandler = new PlayerMessageHandler(this);
  Handler timeHandler = new ControlsHideHandler(this);
  Handler exitHandler = new TimeDisplayHandler(this);
  /**
   * Cleared whenever a player is created or released; seeks, progress sampling and the back-key
   * position read check it before querying the player.
   */
  boolean mediaPrepared;
  /**
   * stallCount and lastStallPosition hold the stall detector state used in updateProgress; -1
   * means no previous sample.
   */
  int stallCount = 0;
  int lastStallPosition = -1;
  Mp4Player2 proxyBuffer;
  String proxyTimestamp = null;
  private UrlFetchThread proxyThread = null;
  private LocalServer proxyServer;
  PlayTimeDao recordService;
  private PerformanceDao secondaryService;
  MlsApplication app;
  /**
   * Last flag passed to scheduleControlTimers; onResume reuses it, so a value of 2 keeps the 40 s
   * retry task off after resuming.
   */
  int timeoutFlag = 0;
  
  public long startTime = 0L;
  
  static void markFinished(MP4PlayerActivity activity) {
    activity.finished = true;
  }

  /**
   * Clears the stall detection of updateProgress, so a freshly prepared stream starts counting anew.
   */
  final void resetLoadingState() {
    stallCount = 0;
    lastStallPosition = -1;
  }

  /**
   * Rebuilds the MediaPlayer for videoUrl and prepares it off the calling thread, so readiness
   * arrives through preparedListener rather than on return. Any earlier player is reset and
   * released first, so one instance at a time holds the surface. Does nothing while videoUrl is
   * null; a setup failure switches to the error screen.
   */
  static void preparePlayerAsync(MP4PlayerActivity activity) {
    if(activity.videoUrl != null) {
      activity.mediaPrepared = false;
      try {
        if(activity.mediaPlayer != null) {
          activity.mediaPlayer.reset();
          activity.mediaPlayer.release();
          activity.mediaPlayer = null;
        }
        activity.mediaPlayer = new MediaPlayer();
        activity.mediaPlayer.setOnBufferingUpdateListener(activity.bufferingListener);
        activity.mediaPlayer.setOnPreparedListener(activity.preparedListener);
        activity.mediaPlayer.setOnCompletionListener(activity.completionListener);
        activity.mediaPlayer.setOnErrorListener(activity.errorListener);
        activity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        activity.mediaPlayer.setDataSource(activity.videoUrl);
        activity.mediaPlayer.setDisplay(activity.surfaceView.getHolder());
        activity.mediaPlayer.setScreenOnWhilePlaying(true);
        activity.mediaPlayer.prepareAsync();
      } catch(Exception e) {
        e.printStackTrace();
        activity.showPlaybackError();
      }
    }
  }

  // Shows a transfer rate given in bytes per second
  static void showDownloadSpeed(long bytesPerSecond, TextView view) {
    // Values of at least 1024×1024 B/s show in MB rounded to one decimal, e.g. 1,572,864 gives 1.5
    // MB/S; smaller values divide by 1000, e.g. 512,000 gives 512 KB/S; zero or negative shows 0
    // KB/S.
    if(bytesPerSecond > 0L) {
      if(bytesPerSecond / 1024L / 1024L >= 1L) {
        float megabytes = Math.round(bytesPerSecond / 1.048576E06 * 10.0) / 10.0F;
        view.setText(new StringBuilder(String.valueOf(megabytes)).append(" MB/S").toString());
      } else {
        view.setText(new StringBuilder(String.valueOf(bytesPerSecond / 1000L)).append(" KB/S").toString());
      }
    } else {
      view.setText("0 KB/S");
    }
  }

  /**
   * Scales the video to fill the screen while keeping its aspect ratio: both dimensions are
   * divided by the larger of the two video-to-screen ratios, so the limiting side matches the
   * screen exactly. Example: 640×480 on a 1920×1080 screen gives ratios 0.444 for height and 0.333
   * for width, so the size becomes 1440×1080. It reads the current display metrics, so calling it
   * after rotation refits the video.
   */
  private void adjustVideoSize(MediaPlayer mp){
    if(mp!=null){
         int vWidth = mp.getVideoWidth();
         int vHeight = mp.getVideoHeight();
         DisplayMetrics metric = getResources().getDisplayMetrics();  
         int screenWidth = metric.widthPixels;            // 屏幕宽度  
         int screenHeight = metric.heightPixels;      // 屏幕高度  
         // If neither dimension is positive, no scaling happens and the raw values go into the
         // layout params.
         if(vHeight>0 || vWidth>0){
             //如果我们知道纵横比例，则向上(容器)或者向下(内容)缩放。
             float wr =  vHeight/(float)screenHeight;
             float hr =  vWidth/(float)screenWidth;
             if(wr>hr){
                 vHeight = (int)Math.ceil(vHeight/wr);
                 vWidth = (int)Math.ceil(vWidth/wr);
             }else{
                 vHeight = (int)Math.ceil(vHeight/hr);
                 vWidth = (int)Math.ceil(vWidth/hr);
             }
         }
         ViewGroup.LayoutParams p = surfaceView.getLayoutParams();  
         p.width = vWidth; 
         p.height = vHeight;  
         surfaceView.setLayoutParams(p);  
     }  
 }

  static void resizeVideo(MP4PlayerActivity activity, MediaPlayer player) {
    activity.adjustVideoSize(player);
  }

  private void toggleProxy(boolean value) {
    int port = ApiConfig.versionCode;
    File proxyBufferDir = Environment.getExternalStorageDirectory();
    
    if(value) {
      proxyServer = new LocalServer("127.0.0.1", port, proxyBufferDir);
      LocalServer.setParentRcoId(parentRcoId);
      ServerRegistry.register(proxyServer);
    } else {
      if(proxyServer != null) {
        try {
          // Stop failures are ignored so the reference is still cleared.
          proxyServer.stop();
        } catch(Throwable t) {
        }
        proxyServer = null;
      }
    }
    
  }

  static void clearExitPending(MP4PlayerActivity activity) {
    activity.exitPending = false;
  }

  /**
   * Online mode only: replaces pending control tasks with a one-shot LoadingTimerTask after 10 s,
   * a one-shot RetryTimerTask after 40 s unless value is 2, and a ProgressTimerTask every second
   * from now. value is kept in timeoutFlag for onResume. New task objects are created each time
   * because a cancelled TimerTask cannot be scheduled again.
   */
  final void scheduleControlTimers(int value) {
    if(onlineMode) {
      timeoutFlag = value;
      if(controlTimer == null) {
        // Daemon timer, so it does not keep the process alive; cancelControlTimers nulls it
        // because a cancelled Timer rejects new tasks.
        controlTimer = new Timer(true);
      }
      if(controlTimer != null) {
        if(initialTask != null) {
          initialTask.cancel();
        }
        if(timeoutTask != null) {
          timeoutTask.cancel();
        }
        if(pollTask != null) {
          pollTask.cancel();
        }

        initialTask = new LoadingTimerTask(this);
        controlTimer.schedule(initialTask, 10000L);

        if (value != 2) {
          timeoutTask = new RetryTimerTask(this);
          controlTimer.schedule(timeoutTask, 40000L);
        }
        pollTask = new ProgressTimerTask(this);
        controlTimer.schedule(pollTask, 0L, 1000L);
      }
    } 
  }
  
  /**
   * Switches to the error screen and tears down playback. proxyStarted is cleared so the next
   * startPlayback rebuilds the proxy, and bufferingCount is reset so the next retry tap is acted
   * on. It changes views, so it has to run on the UI thread.
   */
  final void showPlaybackError() {
    hasError = false;
    errorShown = true;
    stopped = true;
    killed = false;
    proxyStarted = false;

    bufferingLayout.setVisibility(View.GONE);
    logoLayer.setVisibility(View.GONE);
    errorText.setText(R.string.mp4player_video_error);
   
    loadingProgress.setVisibility(View.GONE);
    bufferingText2.setVisibility(View.GONE);
    loadingImage.setVisibility(View.VISIBLE);
    
    refreshLayout.setVisibility(View.VISIBLE);
    bufferingCount = 0;
    
    // The proxy is stopped before the player is released; both calls check for null and do nothing
    // when already torn down.
    stopProxy();
    releasePlayer();
  }

  /**
   * Reschedules the control timers with flag 2, which leaves out the 40 s retry task.
   */
  static void restartSeekTimers(MP4PlayerActivity activity) {
    activity.scheduleControlTimers(2);
  }
  
  /**
   * Starts playback for the current mode. Online, it keeps the existing Mp4Player2 when
   * proxyStarted is set, stamps it with the current time in milliseconds as sourceUrl and filePath
   * as originalUrl, then hands off to a new UrlFetchThread. Offline, it serves filePath through
   * the local server and prepares synchronously. In both modes the orientation then follows the
   * sensor.
   */
  final void startPlayback() {
    if(onlineMode) {
      try {
        if (!proxyStarted) {
          if(proxyBuffer != null) {
            proxyBuffer.stop();
          }
          // Buffer files go under ProxyBuffer/files on external storage; the cookie header from
          // the intent is set on Mp4Player2 before any fetch starts.
          proxyBuffer = new Mp4Player2(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ProxyBuffer/files");
          Mp4Player2.setCookieInfo(headerName, headerValue);
        }
        proxyTimestamp = new StringBuilder(String.valueOf(System.currentTimeMillis())).toString();
        proxyBuffer.sourceUrl = proxyTimestamp;
        proxyBuffer.originalUrl = filePath;
        proxyThread = new UrlFetchThread(this, (byte) 0);
        proxyThread.start();
      } catch(Exception e) {
        e.printStackTrace();
        showPlaybackError();
      }
    } else {
      if(!proxyStarted) {
        toggleProxy(true);
      }
      if(filePath != null) {
        // Serve the local file through the proxy, dropping the external storage root of the path
        String url = filePath.substring(Environment.getExternalStorageDirectory().getPath().length());
        this.videoUrl = "http://127.0.0.1:" + ApiConfig.versionCode + url;
        
        mediaPrepared = false;
        try{
            if(mediaPlayer!= null){
              mediaPlayer.reset();
              mediaPlayer.release();
              mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnErrorListener(errorListener);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(videoUrl);
            mediaPlayer.setDisplay(surfaceView.getHolder());
            mediaPlayer.setScreenOnWhilePlaying(true);
            // Blocks the calling thread until the local stream is prepared or throws; a failure
            // goes to the error screen.
            mediaPlayer.prepare();
        }catch(Exception e){
            e.printStackTrace();
            showPlaybackError();
        }
      }
    }
    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
  }
  
  /**
   * Cancels the control timer and all three tasks and nulls them, so the next
   * scheduleControlTimers creates a new Timer; a second call does nothing.
   */
  final void cancelControlTimers() {
    if(controlTimer != null) {
      controlTimer.cancel();
      controlTimer = null;
    }
    if(initialTask != null) {
      initialTask.cancel();
      initialTask = null;
    }
    if(timeoutTask != null) {
      timeoutTask.cancel();
      timeoutTask = null;
    }
    if(pollTask != null) {
      pollTask.cancel();
      pollTask = null;
    }
  }
  
  /**
   * Stops any pending auto-hide; startHideTimer creates a new timer afterwards.
   */
  final void cancelHideTimers() {
    if(hideTimer != null) {
      hideTimer.cancel();
      hideTimer = null;
    }
    if(hideTask != null) {
      hideTask.cancel();
      hideTask = null;
    }
  }
  
  /**
   * Samples the player and refreshes the seek bar and time labels, returning the position in
   * milliseconds. Returns 0 when there is no player or a rotation is in progress.
   */
  final int updateProgress() {
    int position = 0;
    if(mediaPlayer != null && !orientationChanging) {
      if(mediaPrepared) {
        currentPosition = mediaPlayer.getCurrentPosition();
          // On this device a stalled stream keeps reporting the same position; three equal samples count as an error
          if(("Lenovo S820e").equals(Build.MODEL) && ("").equals(offlineLogin)) {
            // The first matching reading only stores the position, so positions 5000, 5000, 5000,
            // 5000 raise message 4 on the fourth sample. Readings taken while
            // MlsApplication.isSyncing do not add to the count.
            if(lastStallPosition == currentPosition && !MlsApplication.isSyncing) {
              stallCount += 1;
              if(stallCount >= 3) {
                // Reset after firing so detection starts over instead of repeating every second.
                stallCount = 0;
                lastStallPosition = -1;
                hasError = true;
                errorHandler.sendEmptyMessage(4);
              }
            } else {
              lastStallPosition = currentPosition;
            }
          }
        
        savedPosition = currentPosition;
        // Progress is set in milliseconds, the same unit as duration.
        if(progressSeekBar != null && duration > 0) {
          progressSeekBar.setProgress(currentPosition);
        }
        if(durationText != null) {
          // mm:ss in UTC formats a millisecond count as elapsed time, e.g. 125,000 shows 02:05.
          // Minutes wrap after an hour, so 3,725,000 also shows 02:05.
          SimpleDateFormat sm1 = new SimpleDateFormat("mm:ss");
          sm1.setTimeZone(TimeZone.getTimeZone("UTC"));
          durationText.setText(sm1.format(duration));
        }
        if(currentTimeText != null) {
          SimpleDateFormat sm2 = new SimpleDateFormat("mm:ss");
          sm2.setTimeZone(TimeZone.getTimeZone("UTC"));
          currentTimeText.setText(sm2.format(currentPosition));
        }
      }
      position = currentPosition;
    }
    return position;
  }
  
  /**
   * Runs a PlayTimeTimerTask every second from now, reusing the Timer and cancelling any earlier
   * task so repeated calls do not stack ticks.
   */
  public final void startProgressTimer() {
    if(progressTimer == null) {
      progressTimer = new Timer(true);
    }
    if(progressTimer != null) {
      if(progressTask != null) {
        progressTask.cancel();
      }
      progressTask = new PlayTimeTimerTask(this);
      progressTimer.schedule(progressTask, 0L, 1000L);
    }
  }
  
  /**
   * Schedules a single StatusTimerTask 3 s out; each call cancels the pending one, so every call
   * restarts the 3 s countdown.
   */
  public final void startHideTimer() {
    if(hideTimer == null) {
      hideTimer = new Timer(true);
    }
    if(hideTimer != null) {
      if(hideTask != null) {
        hideTask.cancel();
      }
      hideTask = new StatusTimerTask(this);
      hideTimer.schedule(hideTask, 3000L);
    }
  }
  
  /**
   * Stops, resets and releases the player and clears mediaPrepared. With no player it does
   * nothing, so teardown paths may call it repeatedly.
   */
  private void releasePlayer() {
    if(mediaPlayer != null) {
      if(mediaPlayer.isPlaying()) {
        mediaPlayer.stop();
      }
      mediaPlayer.reset();
      mediaPlayer.release();
      mediaPlayer = null;
      mediaPrepared = false;
    }
  }

  /**
   * Jumps 5 s back and refreshes the display at once instead of waiting for the next timer tick;
   * ignored until the player is prepared. Near the start the target goes negative, e.g. 3000 gives
   * -2000, and is passed to seekTo unchanged.
   */
  static void seekBackward(MP4PlayerActivity activity) {
    if(activity.mediaPrepared) {
      int position = activity.mediaPlayer.getCurrentPosition() - 5000;
      activity.mediaPlayer.seekTo(position);
      activity.updateProgress();
    }
  }

  /**
   * Same as seekBackward but 15 s forward; the target is not limited to the duration.
   */
  static void seekForward(MP4PlayerActivity activity) {
    if(activity.mediaPrepared) {
      int position = activity.mediaPlayer.getCurrentPosition() + 15000;
      activity.mediaPlayer.seekTo(position);
      activity.updateProgress();
    }
  }

  /**
   * Returns the live position in whole seconds (integer division, 83,500 ms gives 83) with play
   * time, chapter id and isVideo under result code 1, then finishes. With no player it neither
   * sets a result nor finishes.
   */
  static void finishWithResult(MP4PlayerActivity activity) {
    if(activity.mediaPlayer != null) {
      activity.positionSeconds = activity.mediaPlayer.getCurrentPosition() / 1000;
      Intent intent = new Intent();
      intent.putExtra("timestamp", activity.positionSeconds);
      intent.putExtra("time", activity.playTime);
      intent.putExtra("isVideo", true);
      intent.putExtra("chapterId", activity.chapterId);
      activity.setResult(1, intent);
      activity.finish();
    }
  }

  /**
   * Acts only when no proxy is running and this is the first tap since bufferingCount was last
   * zeroed: taps give counts 1, which retries, and 2, which is ignored, until showPlaybackError or
   * resetBufferingCount resets it. The retry uses control flag 1, so the 40 s retry task is
   * scheduled again.
   */
  static void retryLoading(MP4PlayerActivity activity) {
    if(!activity.proxyStarted) {
      activity.bufferingCount++;
      if(activity.bufferingCount == 1) {
        activity.loadingImage.setVisibility(View.GONE);
        activity.bufferingText2.setVisibility(View.VISIBLE);
        activity.loadingProgress.setVisibility(View.VISIBLE);
        activity.scheduleControlTimers(1);
        activity.errorText.setText(R.string.bufferingupdate_loading);
        activity.startPlayback();
      }
    }
  }

  static void markPrepared(MP4PlayerActivity activity) {
    activity.mediaPrepared = true;
  }

  static void clearError(MP4PlayerActivity activity) {
    activity.hasError = false;
  }

  static void resetBufferingCount(MP4PlayerActivity activity) {
    activity.bufferingCount = 0;
  }
  
  /**
   * Duration in milliseconds read by updateProgress; it starts at 1 rather than 0, so the duration
   * > 0 guard passes from the first sample.
   */
  int duration = 1;
  int pendingState = 0;
  /**
   * Playback position in whole seconds, sent as the timestamp extra in result intents.
   */
  int positionSeconds;
  /**
   * Sent as the time extra; kept across instance state and reset to 0 in onDestroy.
   */
  int playTime = 0;
  /**
   * Set by the first back press; a back press while it is still set finishes the activity.
   */
  boolean exitPending = false;
  
  /**
   * Pauses when playing and resumes otherwise; stopped mirrors the paused state and the button
   * shows the action the next tap will take. Does nothing without a player.
   */
  protected final void togglePlayPause() {
    if(mediaPlayer != null && mediaPlayer.isPlaying()){
      stopped = true;
      mediaPlayer.pause();
      playButton.setBackgroundResource(R.drawable.ic_media_play);
    } else if(mediaPlayer!= null){
      stopped = false;
      playButton.setBackgroundResource(R.drawable.ic_media_pause);
      bufferingLayout.setVisibility(View.GONE);
      mediaPlayer.start();
    }
  }
  
  /**
   * Repositions the title and refits the video on each rotation: landscape adds a 50 px right
   * margin to the centred title, portrait leaves it out. Both branches restart the 3 s hide
   * countdown, and adjustVideoSize reads the new display metrics.
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig){
    super.onConfigurationChanged(newConfig);
    if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
    {  
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(      
        RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);      
      params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);      
      params.rightMargin = 50;      
      titleText.setLayoutParams(params);      
      titleText.refreshDrawableState();      
      startHideTimer();
      adjustVideoSize(mediaPlayer);
    }else if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(      
        RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);      
      params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);      
      titleText.setLayoutParams(params);      
      titleText.refreshDrawableState();      
      titleLayout.refreshDrawableState();
      startHideTimer();
      adjustVideoSize(mediaPlayer);
    }
  }
  


  /**
   * True from onCreate until the first onResume, which then skips starting playback because
   * VideoSurfaceCallback.surfaceCreated starts it.
   */
  private boolean created = false;
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    
    super.onCreate(savedInstanceState);
    // Keeps the screen on for the whole activity, not only while the player runs.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    // requestWindowFeature has to come before setContentView; Android throws if a feature is
    // requested after content is added.
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//去掉系统状态栏
    setContentView(R.layout.activity_video);
    
    // Precondition: the launching intent carries extras. The online flag, file path, ids, cookie
    // header and title all come from here.
    Bundle bundle = getIntent().getExtras();
    onlineMode = bundle.getBoolean("onlineFlag");
    filePath = bundle.getString("path");
    parentRcoId = bundle.getLong("rcoid");
    chapterId = bundle.getLong("cid");
    courseId = bundle.getLong("classroomid");
    trainingCourseId = bundle.getString("tcid");
    headerName = bundle.getString("header");
    headerValue = bundle.getString("value");
    chapterTitle = bundle.getString("chaTitle");
    created = true;
    
    app = (MlsApplication)this.getApplication();
    recordService = new PlayTimeDao(DatabaseHelper.getInstance(this), app);
    secondaryService = new PerformanceDao(DatabaseHelper.getInstance(this), app);
    offlineLogin = getOfflineLogin();
    
    logoLayer = (RelativeLayout) findViewById(R.id.mediaLayer_logo);
    loadingView=(ImageView)findViewById(R.id.video_loading_iview);
    loadingRemindText = (TextView) findViewById(R.id.loading_remind_msg);
    mp4LoadingRemindText = (TextView) findViewById(R.id.mp4_loading_remind_msg);
    bufferingText1 = (TextView) findViewById(R.id.loading_bufferingupdate_tview01);
    bufferingText2 = (TextView) findViewById(R.id.loading_bufferingupdate_tview02);
    bufferingText3 = (TextView) findViewById(R.id.loading_bufferingupdate_tview03);
    logoLayer.setVisibility(View.VISIBLE);
    refreshLayout = (RelativeLayout) findViewById(R.id.refresh_relativelayout);
    refreshButton = (LinearLayout) findViewById(R.id.refreshlayout);
    errorText = (TextView) findViewById(R.id.tv_loading_error);
    refreshButton.setOnClickListener(clickListener);
    bufferingLayout = (LinearLayout)findViewById(R.id.mp4_buffering_progressbar_layout);
    bufferingPbar = (ProgressBar) findViewById(R.id.mp4_buffering_progressbar);
    loadingImage = (ImageView) findViewById(R.id.loding_ivew);
    
    loadingProgress = (ProgressBar) findViewById(R.id.loading_ProBar);
    
    titleLayout = (RelativeLayout) findViewById(R.id.video_title_layout);
    goBackLayout= (LinearLayout) findViewById(R.id.goBack);
    goBackLayout.setOnClickListener(clickListener);
    titleText = (TextView)findViewById(R.id.sv_top_main_text);
    playerLayout = (RelativeLayout)findViewById(R.id.RelativeLayout01);
    progressSeekBar = (SeekBar) findViewById(R.id.SeekBar01);
    progressSeekBar.setOnSeekBarChangeListener(seekBarListener);
    currentTimeText = (TextView) findViewById(R.id.cPosition_tview);
    durationText = (TextView) findViewById(R.id.duration_tview);
    playLayout = (LinearLayout) findViewById(R.id.btn_play_layout);
    playButton = (Button) findViewById(R.id.btn_play);
    prevLayout = (LinearLayout) findViewById(R.id.btn_Pre_layout);
    nextLayout = (LinearLayout) findViewById(R.id.btn_next_layout);
    playLayout.setOnClickListener(clickListener);
    prevLayout.setOnClickListener(clickListener);
    nextLayout.setOnClickListener(clickListener);
    surfaceView = (SurfaceView) findViewById(R.id.SurfaceView01);
    // startPlayback passes this holder to the player as its display, so playback starts from the
    // surface callback once the surface exists.
    surfaceView.getHolder().addCallback(surfaceCallback);
    // The push-buffer type matters only on old Android versions; newer ones set it automatically.
    surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    surfaceView.setOnTouchListener(touchListener);
    
  }

  
  @Override
  protected void onDestroy() {
    // Tears down everything this activity started: the player, all three timer groups, the proxy
    // and its ActivityStack entry.
    releasePlayer();
    cancelHideTimers();
    cancelControlTimers();

    if(progressTimer != null) {
      progressTimer.cancel();
      progressTimer = null;
    }

    if(progressTask != null) {
      progressTask.cancel();
      progressTask = null;
    }
    
    playTime = 0;
    stopProxy();
    app.getSessionManager();
    ActivityStack.finishActivity(this);
    System.gc();
    super.onDestroy();
  }

  /**
   * Persists the resume point, then stops the control timers and releases the player, so onResume
   * or surfaceCreated has to start playback again. The saved value is the larger of the live
   * position and savedPosition, e.g. live 42,000 against sampled 43,000 saves 43,000. A live
   * position of 0 saves nothing, and nothing is saved once finished is set.
   */
  @Override
  public void onPause() {
    stopped = true;
    if(mediaPlayer != null && !finished) {
      lastPosition = mediaPlayer.getCurrentPosition();
      positionSeconds = lastPosition / 1000;
      if(lastPosition != 0) {
        if(lastPosition >= savedPosition) {
          recordService.savePlayTime(courseId, chapterId, lastPosition);
        } else {
          recordService.savePlayTime(courseId, chapterId, savedPosition);
        }
      }
    }
    cancelControlTimers();
    releasePlayer();
    super.onPause();
  }
  
  /**
   * Restores the fields written by onSaveInstanceState; the keys in both methods must match one
   * for one.
   */
  @Override
  protected void onRestoreInstanceState(Bundle bundle) {
    if(bundle != null) {
      stopped = bundle.getBoolean("isStop");
      created = bundle.getBoolean("isCreate");
      savedPosition = bundle.getInt("position");
      playTime = bundle.getInt("ptime");
      chapterId = bundle.getLong("chapterId");
      offlineLogin = bundle.getString("offlogin");
      chapterTitle = bundle.getString("chapterTitle");
      filePath = bundle.getString("path");
      trainingCourseId = bundle.getString("tcid");
      courseId = bundle.getLong("courseId");
      parentRcoId = bundle.getLong("parentRcoId");
      orientationChanging = bundle.getBoolean("isChanging");
      surfaceLost = bundle.getBoolean("surfaceDestroyed");
      onlineMode = bundle.getBoolean("onlineFlag");
      finished = bundle.getBoolean("isfinish");
      errorShown = bundle.getBoolean("isShowErrow");
      hasError = bundle.getBoolean("isError");
      proxyStarted = bundle.getBoolean("proxyStart");
      controlsShowing = bundle.getBoolean("mShowing");
      killed = bundle.getBoolean("isKill");
      this.mediaPrepared = bundle.getBoolean("isMediaPlayerPrepared");
      this.bufferPercent = bundle.getInt("mediaPlayerBufferPercent");
      this.duration = bundle.getInt("duration");
    }
    super.onRestoreInstanceState(bundle);
  }

  @Override
  protected void onResume() {
    super.onResume();
    
    // The first resume after onCreate only clears created; later resumes restart playback because
    // onPause released the player.
    if(created) {
      created = false;
    } else {
      // A network type of -1 is treated as no connection, matching the toast, and online playback
      // goes straight to the error screen.
      if(app.getNetworkType() == -1 && onlineMode) {
        ToastUtil.showToast("当前无网络连接!");
        cancelControlTimers();
        showPlaybackError();
      } else {
        if(onlineMode && logoLayer.getVisibility() != View.VISIBLE) {
          bufferingLayout.setVisibility(View.VISIBLE);
        }
        if(this.refreshLayout.getVisibility() == View.VISIBLE) {
          this.refreshLayout.setVisibility(View.GONE);
        }
        // Restart here when recovering from an error or when the surface survived; if the surface
        // was destroyed, surfaceCreated restarts it instead.
        if(errorShown || !surfaceLost) {
          startPlayback();
        }
      }
    }
    // Runs on every resume; offline it does nothing, and online it reuses the last timeoutFlag.
    scheduleControlTimers(this.timeoutFlag);
    String message = "计时开始-----------------timeOutFlag"+"="+this.timeoutFlag;
  }
  
  

  
  @Override
  protected void onSaveInstanceState(Bundle bundle) {
    // Saves playback flags, ids, paths and the last sampled position under the keys
    // onRestoreInstanceState reads back.
    bundle.putBoolean("isStop", stopped);
    bundle.putBoolean("isCreate", created);
    bundle.putInt("position", savedPosition);
    bundle.putInt("ptime", playTime);
    bundle.putLong("chapterId", chapterId);
    bundle.putString("offlogin", offlineLogin);
    bundle.putString("chapterTitle", chapterTitle);
    bundle.putString("path", filePath);
    bundle.putString("tcid", trainingCourseId);
    bundle.putLong("courseId", courseId);
    bundle.putLong("parentRcoId", parentRcoId);
    bundle.putBoolean("isChanging", orientationChanging);
    bundle.putBoolean("surfaceDestroyed", surfaceLost);
    bundle.putBoolean("onlineFlag", onlineMode);
    bundle.putBoolean("isfinish", finished);
    bundle.putBoolean("isShowErrow", errorShown);
    bundle.putBoolean("isError", hasError);
    bundle.putBoolean("proxyStart", proxyStarted);
    bundle.putBoolean("mShowing", controlsShowing);
    bundle.putBoolean("isKill", killed);
    bundle.putBoolean("isMediaPlayerPrepared", mediaPrepared);
    bundle.putInt("mediaPlayerBufferPercent", bufferPercent);
    bundle.putInt("duration", duration);
    super.onSaveInstanceState(bundle);
  }
  
  @Override
  public boolean dispatchKeyEvent(KeyEvent evt) {
    boolean result = true;
    // Back is consumed on every event, down, up or repeat, and the result intent is rewritten each
    // time, so a later finish returns the position as of the last back event.
    if(evt.getKeyCode() == KeyEvent.KEYCODE_BACK) {
      // Without a prepared player, the positionSeconds already stored is sent.
      if(mediaPlayer != null && mediaPrepared) {
        positionSeconds = mediaPlayer.getCurrentPosition() / 1000;
      }
      Intent intent = new Intent();
      intent.putExtra("timestamp", positionSeconds);
      intent.putExtra("time", playTime);
      intent.putExtra("isVideo", true);
      intent.putExtra("chapterId", chapterId);
      setResult(1, intent);
      
      int action = evt.getAction();
      int repeat = evt.getRepeatCount();
      // Only the initial down event counts as a press. The first press sets exitPending, shows the
      // hint and posts a PlaybackRunnable after 4 s; a press while exitPending is still set
      // finishes.
      if(action == KeyEvent.ACTION_DOWN && repeat == 0) {
        if(!exitPending) {
          exitPending = true;
          ToastUtil.showToastRes(R.string.click_again_exit); 
          new Handler().postDelayed(new PlaybackRunnable(this), 4000L);
        } else {
          finish();
        }
      }
    } else {
      result = super.dispatchKeyEvent(evt);
    }
    return result;
  }
  
  /**
   * Stops the online buffer, the local server and the fetch thread, in that order. Exceptions are
   * printed rather than thrown, so lifecycle callers carry on.
   */
  public final void stopProxy() {
    try {
      if(proxyBuffer != null) {
        proxyBuffer.stop();
        proxyBuffer = null;
      }
      toggleProxy(false);
      if(proxyThread != null) {
        proxyThread.interrupt();
        proxyThread = null;
      }  
    } catch(Exception e) {
      e.printStackTrace();
    }
  }
}
