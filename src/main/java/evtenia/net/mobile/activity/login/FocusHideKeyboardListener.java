/*
 * Hides the soft keyboard for the window of the watched view when that view loses focus; gaining
 * focus does nothing. It is attached to the login name field.
 */
package evtenia.net.mobile.activity.login;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class FocusHideKeyboardListener implements View.OnFocusChangeListener
{
    final LoginActivity activity;
    
    FocusHideKeyboardListener(LoginActivity loginActivity)
    {
        super();
    	activity =loginActivity;
    }

    public final void onFocusChange(View v, boolean hasFocus)
    {
        if(!hasFocus)
        {
            InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService("input_method");
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 2);
        }
    }
}
