/*
 * Validates the password form against the session token. When the old password matches and both
 * new entries agree, it builds a resetPassword request and sends it asynchronously, with the reply
 * delivered to the activity's updatePwdCallback by method name. The entered strings are written
 * into the activity's fields so that callback can see them.
 */
package com.renrirex.iplat4mandroid.ui.view.function;

import android.view.View;
import android.widget.Toast;

import com.renrirex.iplat4mandroid.core.constants.Constants;
import com.renrirex.iplat4mandroid.core.ei.data.Column;
import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.core.ei.data.Schema;
import com.renrirex.iplat4mandroid.core.ei.service.EiService;
import com.renrirex.iplat4mandroid.core.util.ServerUrls;
import com.renrirex.iplat4mandroid.login.UserSession;

import java.util.HashMap;
import java.util.Map;

final class UpdatePwdClickListener implements View.OnClickListener 
{
	final UpdatePwdActivity activity;
	
	UpdatePwdClickListener
	(
		UpdatePwdActivity activity
	)
	{
		this.activity = activity;
	}

	/**
	 * 比较修改密码的操作所填写的新密码是否一致
	 * 如果不同则返回修改密码页面显示：两次密码不一致
	 * 如果一致则对服务发送修改密码请求
	 */
	public final void onClick(View view) 
	{
		activity.oldPassword = activity.oldPasswordInput.getText().toString();
		activity.newPassword = activity.newPasswordInput.getText().toString();
		activity.confirmPassword = activity.confirmPasswordInput.getText().toString();
		UserSession userSession = UserSession.getInstance();
		String preOldPassword = userSession.getToken();
		// The session token serves as the current password; on a mismatch all three fields are
		// cleared, so the user re-enters everything.
		if(!activity.oldPassword.equals(preOldPassword))
		{
			Toast.makeText(activity, "原密码错误", Toast.LENGTH_LONG).show();
			activity.oldPasswordInput.setText("");
			activity.newPasswordInput.setText("");
			activity.confirmPasswordInput.setText("");
		}
		else
		{
			if(!activity.newPassword.equals(activity.confirmPassword))
			{
				Toast.makeText(activity, "两次密码不一致", Toast.LENGTH_LONG).show();
				activity.oldPasswordInput.setText("");
				activity.newPasswordInput.setText("");
				activity.confirmPasswordInput.setText("");
			}
			else
			{
				Database db = new Database();
				// The token is switched to the new password before the request goes out;
				// updatePwdCallback restores oldPassword if the server rejects the change.
				userSession.setToken(activity.newPassword);
				db.put3("projectName", "platmbs");
				db.put3("serviceName", "MP50");
				db.put3("methodName", "resetPassword");
				db.put3("parameter_userid", userSession.getUserId());
				db.put3("parameter_compressdata", "false");
				db.put3("parameter_encryptdata", "false");
				
				Schema schema = new Schema();
				// Indexes 0 and 1 set the column order of the table merged under
				// Constants.inquStatus; the row map's keys must match these column names.
				Column oldPasswd = new Column("oldPasswd");
				oldPasswd.setIndex(0);
				schema.addColumn(oldPasswd);
				Column newPasswd = new Column("newPasswd");
				newPasswd.setIndex(1);
				schema.addColumn(newPasswd);
				Map row = new HashMap();
				row.put("oldPasswd", activity.oldPassword);
				row.put("newPasswd", activity.newPassword);	
				db.getOrCreateTable(Constants.inquStatus).mergeSchema(schema);
				db.addRows(Constants.inquStatus, row);

				// The service URL is set on the shared connection just before the call, so this
				// request goes to the agent service address.
				EiService.getBoundService().getStateManager().connection.setServiceUrl(ServerUrls.getAgentServiceUrl(activity));
				EiService.getBoundService().getStateManager().executeAsync(db, activity, "updatePwdCallback");  
			}
		}
	}
}
