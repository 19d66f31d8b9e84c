/*
 * Confirm button of the exit dialog; it finishes every registered activity still alive and kills
 * the process through ExitApplication.
 */
package com.renrirex.iplat4mandroid.ui.view.login;

import android.content.DialogInterface;

final class LoginConfirmListener implements DialogInterface.OnClickListener
{
    final Login loginActivity;
    
    LoginConfirmListener(Login loginActivity)
    {
      this.loginActivity = loginActivity;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        ExitApplication.getInstance().exitApp();
    }
}
