/*
 * Activity shown as the refresh tab in MainTabActivity; it only inflates the iplat_app layout.
 */
package com.renrirex.iplat4mandroid.ui.view;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import evtenia.net.mobile.R;

public class AppActivity extends FragmentActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iplat_app);
    }
}
