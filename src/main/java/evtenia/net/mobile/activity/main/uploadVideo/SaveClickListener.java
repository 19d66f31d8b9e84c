/*
 * Handles clicks on the save control. When activity.isSelected is "1", it asks the page to run
 * saveStudy, passing 'android' only in offline mode. Online with any other value, it returns
 * result code 1 with a time extra of 0, stops both timers and closes the activity. Offline with
 * any other value, it does nothing.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.content.Intent;
import android.view.View;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.utils.Logger;

final class SaveClickListener implements View.OnClickListener {
    final WebViewAcitvity activity;

    SaveClickListener(WebViewAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Logger.logInfo("onClick=================================");
        try {
            if (MlsApplication.isOffline) {
                if ("1".equals(activity.isSelected)) {
                    activity.webView.loadUrl("javascript:saveStudy('android')");
                }
            } else {
                if ("1".equals(activity.isSelected)) {
                    activity.webView.loadUrl("javascript:saveStudy()");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("time", 0);
                    activity.setResult(1, intent);
                    activity.stopElapsedTimer();
                    activity.stopLoadTimer();
                    activity.finish();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
