/*
 * Login screen for online and offline sign-in. onCreate may start an automatic agent login, and
 * then initViews builds the form from the data preferences, restoring encrypted credentials and
 * proxy settings. doLogin either posts a serialized LoginRequest through HttpTask, whose reply
 * reaches onFinish or onError, or matches the typed name and the MD5 of the password against
 * locally saved users. A successful online reply stores encrypted credentials, saves the user and
 * opens the help or main screen; a rejection refreshes the captcha. Login state sits in static
 * flags of ApiConfig and MlsApplication, which the save and restore callbacks carry across
 * recreation.
 */
package evtenia.net.mobile.activity.login;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.renrirex.iplat4mandroid.core.ei.client.EiClient;
import com.renrirex.iplat4mandroid.core.util.AgentSetup;
import com.renrirex.iplat4mandroid.core.util.ServerUrls;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import evtenia.net.course.proto.LoginResponse;
import evtenia.net.course.proto.UserProfile;
import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.activity.main.MainActivity;
import evtenia.net.mobile.activity.main.help.HelpActivity;
import evtenia.net.mobile.activity.main.mycourse.MyCourseActivity;
import evtenia.net.mobile.activity.main.setting.Setting;
import evtenia.net.mobile.db.DatabaseHelper;
import evtenia.net.mobile.db.UserDao;
import evtenia.net.mobile.model.login.User;
import evtenia.net.mobile.model.version.Option;
import evtenia.net.mobile.proto.request.LoginRequest;
import evtenia.net.mobile.proto.request.LoginRequestBuilder;
import evtenia.net.mobile.utils.ActivityStack;
import evtenia.net.mobile.utils.EncryptionManager;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.KeyboardController;
import evtenia.net.mobile.utils.Md5Util;
import evtenia.net.mobile.utils.ProxyConfig;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.mobile.utils.StringUtils;
import evtenia.net.mobile.utils.ToastUtil;

public class LoginActivity extends BaseActivity implements ResponseListener {
	// 用户记忆
	private static SharedPreferences dataPrefs = null;
	/**
	 * Static, so the agent setup and its client persist across LoginActivity instances.
	 */
	private static AgentSetup agentSetup;
	private static EiClient eiClient;
	/**
	 * When visible, this keyboard is hidden by the back key instead of the app being closed.
	 */
	private KeyboardController keyboardHelper;
	final String	         tag;
	
	public LoginActivity() {
		super();
		tag = "LoginActivity";
	}

	EditText             nameEdit;
	EditText             pwdEdit;
	EditText             extraEdit;
	Button               submitButton;
	/**
	 * 设置
	 */
	ImageButton          settingButton;
	CheckBox             rememberCheck;
	User                 user;
	InputMethodManager   inputMethodManager;
	HttpTask             httpRequest;
	Button               setButton;
	private LinearLayout rootLayout;
	private View         gapView;
	/**
	 * Obtained lazily from EncryptionManager and dropped after a successful login, so each use
	 * first checks it for null.
	 */
	private EncryptionManager crypto;
	CheckBox             offlineLoginCheck;
	/*------------- LocalAccount -------------*/
	UserDao              loginManager;
	MlsApplication              app2;
	float                density;
	ImageView            captchaImage;
	/**
	 * Counts rejections that came without a server message; a successful login resets it to 0, and
	 * it is carried through saved instance state.
	 */
	private int          loginErrorCount;
	
	/**
	 * True when the firstlogin preference is still empty at a successful online login; it chooses
	 * the help screen over the main screen.
	 */
	private boolean      firstLogin;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		
		if (crypto == null) {
			crypto = EncryptionManager.getInstance(getApplicationContext());
		}
		
