/*
 * Settings screen built from R.xml.preferences that hands changed server URL and client version
 * back to its caller. onCreate finds the preferences by keys read from string resources and
 * registers this class as their change and click listener; onPreferenceChange copies new values
 * into fields; dispatchKeyEvent turns those fields into the activity result on back and finishes.
 * Clicking the proxy entry opens ProxyPreferenceActivity.
 */
package evtenia.net.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.KeyEvent;

import evtenia.net.mobile.R;

public class PreferenceSettingActivity extends PreferenceActivity implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    private String cbpKey = null;
    private String lpKey = null;
    private String proxyKey = null;

    private EditTextPreference cbpPreference = null;
    private ListPreference lpPreference = null;
    private Preference proxyPreference = null;

    /**
     * Each value stays null until its preference changes during this visit; a non-null value is
     * what makes a result get sent.
     */
    private String serverUrl = null; // 服务器更改值
    private String pendingValue = null;
    private String clientVersion = null; // 客户端版本区分值

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                // Result code 1 with extras "surl" and "cver" is set only if something changed; an
                // untouched one travels as a null extra, and with no change the caller gets the
                // default canceled result.
                if (serverUrl != null || pendingValue != null || clientVersion != null) {
                    Intent intent = new Intent();
                    intent.putExtra("surl", serverUrl);
                    intent.putExtra("cver", clientVersion);
                    setResult(1, intent);
                }
                this.finish();
            }
            // Every back event, including the up event and repeats, is consumed here, but only the
            // first down event finishes.
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.preferences);

        cbpKey = this.getResources().getString(R.string.cbp_key);
        lpKey = this.getResources().getString(R.string.lp_key);
        proxyKey = this.getResources().getString(R.string.proxy_key);

        cbpPreference = (EditTextPreference) findPreference(cbpKey);

        lpPreference = (ListPreference) findPreference(lpKey);
        proxyPreference = (Preference) findPreference(proxyKey);

        proxyPreference.setOnPreferenceClickListener(this);
        cbpPreference.setOnPreferenceChangeListener(this);

        lpPreference.setOnPreferenceChangeListener(this);

        proxyPreference.setOnPreferenceClickListener(this);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {

        if (preference.getKey().equals(proxyKey)) {
            Intent intent = new Intent();
            intent.setClass(this, ProxyPreferenceActivity.class);
            startActivity(intent);
        }

        return true;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if (preference.getKey().equals(cbpKey)) {
            serverUrl = newValue.toString();
        } else if (preference.getKey().equals(lpKey)) {
            clientVersion = newValue.toString();
        }

        // Returning true accepts the change, so the preference still saves the value in its own
        // storage.
        return true;
    }

}
