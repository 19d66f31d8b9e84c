package com.renrirex.iplat4mandroid.ui.view.function;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import evtenia.net.mobile.R;

/**
 * 修改密码
 */
public class UpdatePwdActivity extends Activity 
{
	Intent intent;
	String oldPassword;
	String newPassword;
	String confirmPassword;
	EditText oldPasswordInput = null;
	EditText newPasswordInput = null;
	EditText confirmPasswordInput = null;

	/**
	 * 加载xml
	 * 设置点击监听
	 */
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// 设置布局
		setContentView(R.layout.activity_mycourse_detail);
		intent = getIntent();
		oldPasswordInput = (EditText) findViewById(R.string.download_manage);
		newPasswordInput = (EditText) findViewById(R.string.more);
		confirmPasswordInput = (EditText) findViewById(R.string.more_title);
		Button button = (Button) findViewById(R.string.myfavorites);
		
		button.setOnClickListener(new UpdatePwdClickListener(UpdatePwdActivity.this));
	}
	
}
