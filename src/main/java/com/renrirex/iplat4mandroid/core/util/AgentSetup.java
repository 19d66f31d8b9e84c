/*
 * Gathers device and screen facts into static AppConfig fields, then builds a shared UserSession
 * and EiClient from the launching activity's intent extras, and finally starts either the login
 * flow or a version check. All state is held in static fields, so initialize must run before
 * getSession, getAgentConfig or launchLoginOrMain can return anything useful. The session and the
 * client are each built only while still null, so once a later call finds them set it keeps them.
 * The activity and the AppConfig values are overwritten on every call.
 */
package com.renrirex.iplat4mandroid.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.renrirex.iplat4mandroid.config.AppConfig;
import com.renrirex.iplat4mandroid.core.ei.client.EiClient;
import com.renrirex.iplat4mandroid.login.AppLauncher;
import com.renrirex.iplat4mandroid.login.UserSession;
import com.renrirex.iplat4mandroid.version.VersionChecker;

public final class AgentSetup {
	
	private static UserSession session; // 存储用户session
	private static EiClient agent; // 存储agent配置
	/**
	 * Each constructor call overwrites this, so it refers to the activity most recently passed to
	 * initialize, and it is the one whose intent is read.
	 */
	private static Activity activity; // 当前activity,用于启动下一个activity
	
	/**
	 * Private, and it sets only the static activity; the instance carries no state of its own.
	 */
	private AgentSetup(Activity activity) {
		AgentSetup.activity = activity;
	}
	
	
	/**
	 * getDeviceId needs the phone-state permission, and the platform throws SecurityException
	 * without it. The screen and network values are recomputed on each call, while session and
	 * agent are filled only if still null.
	 */
	public static AgentSetup initialize(Activity activity) {
		
		// 构造对象
		AgentSetup setup = new AgentSetup(activity);
		
		//设置设备标识
		AppConfig.appName = ((TelephonyManager) activity.getSystemService("phone")).getDeviceId();
		//设置应用标识,一般为包名
		AppConfig.packageName = activity.getApplicationInfo().packageName;
		//设置连接方式,无网络时为""
		ConnectivityManager manager = (ConnectivityManager)activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE); 
		// The network type name is stored, for example "WIFI" or "MOBILE", and it is an empty
		// string when no network is active.
		AppConfig.host = manager == null || manager.getActiveNetworkInfo() == null ? "" : manager.getActiveNetworkInfo().getTypeName();

		DisplayMetrics metrics = new DisplayMetrics(); // 获取屏幕和密度
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Both dimensions are multiplied by density and stored as float text: with widthPixels 720
		// and density 2.0, region becomes "1440.0".
		float dpi = metrics.density;
		//设置可用width
		AppConfig.region = (metrics.widthPixels * dpi) + ""; 
		//设置可用height
		AppConfig.environment = (metrics.heightPixels * dpi) + "";
		
		// 取得session
		if(session == null){
			
			session = null;
			// The session arrives as a Parcelable extra under the key "UserSession"; without it,
			// session stays null.
			Intent intent = AgentSetup.activity.getIntent();
			Bundle bundle = intent.getExtras();
			if(bundle != null && bundle.getParcelable("UserSession") != null)
				session = (UserSession) bundle.getParcelable("UserSession");
		}
		
