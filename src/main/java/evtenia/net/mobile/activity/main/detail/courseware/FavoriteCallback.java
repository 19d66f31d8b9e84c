package evtenia.net.mobile.activity.main.detail.courseware;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.List;

import evtenia.net.course.proto.PageHeader;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.activity.main.detail.MyDetailFlipperActivity;
import evtenia.net.mobile.db.CourseDao2;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.ResponseListener;

/**
 * 收藏取消收藏响应回调处理。
 *
 */
public final class FavoriteCallback implements ResponseListener {

    /**
     * Parent activity.
     */
    Activity activity;

    /**
     * Parent layout.
     */
    LinearLayout container;

    /**
     * Current collection.
     */
    List items;

    /**
     * Parent course.
     */
    CourseInfo course;

    /**
     * Course service.
     */
    CourseDao2 courseService;

    /**
     * Favorite operation flag.
     */
    String favoriteFlag;

    /**
     * My detail page.
     */
    boolean isMyDetail;

    /**
     * Favorite button.
     */
    ImageButton favoriteButton;

    /**
     * Construct with subcomponent instances.
     *
     * @param activity        Parent activity instance.
     * @param container       Parent layout.
     * @param course          Course being favored or canceled.
     * @param courseService   Course service instance.
     * @param favoriteFlag    Favorite operation flag.
     * @param isMyDetail      Favorite button flag.
     * @param courseItemsList Current course list.
     */
    public FavoriteCallback(Activity activity, LinearLayout container,
                            CourseInfo course, CourseDao2 courseService, String favoriteFlag,
                            boolean isMyDetail, List courseItemsList) {
        this.container = container;
        this.activity = activity;
        this.course = course;
        this.courseService = courseService;
        this.favoriteFlag = favoriteFlag;
        this.isMyDetail = isMyDetail;
        this.items = courseItemsList;
    }

    /**
     * 连接取消处理.
     */
    @Override
    public final void onCancel() {
    }

    /**
     * 连接错误处理.
     */
    @Override
    public final void onError() {
        ((BaseActivity) activity).dismissDialogs();
        // A duration of 1 is Toast.LENGTH_LONG.
        Toast.makeText(activity, "网络连接失败!", Toast.LENGTH_LONG).show();
    }

    /**
     * Response listener.
     *
     * @param data Response data.
     */
    @Override
    public final void onFinish(byte[] data) {
        ((BaseActivity) activity).dismissDialogs();
        // A null response does nothing further, since dialogs are already dismissed above.
        if (data != null) {
            if (isMyDetail) {
                // The button id depends on which detail layout holds the button.
                favoriteButton = (ImageButton) container.findViewById(R.id.mydetail_add_favorites);
            } else {
                favoriteButton = (ImageButton) container.findViewById(R.id.detail_add_favorites);
            }
            // A parse failure goes to the catch, which dismisses dialogs again and shows a failure
            // message.
            try {
                ResultHeader header = PageHeader.parseFrom(data).getHeader();
                if (header.getFlag() == 1) {// 请求成功
                    // Only the exact string "1" counts as adding a favourite. Any other flag, null
                    // included, is handled as a removal. The in-memory flag is set first, because
                    // the DAO write below reads it back from the course.
                    if ("1".equals(favoriteFlag)) {
                        /** Set favorite flag. */
                        course.setIsFavorites("1");
                        Toast.makeText(activity, "收藏成功!", Toast.LENGTH_LONG).show();

                    } else {
                        /** Clear favorite flag. */
                        course.setIsFavorites("0");
                        Toast.makeText(activity, "已取消收藏!", Toast.LENGTH_LONG).show();
                    }
                    /** Update favorite status. */
                    courseService.setFavorite(course.getIsFavorites(), course.getId().longValue());
                } else if (header.getFlag() == 0) {// 请求失败
                    if ("1".equals(favoriteFlag)) {
                        Toast.makeText(activity, "收藏失败!", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(activity, "取消收藏失败!", Toast.LENGTH_LONG).show();
                    }
                } else {// Session连接超时
                    Toast.makeText(activity, "连接超时,请重新登录!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                ((BaseActivity) activity).dismissDialogs();
                Toast.makeText(activity, "1".equals(favoriteFlag) ? "收藏失败!" : "取消收藏失败!", Toast.LENGTH_LONG).show();
            }
        }
    }

}
