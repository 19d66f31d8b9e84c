/*
 * Proxy settings screen built from R.xml.proxypreference. onPreferenceChange collects each edited
 * value into a field; on back, dispatchKeyEvent writes the changed values into the private "data"
 * SharedPreferences file and the static ProxyConfig fields, commits, and finishes. Only that back
 * path copies anything to "data" or ProxyConfig, so leaving another way keeps just what the
 * preferences themselves stored.
 */
package evtenia.net.mobile.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.KeyEvent;

import evtenia.net.mobile.R;
import evtenia.net.mobile.utils.ProxyConfig;

public class ProxyPreferenceActivity extends PreferenceActivity implements Preference.OnPreferenceChangeListener {

    private String proxyIpKey = null;
    private String proxyPortKey = null;
    private String proxyNameKey = null;
    private String proxyPwdKey = null;
    private String proxyApplyKey = null;

    private EditTextPreference proxyIpPreference = null;
    private EditTextPreference proxyPortPreference = null;
    private EditTextPreference proxyNamePreference = null;
    private EditTextPreference proxyPwdPreference = null;
    private CheckBoxPreference proxyApplyPreference = null;

    /**
     * Null means not edited during this visit, so only edited entries overwrite what "data" and
     * ProxyConfig already hold.
     */
    private String proxyIp = null;
    private String proxyName = null;
    private String proxyPort = null;
    private String proxyPwd = null;
    private boolean proxyApply = false;
    /**
     * A boolean cannot be null, so this flag marks whether the checkbox was touched; it is cleared
     * once the value is saved.
     */
    private boolean proxyApplyChanged = false;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only the first down event saves; the up event and repeats are just consumed by the
            // return below.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                SharedPreferences data = getSharedPreferences("data", MODE_PRIVATE);
                SharedPreferences.Editor editor = data.edit();

                if (proxyIp != null) {
                    editor.putString("proxyIP", proxyIp);
                    ProxyConfig.proxyHost = proxyIp;
                }
                // The port is stored as text exactly as typed, an empty string included.
                if (proxyPort != null) {
                    editor.putString("proxyPORT", proxyPort);
                    // A cleared port keeps ProxyConfig's port, as LoginActivity does when it reads
                    // the stored one.
                    if (!"".equals(proxyPort))
                        ProxyConfig.proxyPort = Integer.parseInt(proxyPort);
                }
                if (proxyName != null) {
                    editor.putString("proxyNAME", proxyName);
                    ProxyConfig.proxyUser = proxyName;
                }
                if (proxyPwd != null) {
                    editor.putString("proxyPWD", proxyPwd);
                    ProxyConfig.proxyPassword = proxyPwd;
                }
                if (proxyApplyChanged) {
                    editor.putBoolean("proxyAPPLY", proxyApply);
                    ProxyConfig.useProxy = proxyApply;
                    proxyApplyChanged = false;
                }
                // commit writes synchronously, so "data" is updated before the screen closes.
                editor.commit();
                this.finish();
            }
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.proxypreference);
        proxyIpKey = this.getResources().getString(R.string.proxy_ip_key);
        proxyPortKey = this.getResources().getString(R.string.proxy_port_key);
        proxyNameKey = this.getResources().getString(R.string.proxy_name_key);
        proxyPwdKey = this.getResources().getString(R.string.proxy_pwd_key);
        proxyApplyKey = this.getResources().getString(R.string.apply_proxy);

        // The casts expect the XML to declare these keys with matching types; a key that is
        // missing gives null, and the listener registration below then throws.
        proxyIpPreference = (EditTextPreference) findPreference(proxyIpKey);
        proxyPortPreference = (EditTextPreference) findPreference(proxyPortKey);
        proxyNamePreference = (EditTextPreference) findPreference(proxyNameKey);
        proxyPwdPreference = (EditTextPreference) findPreference(proxyPwdKey);
        proxyApplyPreference = (CheckBoxPreference) findPreference(proxyApplyKey);

        proxyIpPreference.setOnPreferenceChangeListener(this);
        proxyPortPreference.setOnPreferenceChangeListener(this);
        proxyNamePreference.setOnPreferenceChangeListener(this);
        proxyPwdPreference.setOnPreferenceChangeListener(this);
        proxyApplyPreference.setOnPreferenceChangeListener(this);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Each branch matches a preference by the key string read from resources in onCreate.
        if (preference.getKey().equals(proxyIpKey)) {
            proxyIp = newValue.toString();
        } else if (preference.getKey().equals(proxyPortKey)) {
            proxyPort = newValue.toString();
        } else if (preference.getKey().equals(proxyNameKey)) {
            proxyName = newValue.toString();
        } else if (preference.getKey().equals(proxyPwdKey)) {
            proxyPwd = newValue.toString();
        } else if (preference.getKey().equals(proxyApplyKey)) {
            // The checkbox delivers a Boolean, unboxed here into proxyApply.
            proxyApply = (Boolean) newValue;
            proxyApplyChanged = true;
        }
        // Returning true lets the preference keep the new value in its own storage as well.
        return true;
    }
}
