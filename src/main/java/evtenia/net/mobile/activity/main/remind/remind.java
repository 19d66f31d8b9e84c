/*
 * Shows one checkbox for the download reminder and restores it from the private preferences file
 * "data" under "downloadRemind", where a missing entry counts as true. Each click on the checkbox
 * copies its new checked state into MlsApplication.isUpdating and writes that value back under the
 * same key, so the next onCreate shows the last choice. The return button only closes the screen.
 */
package evtenia.net.mobile.activity.main.remind;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.utils.ResponseListener;

public class remind extends BaseActivity implements View.OnClickListener,ResponseListener {
	private ImageButton returnButton=null;
	public static boolean remind=false;
	private CheckBox remindCheckBox;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_remind);
		SharedPreferences settings = getSharedPreferences("data", Context.MODE_PRIVATE);
		returnButton = (ImageButton)findViewById(R.id.return_btn);
		remindCheckBox = (CheckBox)findViewById(R.id.remind_checkbox);
		// The static field is reloaded from preferences on every creation, and it reads true on
		// first run because of the default.
		remind = settings.getBoolean("downloadRemind", true);
		if(remind == true){
			remindCheckBox.setChecked(true);
		}else{
			remindCheckBox.setChecked(false);
		}
		remindCheckBox.setOnClickListener(this);
		returnButton.setOnClickListener(this);
	}
	@Override
	public void onCancel() {
		
	}

	@Override
	public void onError() {
		dismissDialogs();
	}

	@Override
	public void onFinish(byte[] data) {
		
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.return_btn:
			remind.this.finish();
			break;
		case R.id.remind_checkbox://当checkbox点击事件发生时
			// CompoundButton toggles before it calls the click listener, so isChecked already
			// gives the new state here.
			if(remindCheckBox.isChecked()) {
				MlsApplication.isUpdating = true;
			}else {
				MlsApplication.isUpdating = false;
			}
			SharedPreferences settings = getSharedPreferences("data", Context.MODE_PRIVATE);;//得到存储文件对象
			SharedPreferences.Editor myEditor = settings.edit();//得到存储文件的编辑对象
			myEditor.putBoolean("downloadRemind", MlsApplication.isUpdating);//存储下载提醒的键值对
			new StringBuilder().append(MlsApplication.isUpdating).toString();
			// commit writes to disk before it returns; the editor's changes are lost if it is not
			// called.
			myEditor.commit();//应用所有存储操作
			break;
		default:break;	
		}
	}
}