		user = new User();
		Intent iint = getIntent();
		// With extras present, unless the stauts extra equals "stauts", the agent and update URLs
		// are put into this activity's intent before AgentSetup.initialize runs.
		if(iint.getExtras() != null) {
			String stauts = iint.getStringExtra("stauts");
			if(stauts==null||(!stauts.equals("stauts"))){
				this.getIntent().putExtra("MbsHttpURLString",ServerUrls.getAgentServiceUrl(this));
				this.getIntent().putExtra("updateURL", ServerUrls.getResourceText(this, R.string.UpdateURL));
				this.getIntent().putExtra("MbsHttpsURLString",ServerUrls.getResourceText(this, R.string.LoginService));
				try {
					agentSetup = AgentSetup.initialize(this);
					AgentSetup.launchLoginOrMain();
					eiClient = AgentSetup.getAgentConfig();
					// Without an agent configuration only the login form is shown.
					if(eiClient == null){
						initViews();
						return;
					}
					String userData = AgentSetup.getSession().getUserId();
					// An agent session that has a user id logs in automatically in debug mode,
					// where doLogin ignores the offline checkbox and sends the username with
					// platform S.
					if(userData == null || userData.length() <= 0){
						ApiConfig.isDebug=false;
						initViews();
				    } else {
				    	ApiConfig.isDebug=true;
						user.setUserId(userData);
						doLogin();
					}
				} catch (Exception e) {
					
				}
			}
		}else{
			ApiConfig.isDebug=false;
		}
		// Every path without an early return ends here, so the form views exist after onCreate
		// even when an automatic login has been started.
		initViews();
	}

	/**
	 * Inflates the login layout, wires the listeners, fills in remembered credentials and loads
	 * proxy settings from the data preferences.
	 */
	private void initViews() {
		app2 = (MlsApplication) this.getApplication();
		loginManager = new UserDao(new DatabaseHelper(this), app2);

		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		density = dm.density;
		this.setContentView(R.layout.login);

		// 保存屏幕參數
		int i = (screenWidth * 67) / 480;
		// The page index scales by 67 for every 480 pixels of width, using integer division: 480
		// px gives 67, and 720 px gives 100 (48240 / 480 = 100.5, truncated).
		app2.setFontScale(density);
		app2.setPageIndex(i);

		gapView = this.findViewById(R.id.gap);

		rootLayout = (LinearLayout) findViewById(R.id.LinearLayout01);
		nameEdit = (EditText) findViewById(R.id.loginNameEdit);
		nameEdit.setOnFocusChangeListener(new FocusHideKeyboardListener(this));
		pwdEdit = (EditText) findViewById(R.id.loginpwdEdit);
		submitButton = (Button) findViewById(R.id.loginSubmitBtn);
		submitButton.setOnClickListener(new LoginClickListener(this));
		rememberCheck = (CheckBox) findViewById(R.id.rememberPwd);
		offlineLoginCheck = (CheckBox) findViewById(R.id.offlinelogin);
		Button findPw = (Button) findViewById(R.id.requestpwBtn);
		findPw.setOnClickListener(new RequestPasswordListener(this));
		dataPrefs = this.getSharedPreferences("data", Context.MODE_PRIVATE);
		String name = dataPrefs.getString("name", "");
		String pass = dataPrefs.getString("password", "");
		String sitname = dataPrefs.getString("sitname", "");
		String loginFlag = dataPrefs.getString("offlinelogin", "");

		// 设置按钮被单击
		setButton = (Button) this.findViewById(R.id.setBtn);
		// The same listener class serves submit, settings and captcha taps and tells them apart by
		// the clicked view.
		setButton.setOnClickListener(new LoginClickListener(this));
		// 验证码：点击刷新图片，输入的验证码随登录请求发送
		extraEdit = (EditText) findViewById(R.id.extraEdit);
		captchaImage = (ImageView) findViewById(R.id.captchaImage);
		findViewById(R.id.captchaLayout).setOnClickListener(new LoginClickListener(this));

		// Name and password are stored encrypted; they are decrypted before filling the fields,
		// and the password is also mirrored into KeyboardController.inputText.
		if (StringUtils.isNotEmpty(name)) {

			if (crypto == null) {
				crypto = EncryptionManager.getInstance(getApplicationContext());
			}
			name = crypto.decrypt(name);
			nameEdit.setText(name);
			nameEdit.setSelection(name.length());

			String flag = loginFlag;
			if (StringUtils.isNotEmpty(pass)) {
				if (!"".equals(flag)) {
					String loginPass = crypto.decrypt(pass);
					pwdEdit.setText(loginPass);
					KeyboardController.inputText = loginPass;
					rememberCheck.setChecked(true);
				} else {
					String loginPass = crypto.decrypt(pass);
					pwdEdit.setText(loginPass);
					KeyboardController.inputText = loginPass;
					rememberCheck.setChecked(true);
				}
			}

			if (StringUtils.isNotEmpty(sitname)) {
			}
		}
		// dataPrefs is a static field shared by all instances; it is dropped and reopened here,
		// and other methods reopen it whenever they find it null.
		dataPrefs = null;
		
		if(dataPrefs==null){
			dataPrefs = getSharedPreferences("data", Context.MODE_PRIVATE);
		}
		
		//获取代理的配置  
		String proxyIP = dataPrefs.getString("proxyIP","");
		// Each proxy value overrides ProxyConfig only when a non-empty string is stored; an empty
		// entry keeps the current value.
		if(!"".equals(proxyIP))
			ProxyConfig.proxyHost = proxyIP;
		String proxyPORT = dataPrefs.getString("proxyPORT","");
		// The stored port must be a decimal integer string, because Integer.parseInt throws
		// NumberFormatException otherwise.
		if(!"".equals(proxyPORT))
			ProxyConfig.proxyPort = Integer.parseInt(proxyPORT);
		String proxyNAME = dataPrefs.getString("proxyNAME","");
		if(!"".equals(proxyNAME))
			ProxyConfig.proxyUser = proxyNAME;
		String proxyPWD = dataPrefs.getString("proxyPWD","");
		if(!"".equals(proxyPWD))
			ProxyConfig.proxyPassword= proxyPWD;
		
		// Unlike the values above, the proxy switch is always overwritten and defaults to off when
		// it was never saved.
		ProxyConfig.useProxy = dataPrefs.getBoolean("proxyAPPLY", false);
	}

	public void onCancel() {
		this.dismissDialogs();
	}

	/**
	 * Shows the placeholder captcha image and requests a new one from the server; the response
	 * goes to CaptchaCallback.
	 */
	void refreshCaptcha() {
		String url = dataPrefs.getString("IP", "");
		// The address saved as IP by onActivityResult takes priority; otherwise the cbp_key value
		// from the default preferences is used, after defaults are loaded from R.xml.preferences.
		if ("".equals(url)) {
			PreferenceManager.setDefaultValues(LoginActivity.this,
					R.xml.preferences, false);
			SharedPreferences prefMgr = PreferenceManager
					.getDefaultSharedPreferences(LoginActivity.this);

			url = prefMgr.getString(
					this.getResources().getString(R.string.cbp_key), "");
		}
		if (url != null && !url.equals(""))
			ApiConfig.setServerHost(url);
		captchaImage.setImageResource(R.drawable.captcha);
		// The _dc millisecond timestamp makes each captcha URL unique, so no cached image is
		// reused.
		this.httpRequest = new HttpTask("http://" + url
				+ "/ilearn/en/learner/jsp/login_code.jsp?_dc="
				+ System.currentTimeMillis(), null);
		this.httpRequest.setBody((byte[]) null);
		this.httpRequest.setListener(new CaptchaCallback(this));
		this.httpRequest.startAsync(this);
	}

	/**
	 * Restores what onSaveInstanceState wrote, including static ApiConfig and MlsApplication
	 * flags; when no user parcel is present, the User created in onCreate is kept.
	 */
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		loginErrorCount = savedInstanceState.getInt("loginErrorTimes");
		firstLogin = savedInstanceState.getBoolean("isFirstLogin");
		KeyboardController.inputText = savedInstanceState
				.getString("keyboardvalue");
		ApiConfig.isDebug = savedInstanceState.getBoolean("flag");
		Parcelable parcelable = savedInstanceState.getParcelable("user");
		if (parcelable != null) {
			user = (User) parcelable;
		}
		MlsApplication.retryCount = savedInstanceState.getInt("roleFlag");
		MlsApplication.isDebug = savedInstanceState.getBoolean("baosteelUser");
		MlsApplication.isOffline = savedInstanceState.getBoolean("isOffline");
		super.onRestoreInstanceState(savedInstanceState);
	}

	protected void onResume() {
		super.onResume();
		
		// After an offline session, the remembered name and password are wiped from the
		// preferences and from the fields.
		if(ApiConfig.isOffline){
			if(dataPrefs==null){
				dataPrefs = getSharedPreferences("data", Context.MODE_PRIVATE);
			}
			Editor editor = dataPrefs.edit();
			editor.putString("name", "");
			editor.putString("password", "");
			editor.commit();
			nameEdit.setText("");
			pwdEdit.setText("");
			KeyboardController.inputText = "";
		}
	}

	/**
	 * Chooses the login path. Debug mode goes straight online; otherwise the offline checkbox is
	 * first committed as offlinelogin ("1" or empty) and then read back to pick online or offline.
	 */
	void doLogin() {
		if(dataPrefs==null){
			dataPrefs = getSharedPreferences("data", Context.MODE_PRIVATE);
		}
		Editor editor = dataPrefs.edit();

		if (ApiConfig.isDebug) {
			loginWithPrefs(dataPrefs);
		} else {
			// 离线登录
			if (offlineLoginCheck.isChecked()) {
				editor.putString("offlinelogin", "1");
			} else {
				editor.putString("offlinelogin", "");
			}
			editor.commit();

			if ("".equals(dataPrefs.getString("offlinelogin", ""))) {
				// 在线登录
				loginWithPrefs(dataPrefs);
			} else {

				// Offline validation returns a string resource id for the first empty field, which
				// is shown as a toast, or 0 when both fields are filled.
				int result = validateInput();
				if (result != 0) {
					Toast.makeText(LoginActivity.this, result, Toast.LENGTH_SHORT).show();
					return;
				}

				// The trimmed name and the MD5 of the trimmed password are matched against local
				// users; when no users are stored, neither branch runs and no message appears.
				if (this.loginManager.hasUsers()) {
					User _localUser = loginManager.findUser(nameEdit.getText().toString().trim(), Md5Util.md5(pwdEdit.getText().toString().trim()), "");
					if (_localUser != null) {
						user = _localUser;
						loginErrorCount = 0;

						Intent iint = new Intent();
						// On a match the app is flagged offline, the typed values are copied onto
						// the user, and the course list opens with from=login.
						MlsApplication.isOffline = true;
						user.setUserId(nameEdit.getText().toString().trim());
						user.setMobile(pwdEdit.getText().toString().trim());
						app2.setCurrentUser(user);

						this.clearQuitFlag();
						this.enableOfflineCourses();
						ToastUtil.showToast("您当前处在离线登录模式\n只能学习已下载的课程！");							
						iint.setClass(LoginActivity.this, MyCourseActivity.class);
						iint.putExtra("from", "login");
						startActivity(iint);
					} else {
						Toast.makeText(LoginActivity.this, "用户名或密码错误！", Toast.LENGTH_SHORT).show();
					}
				}
			}
		}
	}

	/**
	 * Copies the trimmed name into the user id and the trimmed password into the mobile field, and
	 * clears the session key. The name is checked first, so with both fields empty it returns
	 * please_input_account.
	 */
	int validateInput() {
		user.setUserId(this.nameEdit.getText().toString().trim());
		user.setMobile(this.pwdEdit.getText().toString().trim());
		user.setSessionKey("");

		if ("".equals(user.getUserId()))
			return R.string.please_input_account;

		if ("".equals(user.getMobile()))
			return R.string.please_input_password;

		return 0;
	}

	/**
	 * Builds a LoginRequest and posts it to ApiConfig.loginUrl; this activity is the listener, so
	 * the reply arrives in onFinish or onError.
	 */
	private void loginWithPrefs(SharedPreferences pref) {
		try {
			String url = pref.getString("IP", "");
			if ("".equals(url)) {
				PreferenceManager.setDefaultValues(LoginActivity.this,
						R.xml.preferences, false);
				SharedPreferences prefMgr = PreferenceManager
						.getDefaultSharedPreferences(LoginActivity.this);

				url = prefMgr.getString(
						this.getResources().getString(R.string.cbp_key), "");
			}
			if (url != null && !url.equals(""))
				ApiConfig.setServerHost(url);

			if (crypto == null) {
				crypto = EncryptionManager.getInstance(getApplicationContext());
			}

			LoginRequestBuilder reqBuilder = LoginRequest.newBuilder();
			this.httpRequest = new HttpTask(ApiConfig.loginUrl, null);
			// Normal logins send the encoded password, this package's versionCode and platform A;
			// debug logins send platform S with no password or version.
			if (!ApiConfig.isDebug) {
				reqBuilder.setPassword(crypto.encode(user.getMobile()));
				reqBuilder.setVersion(String.valueOf(this
						.getPackageManager().getPackageInfo(
								"evtenia.net.mobile", 0).versionCode));
				reqBuilder.setPlatform("A");
			} else
				reqBuilder.setPlatform("S");
			reqBuilder.setUsername(crypto.encode(user.getUserId()));
			// Once the form exists, the captcha text travels in the extra field, encoded like the
			// username.
			if (extraEdit != null) {
				reqBuilder.setExtra(crypto.encode(extraEdit.getText()
						.toString()));
			}
			LoginRequest req = reqBuilder.build();
			// The loading dialog shown here is closed by onFinish, by onError or by the catch
			// below.
			showLoading();
			this.httpRequest.setBody(req.toByteArray());
			this.httpRequest.setListener(this);
			this.httpRequest.startAsync(this);

		} catch (Exception e) {
			// Any failure while building the request, such as the package lookup, only closes the
			// loading dialog.
			e.printStackTrace();
			this.dismissDialogs();
		}
	}

	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		// Result code 1 carries surl and simage, and each non-null value is saved as IP or imagIP;
		// IP is the host that later captcha and login requests read.
		if ((1 == resultCode) && (intent != null)) {
			String url = intent.getStringExtra("surl");
			String imgurl = intent.getStringExtra("simage");

			SharedPreferences pref = this
					.getSharedPreferences("data", Context.MODE_PRIVATE);
			Editor editor = pref.edit();
			if (url != null) {
				editor.putString("IP", url);
			}
			if (imgurl != null) {
				editor.putString("imagIP", imgurl);
			}
			editor.commit();
		}
		super.onActivityResult(requestCode, resultCode, intent);
	}

	/**
	 * Consumes every back event. On the first press it hides the custom keyboard if it is shown,
	 * and otherwise removes this activity from ActivityStack and ends the process with
	 * System.exit(0). Other keys go through normal dispatch.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean handled = true;
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_DOWN
					&& event.getRepeatCount() == 0) {
				if (this.keyboardHelper != null && this.keyboardHelper.isVisible()) {
					this.keyboardHelper.hide();
				} else {
					// 返回键
							((MlsApplication) getApplication()).getSessionManager();
							ActivityStack.finishActivity(LoginActivity.this);
							System.exit(0);
				}
			}
		} else {
			handled = super.dispatchKeyEvent(event);
		}

		return handled;
	}

	/**
	 * The back key shows managed dialog 1 and consumes the event; other keys use default handling.
	 */
	@SuppressWarnings("deprecation")
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 返回键
			this.showDialog(1);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Handles the login reply: flag 1 is success, and any other flag refreshes the captcha and
	 * shows a reason. A null body skips parsing, and the loading dialog is always dismissed at the
	 * end.
	 */
	public void onFinish(byte[] responseText) {
		if (responseText != null) {
			try {
				// 解析数据
				LoginResponse loginResponse = LoginResponse
						.parseFrom(responseText);
				if (loginResponse.getHeader().getFlag() == 1) {
					if(dataPrefs==null){
						dataPrefs = getSharedPreferences("data", Context.MODE_PRIVATE);
					}
					// firstlogin stays empty only until the first successful login, because it is
					// set to 1 below; later logins therefore skip the help screen.
					if ("".equals((dataPrefs.getString("firstlogin", ""))))
						firstLogin = true;
					else
						firstLogin = false;
					// Success clears the offline flags and copies level, internal-user flag and
					// profile fields from the response onto the user.
					ApiConfig.isOffline = false;
					this.clearQuitFlag();
					this.enableOfflineCourses();
					MlsApplication.retryCount = loginResponse.getLevel();
					MlsApplication.isDebug = loginResponse.getIsInternalUser();
					MlsApplication.isOffline = false;
					user.markLoggedIn();
					user.setEmail(loginResponse.getEmail());
					user.setNickName(loginResponse.getNickName());
					user.setSessionKey("");
					user.setLevel(loginResponse.getLevel());
					user.setId(loginResponse.getId());
					user.setLastLogin(loginResponse.getLastLogin());

					if(dataPrefs==null){
						dataPrefs = getSharedPreferences("data", Context.MODE_PRIVATE);
					}

					// 用户信息本地存放
					Editor editor = dataPrefs.edit();
					editor.putString("firstlogin", "1");

					if (crypto == null) {
						crypto = EncryptionManager
						.getInstance(getApplicationContext());
					}
			
					// An id of 0 is treated as absent and is not stored.
					if (user.getId() != 0L) {
						String ep = String.valueOf(user.getId());
						ep = crypto.encrypt(ep);
						editor.putString("userid", ep);
					}

					// 若登录成功
					String mobile = nameEdit.getText().toString().trim();
					if (mobile.length() != 0) {
						mobile = crypto.encrypt(mobile);
						editor.putString("name", mobile);
					}
					// 生成加密的用户Id
					String strEncName = crypto.encode(this.user.getUserId());
					this.user.setToken(strEncName);
					editor.putString("strEncName",strEncName);
					//如果记住密码
					if (rememberCheck.isChecked()) {
						String passwd = this.pwdEdit.getText().toString()
						.trim();

						if (crypto == null) {
							crypto = EncryptionManager
							.getInstance(getApplicationContext());
						}

						if (StringUtils.isNotEmpty(passwd)) {
							passwd = crypto.encrypt(passwd);
							editor.putString("password", passwd);
						}
					} else {
						if (StringUtils.isNotEmpty(pwdEdit.toString())) {
							pwdEdit.setText("");
							KeyboardController.inputText = "";
						}
						editor.putString("password", "");
					}

					editor.commit();
					// Both are nulled after the commit; later code gets them again through its
					// null checks.
					dataPrefs = null;
					crypto = null;

					try {

						// Date.toString includes the device zone, and splitting on '+' or '-'
						// finds a numeric offset. If the zone reads GMT+08:00, temp[1] starts with
						// 08:00, removing colons gives 0800, and the zone becomes GMT+08:00.
						String sB = new java.util.Date().toString();
						String[] temp = sB.split("\\+");
						if (temp.length <= 1) {
							temp = sB.split("\\-");
						}
						// Without a numeric offset, server seconds are turned into milliseconds, 8
						// hours (28,800,000 ms) are added, and the result is formatted in the
						// default zone.
						if (temp.length <= 1) {
							
							SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
							Long date = Long.valueOf(loginResponse.getServerTime()*1000L + (8 * 3600000));
							String serverTime = simpleDateFormat.format(date);				
							user.setAvatar(serverTime);
						} else {
							String off = temp[1].replace(":", "");
							String zone = "GMT" + (sB.indexOf('+') >= 0 ? "+" : "-") + off.substring(0, 2) + ":"
							+ off.substring(2, 4);
							TimeZone timeZone = TimeZone.getTimeZone(zone);
							SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
							// Here the zone's raw offset is subtracted; for GMT+08:00 it is
							// 28,800,000 ms, which cancels the added 8 hours exactly. The text is
							// stored through setAvatar, and any exception leaves it unset.
							Long date = Long.valueOf(loginResponse.getServerTime()*1000L + (8 * 3600000) - timeZone.getRawOffset());
							String serverTime = simpleDateFormat
							.format(date);
							user.setAvatar(serverTime);
						}

					} catch (Exception e) {
					}

					// The user becomes the application's current user and is saved through the
					// same UserDao that offline login searches.
					app2.setCurrentUser(user);
					loginManager.saveUser(user);
					
					Bundle bundle = new Bundle();
					Intent intent = new Intent();
					if(loginResponse.getProfile()!=null){
						UserProfile profile = loginResponse.getProfile();
						// Profile data is passed on as a ver Option extra only when its label is
						// non-empty.
						if(profile != null && !"".equals(profile.getLabel())) {
							Option verInfo = new Option();
							verInfo.setName(profile.getName());
							verInfo.setCode(profile.getCode());
							verInfo.setLabel(profile.getLabel());
							verInfo.setCount(profile.getCount());
							
							bundle.putSerializable("ver", verInfo);
							intent.putExtras(bundle);
						}
					}
					
					// A first login opens HelpActivity with four help images and flag login; later
					// logins open MainActivity.
					if(firstLogin){
						int[] photos={R.drawable.first_help_01,R.drawable.first_help_02,
								R.drawable.first_help_03,R.drawable.first_help_04};
						intent.putExtra("photos",photos);
						intent.putExtra("flag", "login");
						intent.setClass(this, HelpActivity.class);
					}else{
						intent.setClass(this, MainActivity.class);
					}
					// This activity finishes before the next one starts, and then
					// ActivityStack.finishAll closes the rest.
					this.finish();
					startActivity(intent);
					app2.getSessionManager();
					ActivityStack.finishAll();
					
					loginErrorCount=0;
				} else {
					// 获得图像验证文件流
					this.refreshCaptcha();
					// Flag 3 means locked, 2 means no permission and 9 means a wrong captcha;
					// debug mode reports a timeout. Other flags show the server's message or, when
					// it is empty, the generic error, and that last case counts a failed attempt.
					if (loginResponse.getHeader().getFlag() == 3) {
						// 用户被锁定
						Toast.makeText(this, R.string.account_locked,
								Toast.LENGTH_SHORT).show();
					} else if (loginResponse.getHeader().getFlag() == 2) {
						Toast.makeText(this, R.string.login_no_root,
						Toast.LENGTH_SHORT).show();
					} else if (loginResponse.getHeader().getFlag() == 3) {
						Toast.makeText(this, R.string.login_password_overdue,
						Toast.LENGTH_SHORT).show();
					} else if (loginResponse.getHeader().getFlag() == 9) {
						Toast.makeText(this, R.string.captcha_input_error,
						Toast.LENGTH_SHORT).show();
					} else if (ApiConfig.isDebug) {
						Toast.makeText(this, "网络连接超时，请重试",
						Toast.LENGTH_SHORT).show();
					} else {
						if (loginResponse.getHeader().getMessage() != null
							&& !loginResponse.getHeader().getMessage()
							.equals("")) {
							Toast.makeText(this,
								loginResponse.getHeader().getMessage(),
								Toast.LENGTH_SHORT).show();
						} else {
							// 登录验证失败
							Toast.makeText(this, R.string.name_or_pwd_error,
								Toast.LENGTH_SHORT).show();
							loginErrorCount++;
						}
					}
				}
			} catch (Exception e) {
				// An unparseable reply shows a connection or login error, depending on debug mode.
				if (ApiConfig.isDebug) {
					Toast.makeText(this, "网络连接失败，请检查网络",
						Toast.LENGTH_SHORT).show();
				} else
					Toast.makeText(this, R.string.login_error,
						Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
		}
		this.dismissDialogs();
		// In debug mode this activity finishes after any reply, whether or not it succeeded.
		if (ApiConfig.isDebug)
			this.finish();
	}

	/**
	 * Transport failure: closes the loading dialog and shows a long toast.
	 */
	public void onError() {
		this.dismissDialogs();
		if(dataPrefs==null){
			dataPrefs = getSharedPreferences("data", Context.MODE_PRIVATE);
		}
		boolean flag = "".equals((dataPrefs
				.getString("firstlogin", "")));
		// 后台连接错误
		Toast.makeText(this, R.string.first_login_network_error,
				Toast.LENGTH_LONG).show();

	}

	/**
	 * Writes quit=0 into the quit preferences; both the online and the offline success paths call
	 * it.
	 */
	final void clearQuitFlag() {
		SharedPreferences.Editor editor = this.getSharedPreferences("quit", Context.MODE_WORLD_READABLE).edit();
		editor.putString("quit", "0");
		editor.commit();
		editor = null;
	}

	/**
	 * Sets Setting.exitFlag when a bkdownload entry exists in the download preferences; this
	 * method never clears the flag.
	 */
	public final void enableOfflineCourses() {
		SharedPreferences pref = this.getSharedPreferences("download", Context.MODE_PRIVATE);
		String prefBkId = pref.getString("bkdownload", "");
		if (!"".equals(prefBkId))
			Setting.exitFlag = true;
	}

	/**
	 * The saved keys mirror onRestoreInstanceState, and the user is stored only when it is
	 * non-null.
	 */
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt("loginErrorTimes", loginErrorCount);
		outState.putBoolean("isFirstLogin",firstLogin);
		outState.putString("keyboardvalue",
				KeyboardController.inputText);
		outState.putBoolean("flag", ApiConfig.isDebug);
		if(user!=null)
			outState.putParcelable("user", user);
		outState.putInt("roleFlag", MlsApplication.retryCount);
		outState.putBoolean("baosteelUser", MlsApplication.isDebug);
		outState.putBoolean("isOffline", MlsApplication.isOffline);
		super.onSaveInstanceState(outState);
	}
	
	/**
	 * When online and the top running task belongs to another package, two runnables are posted on
	 * this thread's looper: BackgroundRunTask after 1 s and BackgroundRunNotifier after 2 s, both
	 * given the app name.
	 */
	protected void onPause() {
		if(!MlsApplication.isOffline) {
			ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
			String packageName = this.getPackageName();
			String name = this.getAppName();
			List<ActivityManager.RunningTaskInfo> task = am.getRunningTasks(1);
			if (task.size() > 0) {
				if (!packageName.equals(task.get(0).topActivity.getPackageName())) { 
					// back goto HOME
					new Handler().postDelayed(new BackgroundRunTask(this, name), 1000);    
					new Handler().postDelayed(new BackgroundRunNotifier(this, name), 2000);
				}   
			}
		}
		super.onPause();
	}
}
