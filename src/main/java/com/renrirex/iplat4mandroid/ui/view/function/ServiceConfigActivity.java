/*
 * Lets the user pick or type a service address, offering as suggestions every value already stored
 * in the "SERVICE_CONFIG" preferences. It passes the inputs and both preference files to
 * ServiceConfigClickListener, which saves the choice when OK is tapped. On destroy it cancels
 * notification id 1.
 */
package com.renrirex.iplat4mandroid.ui.view.function;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import java.util.Map;

import evtenia.net.mobile.R;

public class ServiceConfigActivity extends Activity 
{
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.iplat_service_config);
		
		AutoCompleteTextView urlInput = (AutoCompleteTextView) findViewById(R.id.iplat_service_url);
		EditText textInput = (EditText) findViewById(R.id.iplat_dev_password);
		Button button = (Button) findViewById(R.id.iplat_service_config_ok);
		
		SharedPreferences serviceConfigPrefs = getSharedPreferences("SERVICE_CONFIG", Context.MODE_PRIVATE);
		final SharedPreferences currentConfigPrefs = getSharedPreferences("CURRENT_SERVICE_CONFIG", Context.MODE_PRIVATE);	
		if (serviceConfigPrefs != null) 
		{
			// The click listener stores each address as both key and value, so these values are
			// the saved address list; toArray with a zero-length String array returns a new array
			// sized to the map.
			Map<String,?> map = serviceConfigPrefs.getAll();
			String[] items = new String[]{};
			items = (String[]) map.values().toArray(items);
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, items);
			urlInput.setAdapter(adapter);
		}
		
		button.setOnClickListener(new ServiceConfigClickListener(this, textInput, serviceConfigPrefs, urlInput, currentConfigPrefs));
	}
	
	public void onDestroy() 
	{
		super.onDestroy();
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Removes any posted notification with id 1; nothing happens if none is showing.
		mNotificationManager.cancel(1);
	}
}
