/*
 * Login screen: starts EiService if it is not running, puts the update URL in its intent, runs a
 * version check and registers itself with ExitApplication. A leftward fling opens service
 * configuration, and Back shows an exit confirmation dialog whose confirm button ends the app.
 */
package com.renrirex.iplat4mandroid.ui.view.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.renrirex.iplat4mandroid.core.ei.service.EiService;
import com.renrirex.iplat4mandroid.core.util.ServerUrls;
import com.renrirex.iplat4mandroid.ui.view.function.ServiceConfigActivity;
import com.renrirex.iplat4mandroid.version.VersionChecker;

import evtenia.net.mobile.R;

public class Login extends FragmentActivity implements GestureDetector.OnGestureListener, View.OnTouchListener 
{
	private GestureDetector gestureDetector;

	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.iplat_login);
		if (EiService.getInstance() == null) 
		{
			startService(new Intent(this, EiService.class));
		}
        String url = ServerUrls.getResourceText(Login.this, R.string.iplat_update_url);
        Intent i = getIntent();
        // The URL goes into this activity's own intent extras before VersionChecker is built with
        // the activity.
        i.putExtra("updateURL", url);
        VersionChecker log = new VersionChecker(Login.this);
        log.checkVersion();
		// The detector reports to this activity's OnGestureListener methods, and touches reach it
		// through onTouchEvent.
		gestureDetector = new GestureDetector(this);
		ExitApplication.getInstance().addActivity(this);
	}

	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog;
		switch (id) 
		{
			// Id 0 is the dialog requested from onKeyDown; any other id yields null.
			case 0:
				dialog = new AlertDialog.Builder(this).
						setIcon(R.drawable.iplat_dialog_icon).
						setTitle(R.string.iplat_exit_title).
						setMessage(R.string.iplat_exit_message).
						setPositiveButton("确认", new LoginConfirmListener(this)).
						setNegativeButton("取消", new LoginCancelListener(this)).create();
				break;
			default:
				dialog = null;
		}
		return dialog;
	}

	protected void onDestroy()
	{
		super.onDestroy();
	}

	public boolean onDown(MotionEvent e)
	{
		return false;
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
		// A fling ending more than 120 pixels left of its start opens the service-config screen
		// with a slide animation; for example, x from 400 to 250 gives 150. Rightward or shorter
		// flings are not consumed.
		if (e1.getX() - e2.getX() > 120.0F)
		{
			startActivity(new Intent(this, ServiceConfigActivity.class));
			overridePendingTransition(R.anim.iplat_slide_in_right, R.anim.iplat_slide_out_left);
			return true;
		}
		return false;
	}

	public void onLongPress(MotionEvent e)
	{
	}

	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
	{
		return false;
	}

	public void onShowPress(MotionEvent e)
	{
	}

	public boolean onSingleTapUp(MotionEvent e)
	{
		return false;
	}

	public boolean onTouch(View v, MotionEvent event)
	{
		return false;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Only the first Back press is handled, not repeats from holding the key; returning true
		// stops Back from closing the screen, and other keys return false.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
		{
			showDialog(0);
			return true;
		}
		return false;
	}

	public boolean onTouchEvent(MotionEvent event) {
		return this.gestureDetector.onTouchEvent(event);
	}
}
