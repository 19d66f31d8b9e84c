package com.renrirex.iplat4mandroid.ui.Controls.EFLayout.EFNavigationBar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import evtenia.net.mobile.R;

/**
 * Navigation bar with two touchable layouts. While each is pressed, it swaps the backgrounds of
 * three labels. The listeners read the package-private label fields directly.
 */
public class EFNavigationBar extends LinearLayout
{	TextView allCoursesLabel;
	LinearLayout reloginLayout;
	LinearLayout passwordOverdueLayout;
	TextView loginWaitLabel;
	TextView overtimeLoginLabel;
	TextView forgetPasswordLabel;
	TextView productManualLabel;
	TextView loginNoRootLabel;
	TextView accountLockedLabel;
	
	public EFNavigationBar(Context context,AttributeSet attributeSet)
	{
		super(context,attributeSet);
	}
	
	@Override
	protected void onFinishInflate()
	{
		 // Children can only be found once inflation has finished, so the lookups are done here
		 // rather than in the constructor.
		 super.onFinishInflate();
		 reloginLayout=(LinearLayout)findViewById(R.string.relogin_error);
		 loginWaitLabel=(TextView)findViewById(R.string.login_now_please_wait);
		 overtimeLoginLabel=(TextView)findViewById(R.string.over_time_login_wait);
		 loginNoRootLabel=(TextView)findViewById(R.string.login_no_root);
		 accountLockedLabel=(TextView)findViewById(R.string.account_locked);
		 passwordOverdueLayout=(LinearLayout)findViewById(R.string.login_password_overdue);
	 	 forgetPasswordLabel=(TextView)findViewById(R.string.forget_password);
	 	 productManualLabel=(TextView)findViewById(R.string.product_manual);
	 	 allCoursesLabel=(TextView)findViewById(R.string.allcourses);
	 	passwordOverdueLayout.setOnTouchListener(new SecondaryTouchListener(this));
	 	reloginLayout.setOnTouchListener(new PrimaryTouchListener(this));
	}
	 	 
}
