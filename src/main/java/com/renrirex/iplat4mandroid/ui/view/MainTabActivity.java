/*
 * Hosts three tabs, each showing an activity through an Intent: applist shows PortalActivity,
 * refresh shows AppActivity and setting shows FuncListActivity. The applist tab opens first. Three
 * radio buttons in the layout act as the tab bar: onCheckedChanged maps each button id to its tab
 * tag and switches the TabHost.
 */
package com.renrirex.iplat4mandroid.ui.view;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TabHost;

import com.renrirex.iplat4mandroid.ui.view.function.FuncListActivity;

import evtenia.net.mobile.R;

public class MainTabActivity extends TabActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * These tags tie each TabSpec to the radio-button switch, so the strings passed to newTabSpec
     * and setCurrentTabByTag must match.
     */
    private final String applistTag = "applist";
    private final String refreshTag = "refresh";
    private final String settingTag = "setting";

    private TabHost tabHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iplat_main_tab);
        Resources resources = this.getResources();
        // TabActivity needs the layout to contain a TabHost with the framework id
        // android:id/tabhost, or getTabHost fails.
        tabHost = getTabHost();    // The activity TabHost
        TabHost.TabSpec spec;    // Reusable TabSpec for each tab
        Intent intent;    // Reusable Intent for each tab
        // Create an Intent to launch an Activity for the tab (to be reused)
        intent = new Intent().setClass(this, PortalActivity.class);
        // Initialize a TabSpec for each tab and add it to the TabHost
        spec = tabHost.newTabSpec(applistTag).setIndicator(resources.getString(R.string.iplat_tab_applist),
                resources.getDrawable(R.drawable.iplat_tab_icon)).setContent(intent);
        tabHost.addTab(spec);

        // Do the same for the other tabs
        intent = new Intent().setClass(this, AppActivity.class);
        spec = tabHost.newTabSpec(refreshTag).setIndicator(resources.getString(
                        R.string.iplat_tab_refresh),
                resources.getDrawable(R.drawable.iplat_tab_icon)).setContent(intent);
        tabHost.addTab(spec);


        intent = new Intent().setClass(this, FuncListActivity.class);
        // The literal "setting" must equal settingTag, or the setting button will not find this
        // tab.
        spec = tabHost.newTabSpec("setting").setIndicator(resources.getString(R.string.iplat_tab_setting),
                resources.getDrawable(R.drawable.iplat_tab_icon)).setContent(intent);
        tabHost.addTab(spec);

        // Set the first tab as default
        tabHost.setCurrentTabByTag(applistTag);

        ((RadioButton) findViewById(R.id.iplat_tab_applist)).setOnCheckedChangeListener(this);
        ((RadioButton) findViewById(R.id.iplat_tab_refresh)).setOnCheckedChangeListener(this);
        ((RadioButton) findViewById(R.id.iplat_tab_setting)).setOnCheckedChangeListener(this);

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        // Checking one radio button also fires an unchecked event on the previously checked one.
        // Only the checked event switches tabs, so each tap switches once.
        if (flag)
            switch (compoundbutton.getId()) {
                case R.id.iplat_tab_applist:
                    tabHost.setCurrentTabByTag(applistTag);
                    break;
                case R.id.iplat_tab_refresh:
                    tabHost.setCurrentTabByTag(refreshTag);
                    break;
                case R.id.iplat_tab_setting:
                    tabHost.setCurrentTabByTag(settingTag);
                    break;
            }
    }
}
