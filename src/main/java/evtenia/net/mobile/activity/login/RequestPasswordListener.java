/*
 * Click handler for the password-request button: it asks the login activity to show its managed
 * dialog with id 8.
 */
package evtenia.net.mobile.activity.login;

import android.view.View;

//请求密码
final class RequestPasswordListener implements View.OnClickListener
{
    final LoginActivity activity;
    
    RequestPasswordListener(LoginActivity activity)
    {
        super();
        this.activity = activity;
    }

    public final void onClick(View v)
    {
    	this.activity.showDialog(8);
		
    }
}
