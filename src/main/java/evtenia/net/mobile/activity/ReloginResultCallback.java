/*
 * Response listener for a re-login request. On a reply it parses a protobuf LoginResponse; a
 * header flag of 1 counts as success and, by mediaType and the host activity's type, resends the
 * last video or file report using values kept in static fields of the detail activities. onError
 * and onFinish both end by dismissing the activity's loading indicator; onCancel does nothing.
 */
package evtenia.net.mobile.activity;

import android.app.Activity;
import android.widget.Toast;

import evtenia.net.course.proto.LoginResponse;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.main.detail.DetailFlipperActivity;
import evtenia.net.mobile.activity.main.detail.MyDetailFlipperActivity;
import evtenia.net.mobile.utils.ResponseListener;

/**
     * 登录回调
     */
    final class ReloginResultCallback implements ResponseListener {
        /**
         * Context for the toasts and the target whose type decides which report gets resent.
         */
        private final Activity hostActivity;
        private final String mediaType;
        final BaseFragementActivity activity;

        ReloginResultCallback(BaseFragementActivity activity, Activity hostActivity, String mediaType) {
            this.activity = activity;
            this.hostActivity = hostActivity;
            this.mediaType = mediaType;
        }

        @Override
        public final void onError() {
            activity.dismissLoading();
            Toast.makeText(hostActivity, R.string.relogin_error, Toast.LENGTH_SHORT).show();
        }

        @Override
        public final void onFinish(byte[] data) {
            // A null reply skips parsing and only dismisses the loading indicator.
            if (data != null) {
                try {
                    LoginResponse response = LoginResponse.parseFrom(data);
                    String state = response.getHeader().getFlag() + "";
                    // Any flag other than 1 is treated as a failed re-login.
                    if (response.getHeader().getFlag() == 1) {
                        Toast.makeText(hostActivity, R.string.relogin_success, Toast.LENGTH_SHORT).show();
                        // A media type other than "video" or "file", or a host that is neither
                        // detail activity, gets the success toast and nothing is resent.
                        if(mediaType.equals("video")) {
                            // The resend reads the static fields as they stand now, so it sends
                            // whatever the last report left there.
                            if(hostActivity instanceof MyDetailFlipperActivity) {
                                ((MyDetailFlipperActivity)hostActivity).reportVideoProgress(MyDetailFlipperActivity.recordTime, MyDetailFlipperActivity.recordTimestamp);
                            }else if(hostActivity instanceof DetailFlipperActivity) {
                                ((DetailFlipperActivity)hostActivity).submitScore(DetailFlipperActivity.lastScore, DetailFlipperActivity.lastLevel);
                            }
                        }else if(mediaType.equals("file")) {
                            if(hostActivity instanceof MyDetailFlipperActivity) {
                                ((MyDetailFlipperActivity)hostActivity).reportFileProgress(MyDetailFlipperActivity.recordTime, MyDetailFlipperActivity.recordTimestamp, MyDetailFlipperActivity.lastCourseId, MyDetailFlipperActivity.lastFileId);
                            }else if(hostActivity instanceof DetailFlipperActivity) {
                                ((DetailFlipperActivity)hostActivity).submitScoreWithIds(DetailFlipperActivity.lastScore, DetailFlipperActivity.lastLevel, DetailFlipperActivity.lastStudyStart, DetailFlipperActivity.lastStudyEnd);
                            }
                        }
                    } else {
                        Toast.makeText(hostActivity, R.string.relogin_error, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Parse errors, a null mediaType and exceptions from the resend calls all end
                    // here with the login_error toast.
                    Toast.makeText(hostActivity, R.string.login_error, Toast.LENGTH_SHORT).show();
                    String message = "json字符解析错误 str：" + new String(data);
                    e.printStackTrace();
                }
            }
            activity.dismissLoading();
        }

        @Override
        public final void onCancel() {
        }
    }
