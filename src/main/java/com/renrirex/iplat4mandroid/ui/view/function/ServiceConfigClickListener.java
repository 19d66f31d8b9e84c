/*
 * On OK, checks the development password field. If it matches the fixed value, the typed address
 * is added to the saved list unless an equal entry exists, recorded under "URL" in the
 * current-config preferences, and the screen closes; otherwise a toast is shown and the screen
 * stays open.
 */
package com.renrirex.iplat4mandroid.ui.view.function;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Toast;

import java.util.Map;

final class ServiceConfigClickListener implements View.OnClickListener 
{
	final ServiceConfigActivity activity;
	final EditText textInput;
	final SharedPreferences serviceConfigPrefs;
	final AutoCompleteTextView urlInput;
	final SharedPreferences currentConfigPrefs;
	
	ServiceConfigClickListener(ServiceConfigActivity activity, EditText textInput, SharedPreferences serviceConfigPrefs, AutoCompleteTextView urlInput, SharedPreferences currentConfigPrefs) 
	{
		this.activity = activity;
		this.textInput = textInput;
		this.serviceConfigPrefs = serviceConfigPrefs;
		this.urlInput = urlInput;
		this.currentConfigPrefs = currentConfigPrefs;
	}

	/**
	  * 开发密码正确时，将服务地址存入地址列表（若尚未存在），
	  * 并设为当前服务地址，然后退出
	  * 否则提示开发密码不正确
	  */
	public final void onClick(View v) 
	{
		String context = textInput.getText().toString();
		if (context!=null && context.equals("2222")) 
		{
			SharedPreferences.Editor editor = serviceConfigPrefs.edit();
			
			Map<String, ?> map = serviceConfigPrefs.getAll();
			String[] items = new String[]{};
			items = (String[]) map.values().toArray(items);
			boolean add = true;
			String url = urlInput.getText().toString();
			
			// Linear scan of stored values; for example, with saved addresses A and B, typing B
			// clears add, so no second entry is written.
			for (int i = 0; i < items.length; i++) 
			{
				if(items[i].equals(url))
				{
					add = false;
					break;
				}
			}
			
			if(add == true)
			{
				// The address is its own key, so a repeat would overwrite rather than duplicate
				// even without the scan.
				editor.putString(url, url);
				editor.commit();
			}
			
			// Runs whether or not the address was new, so choosing an existing suggestion still
			// makes it current.
			editor = currentConfigPrefs.edit();
			editor.putString("URL", url);
			editor.commit();
			activity.finish();
		} 
		else
		{
			Toast.makeText(activity, "开发密码不正确!", Toast.LENGTH_LONG).show();
		}
	}
}
