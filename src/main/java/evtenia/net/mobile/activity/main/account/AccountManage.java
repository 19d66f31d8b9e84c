/*
 * Lets the user view and edit account details. onCreate binds the form fields and at once requests
 * updatePassWordInfo.jsp with this activity as listener, so onFinish here fills the form from that
 * reply. Pressing submit validates the form. If it passes, the encoded email, password and phone
 * number are posted to updatePassWord.jsp. That second reply goes to a separate
 * AccountUpdateListener rather than to this class's onFinish. A network error on the first request
 * shows a network-error toast.
 */
package evtenia.net.mobile.activity.main.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.mobile.utils.TextCodec;

public class AccountManage extends BaseActivity implements View.OnClickListener,
        ResponseListener {
    final String tag = "AccountManage";
    private TextView usernameView = null;
    private TextView nameView = null;
    private EditText emailEdit = null;
    private EditText mobileEdit = null;
    private EditText passwordEdit = null;
    private EditText confirmPasswordEdit = null;
    private EditText questionEdit = null;
    private EditText replyEdit = null;
    private ImageButton submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);

        usernameView = (TextView) findViewById(R.id.username);
        nameView = (TextView) findViewById(R.id.name);
        emailEdit = (EditText) findViewById(R.id.email);
        mobileEdit = (EditText) findViewById(R.id.mobilenum);
        passwordEdit = (EditText) findViewById(R.id.password);
        confirmPasswordEdit = (EditText) findViewById(R.id.confirm_password);
        questionEdit = (EditText) findViewById(R.id.question);
        replyEdit = (EditText) findViewById(R.id.reply);

        submitButton = (ImageButton) findViewById(R.id.submit);
        submitButton.setOnClickListener(this);
        ((ImageButton) findViewById(R.id.return_btn)).setOnClickListener(this);

        // The load request carries no parameters; if building or starting it throws, the error is
        // only printed and the form stays empty.
        try {
        	 HttpTask http = new HttpTask(
            ApiConfig.baseUrl
            +"updatePassWordInfo.jsp");
			http.setListener(this);
			http.startAsync(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    @Override
    public void onFinish(byte[] data) {
        // A null body is ignored. The decoded text must be a JSON object whose flag is the string
        // "1"; the fields are then read from its "course" object, and any other flag leaves the
        // form untouched. The password and reply fields are never filled from here.
        if (data != null) {
            try {
                String str = TextCodec.decode(new String(data));
                JSONObject json = new JSONObject(str);
                String flag = json.getString("flag");
                if ("1".equals(flag)) {
                    JSONObject row = json.getJSONObject("course");
                    usernameView.setText(row.getString("username"));
                    nameView.setText(row.getString("name"));
                    emailEdit.setText(row.getString("email"));
                    mobileEdit.setText(row.getString("phoneNumber"));
                    questionEdit.setText(row.getString("password_challenge"));
                }
            } catch (Exception e) {
                // Any decode or parse error or missing key ends up here and shows only as a short
                // toast of the exception message; fields already set before the failing key keep
                // their new values.
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                String a = new String(data);
                String erro = "json字符解析错误 str："
                        + a;
            }

        }

    }

    @Override
    public void onError() {
        Toast.makeText(this, R.string.network_error,
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.submit:
                // Checks run in order and stop at the first failure, whose message is shown as a
                // toast; message stays null only when all pass. For example, an empty email
                // reports only that email cannot be empty, even if the passwords also differ.
                String message = null;
                if ("".equals(emailEdit.getText().toString().trim())) {
                    message = "电子邮件不能为空！";
                } else if (!Pattern
                        .compile(
                                "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")
                        .matcher(emailEdit.getText().toString()).matches()) {
                    message = "电子邮件格式不正确！";
                } else if ("".equals(mobileEdit.getText().toString().trim())) {
                    message = "手机号不能为空！";
                } else if ("".equals(passwordEdit.getText().toString().trim())) {
                    message = "密码不能为空！";
                } else if (!passwordEdit.getText().toString().equals(confirmPasswordEdit.getText().toString())) {
                    message = "两次密码输入不一致！";
                }

                if (message == null) {
                    showMessage(R.string.submit_data);
					try {
						// Only email, password and phone number are sent, each passed through
						// TextCodec.encode; the question and reply fields are not included.
						List<NameValuePair> params = new ArrayList<NameValuePair>();
						params.add(new BasicNameValuePair("email", TextCodec
								.encode(emailEdit.getText().toString())));
						params.add(new BasicNameValuePair("password", TextCodec
								.encode(passwordEdit.getText().toString())));
						params.add(new BasicNameValuePair("phoneNumber",
								TextCodec.encode(mobileEdit.getText()
										.toString())));
						HttpTask http = new HttpTask(
								ApiConfig.baseUrl
										+ "updatePassWord.jsp",
								params);
						// The update reply goes to AccountUpdateListener, which dismisses the
						// dialogs and may finish this activity.
						http.setListener(new AccountUpdateListener(this));
						http.startAsync((Activity) this);
					} catch (Exception e) {
						// showMessage was called before the try, so dismissDialogs here undoes it
						// when the request cannot be built or started.
						dismissDialogs();
						e.printStackTrace();
					}
                } else {
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
