/*
 * Cancel button of the exit dialog; its empty handler lets the dialog close and leaves the login
 * screen open.
 */
package com.renrirex.iplat4mandroid.ui.view.login;

import android.content.DialogInterface;

final class LoginCancelListener implements DialogInterface.OnClickListener 
{
    final Login loginActivity;
    
	LoginCancelListener(Login loginActivity) 
	{
	  this.loginActivity = loginActivity;
	}

	public final void onClick(DialogInterface dialog, int which) 
	{
		
	}
}
