/*
 * Response listener that puts a downloaded captcha image into the login screen's captcha view. It
 * falls back to the request-captcha drawable on cancel, error, undecodable data or any exception,
 * and only the error path also shows a long network-error toast.
 */
package evtenia.net.mobile.activity.login;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import evtenia.net.mobile.R;
import evtenia.net.mobile.utils.ResponseListener;

final class CaptchaCallback implements ResponseListener {
    final LoginActivity activity;

    CaptchaCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        activity.captchaImage.setImageResource(R.drawable.requestcaptcha);
    }

    @Override
    public final void onError() {
        activity.captchaImage.setImageResource(R.drawable.requestcaptcha);
        Toast.makeText(this.activity, R.string.network_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onFinish(byte[] data) {
        try {
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            // decodeByteArray returns null rather than throwing when the bytes are not a supported
            // image, so this check covers that case.
            if (bitmap == null) {
                this.activity.captchaImage.setImageResource(R.drawable.requestcaptcha);
                return;
            }
            this.activity.captchaImage.setImageBitmap(bitmap);
        } catch (Exception e) {
            this.activity.captchaImage.setImageResource(R.drawable.requestcaptcha);
        }
    }
}
