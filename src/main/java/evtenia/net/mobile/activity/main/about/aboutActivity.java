/*
 * Shows the about screen: onCreate inflates the layout, hooks the return button to this activity's
 * click handler, and writes the installed version name of package evtenia.net.mobile into the
 * version label with a leading V. The ResponseListener callbacks have empty bodies. Clicking the
 * return button finishes the activity.
 */
package evtenia.net.mobile.activity.main.about;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.utils.ResponseListener;

public class aboutActivity extends BaseActivity implements View.OnClickListener,
        ResponseListener {
    private TextView companyNameView;
    private Button returnButton;
    private TextView appNameView;
    private ImageView qrImageView;
    private TextView versionView;
    /**
     * Stays null when the package lookup throws, so the label then reads "Vnull".
     */
    String appVersion;
    @Override
    public void onFinish(byte[] data) {

    }

    @Override
    public void onError() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        returnButton = (Button) findViewById(R.id.return_btn);
        returnButton.setOnClickListener(this);
        versionView = (TextView) findViewById(R.id.about_version);
        //企业二维码
        qrImageView = (ImageView) findViewById(R.id.baosteelqr_imageview);
        appNameView = (TextView) findViewById(R.id.app_name_tview);
        companyNameView = (TextView) findViewById(R.id.company_name);
        try {
            appVersion = this.getPackageManager().getPackageInfo("evtenia.net.mobile", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionView.setText("V" + appVersion);
    }

    @Override
    public void onClick(View v) {
        // Only the return button's id is matched; any other view falls through to default and
        // nothing happens.
        switch (v.getId()) {
            case R.id.return_btn:
                finish();
                break;

            default:
                break;
        }
    }
}
