/*
 * Acts only when the page reports 100% loaded. Offline, it reads the stored study record for the
 * activity's classroom and course and builds a JSON object with the suspend data, status, grade,
 * location, a platform tag and the content URL. It passes that object to the page's initData
 * JavaScript function. Online, it just dismisses the activity's dialogs.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONObject;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.model.chapter.StudyRecord;

final class ProgressChromeClient extends WebChromeClient {
    final WebViewAcitvity activity;

    ProgressChromeClient(WebViewAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view,
                                        int progress) {
        if (progress == 100) {
            if (MlsApplication.isOffline) {
                try {
                    StudyRecord record = activity.courseSession.queryPerformance(
                            activity.classroomId, activity.courseId);
                    JSONObject jsonObject = new JSONObject();
                    // putOpt skips a null value, so a null grade leaves that key out. Null string
                    // fields are sent as empty strings instead.
                    jsonObject.putOpt("suspend_data", record.getSuspendData() == null ? ""
                            : record.getSuspendData());
                    jsonObject.putOpt("lesson_status", record.getStatus() == null ? ""
                            : record.getStatus());
                    jsonObject.putOpt("grade", record.getGrade());
                    jsonObject.putOpt("lesson_location", record.getLocation() == null ? ""
                            : record.getLocation());
                    jsonObject.putOpt("type", "android");
                    if (activity.path != null && !"".equals(activity.path)) {
                        activity.path = activity.path.replace("/mnt/sdcard", "http://127.0.0.1:"
                                + ApiConfig.versionCode);
                    }
                    jsonObject.putOpt("rco_url", activity.path);
                    activity.webView.loadUrl("javascript:initData("
                            + jsonObject.toString() + ")");
                    jsonObject.toString();
                } catch (Exception ex) {
                    // Any exception is printed and swallowed, including the one a null record
                    // causes.
                    ex.printStackTrace();
                }
            } else {
                activity.dismissDialogs();
            }

        }

    }
}
