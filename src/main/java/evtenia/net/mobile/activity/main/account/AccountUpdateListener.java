/*
 * Handles the reply to the account update request for an AccountManage screen. onFinish and
 * onError first call owner.dismissDialogs. onFinish then shows a success toast when the decoded
 * JSON flag is "1", a failure toast otherwise, and finishes the owner in both cases.
 */
package evtenia.net.mobile.activity.main.account;

import android.widget.Toast;

import org.json.JSONObject;

import evtenia.net.mobile.R;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.mobile.utils.TextCodec;

final class AccountUpdateListener implements ResponseListener {
	final AccountManage owner;

    AccountUpdateListener(AccountManage context) {
        owner = context;
    }

	@Override
	public final void onFinish(byte[] data) {

		owner.dismissDialogs();
		// A null body only dismisses the dialogs and the screen stays open. A parse error or
		// missing flag skips finish, so the user stays on the form with a toast of the exception
		// message.
		try {
			if (data != null) {
				String str = TextCodec.decode(new String(data));
				JSONObject json = new JSONObject(str);
				String flag = json.getString("flag");
				if ("1".equals(flag)) {
					Toast.makeText(owner, "账户信息修改成功！", Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(owner, "账户信息修改失败！", Toast.LENGTH_LONG).show(); 
				}
				owner.finish();
			}

		} catch (Exception e) {
			Toast.makeText(owner, e.getMessage(), Toast.LENGTH_SHORT).show();
			String a = new String(data);
			String erro = "json字符解析错误 str：" + a;

		}

	}

	@Override
	public final void onError() {

		owner.dismissDialogs();
		Toast.makeText(owner, R.string.network_error, Toast.LENGTH_LONG).show();

	}

	@Override
	public final void onCancel() {

	}
}
