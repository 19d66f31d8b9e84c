/*
 * Keeps weak references to registered activities so exitApp can finish whichever are still alive
 * and then kill the process; callers share one lazily created static instance.
 */
package com.renrirex.iplat4mandroid.ui.view.login;

import android.app.Activity;
import android.app.Application;
import android.os.Process;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ExitApplication extends Application 
{
	private List activities = new LinkedList();
	private static ExitApplication instance;
	
	private ExitApplication() 
	{
		
	}
	
	/**
	 * 获取单例
	 */
	public static ExitApplication getInstance() 
	{
		if (instance == null) {
			instance = new ExitApplication();
		}
		return instance;
	}
	
	/**
	 * 程序添加活动列表
	 */
	public final void addActivity(Activity activity) 
	{
		// Weak references let finished activities be collected; entries are never removed from the
		// list.
		this.activities.add(new WeakReference(activity));
	}
	
	/**
	 * 结束列表中的所有活动并终止进程
	 */
	public final void exitApp() 
	{
		Iterator iterator = this.activities.iterator();
		while (iterator.hasNext()) {
			// get() returns null for an activity already collected, which is skipped.
			Activity activity = (Activity)((WeakReference)iterator.next()).get();
			if (activity != null) {
				activity.finish();
			}
		}
		Process.killProcess(Process.myPid());
	}
}
