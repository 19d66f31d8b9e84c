/*
 * Holds the three password fields and the entered strings that UpdatePwdClickListener fills in
 * before sending the change to the server. updatePwdCallback receives the reply by name: on
 * success it closes the screen; on failure it puts the old password back as the session token and
 * shows the server message.
 */
package com.renrirex.iplat4mandroid.ui.view.function;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.login.UserSession;

import evtenia.net.mobile.R;

/**
 * 修改密码
 */
public class UpdatePwdActivity extends Activity 
{
	Intent intent;
	/**
	 * Set by the click listener before the request and read back in the callback to undo the early
	 * token change.
	 */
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
		setContentView(R.layout.iplat_update_pwd);
		intent = getIntent();
		oldPasswordInput = (EditText) findViewById(R.id.iplat_old_password);
		newPasswordInput = (EditText) findViewById(R.id.iplat_new_password);
		confirmPasswordInput = (EditText) findViewById(R.id.iplat_confirm_password);
		Button button = (Button) findViewById(R.id.iplat_update_pwd_ok);
		
		button.setOnClickListener(new UpdatePwdClickListener(UpdatePwdActivity.this));
	}

	/**
	 * 修改密码的应答：成功时关闭页面，失败时恢复原密码并提示原因
	 */
	public void updatePwdCallback(Database reply)
	{
		// A revision above zero counts as success; zero or negative takes the failure branch.
		if (reply.getRevision() > 0)
		{
			Toast.makeText(this, "密码修改成功", Toast.LENGTH_LONG).show();
			finish();
		}
		else
		{
			UserSession.getInstance().setToken(oldPassword);
			Toast.makeText(this, reply.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	
}