		// 取得agent配置
		if(agent == null){
			
			agent = null;
			// With a session, the role, user and tenant come from it. Without one, a client is
			// built only if the intent carries "AgentType". Otherwise agent stays null and a later
			// initialize tries again.
			if(session != null){
				
				agent = new EiClient();
				// 配置userId、tenantId、roleName
				agent.connection.setRoleName(session.getRoleName());
				agent.connection.setUserId(session.getUserId());
				agent.connection.setTenantId(session.getTenantId());
				
				session.getRoleName();
				session.getUserId();
				session.getTenantId();
				
				String mbsHttpURLString = "";
				String mbsHttpsURLString = "";
				// When a "ServiceMode" extra is present, the URLs are read from the keys ending in
				// "MBS". A missing key leaves an empty string, and that string is still passed to
				// the setter.
				if(AgentSetup.activity.getIntent().getCharSequenceExtra("ServiceMode") != null){
					
					// 配置http服务地址
					if(AgentSetup.activity.getIntent().getCharSequenceExtra("MbsHttpURLStringMBS") != null)
						mbsHttpURLString = AgentSetup.activity.getIntent().getCharSequenceExtra("MbsHttpURLStringMBS").toString();
					agent.connection.setHttpUrl(mbsHttpURLString);
					
					// 配置https服务地址
					if(AgentSetup.activity.getIntent().getCharSequenceExtra("MbsHttpsURLStringMBS") != null)
						mbsHttpsURLString = AgentSetup.activity.getIntent().getCharSequenceExtra("MbsHttpsURLStringMBS").toString();
					agent.connection.setHttpsUrl(mbsHttpsURLString);
		
				} else {
					
					// 配置http服务地址
					if(AgentSetup.activity.getIntent().getCharSequenceExtra("MbsHttpURLString") != null)
						mbsHttpURLString = AgentSetup.activity.getIntent().getCharSequenceExtra("MbsHttpURLString").toString();
	
					agent.connection.setHttpUrl(mbsHttpURLString);
					
					// 配置https服务地址
					if(AgentSetup.activity.getIntent().getCharSequenceExtra("MbsHttpsURLString") != null)
						mbsHttpsURLString = AgentSetup.activity.getIntent().getCharSequenceExtra("MbsHttpsURLString").toString();
					agent.connection.setHttpsUrl(mbsHttpsURLString);
				}
				
			}else{
				
				// Without a session, the client gets fixed user and tenant ids and no role, and
				// only the plain URL keys are read.
				if(AgentSetup.activity.getIntent().getCharSequenceExtra("AgentType") != null){
	
					agent = new EiClient();
					// 配置userId、tenantId
					agent.connection.setUserId("0123456789abcdef");
					agent.connection.setTenantId("0123456789abcdef");
					
					String mbsHttpURLString = "";
					String mbsHttpsURLString = "";
					
					// 配置http服务地址
					if(AgentSetup.activity.getIntent().getCharSequenceExtra("MbsHttpURLString") != null)
						mbsHttpURLString = AgentSetup.activity.getIntent().getCharSequenceExtra("MbsHttpURLString").toString();

					agent.connection.setHttpUrl(mbsHttpURLString);
					
					// 配置https服务地址
					if(AgentSetup.activity.getIntent().getCharSequenceExtra("MbsHttpsURLString") != null)
						mbsHttpsURLString = AgentSetup.activity.getIntent().getCharSequenceExtra("MbsHttpsURLString").toString();
					agent.connection.setHttpsUrl(mbsHttpsURLString);
				}
			}
		}
		
		// Callers read the results through the static getters, not through this instance.
		return setup;
	}
	
	/**
	 * 
	 * @return UserSession
	 */
	public static UserSession getSession() {
		// Null until initialize finds a "UserSession" extra.
		return session;
	}

	/**
	 * 
	 * @return EiClient
	 */
	public static EiClient getAgentConfig() {
		// Null when initialize found neither a session nor an "AgentType" extra.
		return agent;
	}

	/**
	 * 启动登录或检查版本
	 * 
	 * @return -1:启动登录;-2:检查版本
	 */
	public static int launchLoginOrMain() {
		
		// Requires an earlier initialize, since it reads the static activity. The login condition
		// mirrors the case in which initialize leaves agent null.
		if(session == null && AgentSetup.activity.getIntent().getCharSequenceExtra("AgentType") == null){

			// 启动登录框
			AppLauncher appLauncher = new AppLauncher(activity);
			appLauncher.launchApp();
			
			// 本agent的session为空
			return -1;
		}
		
		// agent检查版本
		VersionChecker checker = new VersionChecker(activity);
		// Reached whenever a session exists or the intent has "AgentType", and it returns -2.
		checker.checkVersion();

		return -2;
	}
}
