/*
 * Custom LinearLayout that, once its XML children are inflated, looks up two row layouts and their
 * labels by id and gives each row its own touch listener. The listeners read the package-visible
 * label fields directly to swap background drawables, so onFinishInflate must have filled those
 * fields before any touch arrives.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFLayout.EFNavigationBar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import evtenia.net.mobile.R;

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
		 super.onFinishInflate();
		 reloginLayout=(LinearLayout)findViewById(R.id.iplat_nav_primary);
		 loginWaitLabel=(TextView)findViewById(R.id.iplat_nav_primary_first);
		 overtimeLoginLabel=(TextView)findViewById(R.id.iplat_nav_primary_second);
		 loginNoRootLabel=(TextView)findViewById(R.id.iplat_nav_primary_third);
		 accountLockedLabel=(TextView)findViewById(R.id.iplat_nav_label);
		 passwordOverdueLayout=(LinearLayout)findViewById(R.id.iplat_nav_secondary);
	 	 forgetPasswordLabel=(TextView)findViewById(R.id.iplat_nav_secondary_first);
	 	 productManualLabel=(TextView)findViewById(R.id.iplat_nav_secondary_second);
	 	 allCoursesLabel=(TextView)findViewById(R.id.iplat_nav_secondary_third);
	 	// The inflated layout must contain all nine ids; a missing id leaves its field null, and
	 	// the touch listeners then fail on it.
	 	passwordOverdueLayout.setOnTouchListener(new SecondaryTouchListener(this));
	 	reloginLayout.setOnTouchListener(new PrimaryTouchListener(this));
	}
	 	 
}
