/*
 * Handles the reply to a favorite toggle request. activity.favoriteFlag holds the action being
 * sent: '1' adds, anything else removes. On success it sets the course's isFavorites, flips the
 * flag for the next tap and saves the course. Failures and an expired session only show a toast.
 */
package evtenia.net.mobile.activity.main.detail;

import android.widget.Toast;

import evtenia.net.course.proto.PageHeader;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.utils.ResponseListener;

final class FavoriteCallback implements ResponseListener {

    final MyDetailActivity activity;
    
    FavoriteCallback(MyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError() {
        this.activity.dismissDialogs();
        Toast.makeText(this.activity, "网络连接失败!", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onFinish(byte[] responseBody) {
        // Dialogs close first on every finish path; a null body then ends silently.
        activity.dismissDialogs();
        try {
            if (responseBody != null) {
                ResultHeader headers = PageHeader.parseFrom(responseBody).getHeader();
                if (headers.getFlag() == 1) {
                    // With flag '1' this request added the favorite: isFavorites becomes '1' and
                    // the flag becomes '0', so the next tap removes it.
                    if ("1".equals(activity.favoriteFlag)) {
                        // 收藏
                        activity.course.setIsFavorites("1");
                        activity.favoriteFlag = "0";
                        Toast.makeText(this.activity, "收藏成功!", Toast.LENGTH_LONG).show();
                    } else {
                        activity.course.setIsFavorites("0");
                        activity.favoriteFlag = "1";
                        Toast.makeText(this.activity, "已取消收藏!", Toast.LENGTH_LONG).show();
                    }
                    // Saves the whole course, passing its current selected value unchanged.
                    activity.dataStore.saveCourse(activity.course, activity.course.getSelected());
                } else if (headers.getFlag() == 0) {
                    // The flag was not flipped, so it still names the action that failed and picks
                    // the message.
                    if ("1".equals(activity.favoriteFlag)) {
                        Toast.makeText(this.activity, "收藏失败!", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(this.activity, "取消收藏失败!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this.activity, "连接超时,请重新登录!", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception ex) {
            // Parse errors get the same failure message as a flag 0 reply.
            activity.dismissDialogs();
            Toast.makeText(this.activity, "1".equals(activity.favoriteFlag) ? "收藏失败!" : "取消收藏失败!", Toast.LENGTH_LONG).show();
        }
    }
}
