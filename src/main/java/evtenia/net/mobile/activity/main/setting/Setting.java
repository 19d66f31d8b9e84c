/*
 * Settings menu that sends taps on three rows to other screens. Feedback and about start their
 * activities through an explicit Intent, exit asks for managed dialog 4, and the return button
 * closes the screen through a FinishClickListener.
 */
package evtenia.net.mobile.activity.main.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.activity.main.about.aboutActivity;
import evtenia.net.mobile.activity.main.feedback.Feedback;

public class Setting extends BaseActivity implements View.OnClickListener{
	
	public static boolean exitFlag=false;
	
	private LinearLayout feedbackLayout=null,exitLayout=null,aboutLayout=null;
	
	CheckBox settingCheckBox=null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		
		feedbackLayout=(LinearLayout)findViewById(R.id.setting_feedback);
		exitLayout=(LinearLayout)findViewById(R.id.more_exit);
		aboutLayout=(LinearLayout)findViewById(R.id.more_about);
		
		feedbackLayout.setOnClickListener(this);
		exitLayout.setOnClickListener(this);
		aboutLayout.setOnClickListener(this);
		ImageButton returnBtn=(ImageButton)findViewById(R.id.return_btn);
		returnBtn.setOnClickListener(new FinishClickListener(this));
	}

	@Override
	public void onClick(View v) {
		// One Intent serves every branch, and only the chosen case gives it a target class before
		// startActivity.
		Intent intent=new Intent();
		switch (v.getId()) {
		case R.id.setting_feedback:
			intent.setClass(this,Feedback.class);
			startActivity(intent);
			break;
			
		case R.id.more_about:
			intent.setClass(this,aboutActivity.class);
			startActivity(intent);
			break;
		
		case R.id.more_exit:			
			// Activity.showDialog passes id 4 to the dialog callbacks of this class hierarchy, and
			// those callbacks decide what the exit row shows.
			showDialog(4);	

			break;
		default:
			break;
		}
	}
}
