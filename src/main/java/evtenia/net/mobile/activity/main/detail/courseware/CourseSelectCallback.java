/*
 * Handles the server's reply to a select or deselect request for one course. onFinish closes the
 * dialogs first and parses the bytes as a PageHeader. On flag 1 it sets the selected flag to "0"
 * (for action 0) or "1". Then it saves the course's flag with courseService under the course id
 * and shows a success toast. When ApiConfig.encodingVersion is 2, the flag is written to every
 * course in the list whose course number equals this course's, instead of only to this course.
 * Other flags show failure or timeout toasts.
 */
package evtenia.net.mobile.activity.main.detail.courseware;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.List;

import evtenia.net.course.proto.PageHeader;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.db.CourseDao2;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.ResponseListener;

/**
 * 课程选入退选回调处理。
 *
 */
public final class CourseSelectCallback implements ResponseListener {

    /**
     * Parent activity.
     */
    Activity activity;

    /**
     * Requested action: 0 deselects the course, otherwise selects it.
     */
    int action;

    /**
     * Parent course.
     */
    CourseInfo course;

    /**
     * List of user's courses.
     */
    List courses;

    /**
     * Shared course service.
     */
    CourseDao2 courseService;

    /**
     * My detail page.
     */
    boolean isMyDetail;

    /**
     * Detail page layout.
     */
    LinearLayout layout;

    /**
     * Construct with subcomponent instances.
     *
     * @param activity      Activity instance.
     * @param layout        Detail page.
     * @param action        Select or deselect flag.
     * @param course        Course instance.
     * @param courseService Shared course service.
     * @param isMyDetail    My detail page.
     * @param courses       List of user`s courses.
     */
    public CourseSelectCallback(Activity activity,
                                LinearLayout layout, int action, CourseInfo course,
                                CourseDao2 courseService, boolean isMyDetail, List courses) {
        // Only stores references; the list and course are changed in place later by onFinish, so
        // the caller sees the new flags.
        this.layout = layout;
        this.activity = activity;
        this.action = action;
        this.course = course;
        this.courseService = courseService;
        this.isMyDetail = isMyDetail;
        this.courses = courses;
    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final void onError() {
        ((BaseActivity) activity).dismissDialogs();
        Toast.makeText(activity, "网络连接失败!", Toast.LENGTH_LONG).show();
    }

    /**
     * Response callback handler.
     *
     * @param data Parsed data from response
     */
    @Override
    public final void onFinish(byte[] data) {

        ((BaseActivity) activity).dismissDialogs();
        if (isMyDetail) {
            layout.findViewById(R.id.mydetail_select_course);
        } else {
            layout.findViewById(R.id.detail_select_course);
        }
        // A null response gets no toast, so the user only sees the dialog close.
        if (data != null) {
            try {
                ResultHeader header = PageHeader.parseFrom(data).getHeader();
                if (header.getFlag() == 1) {// 请求成功
                    String flag = "";
                    if (action == 0) {

                        // Matching uses getCNum, and entries with a null number are skipped. The
                        // course passed in changes here only if it is itself in the list with an
                        // equal number.
                        if (2 == ApiConfig.encodingVersion) {
                            for (CourseInfo tc : (List<CourseInfo>) courses) {
                                if (null != tc.getCNum() && tc.getCNum().equals(course.getCNum())) {
                                    tc.setSelected("0");
                                }
                            }
                        } else {
                            course.setSelected("0");
                        }
                        flag = "取消";
                    } else {
                        if (2 == ApiConfig.encodingVersion) {
                            for (CourseInfo tc : (List<CourseInfo>) courses) {
                                if (null != tc.getCNum() && tc.getCNum().equals(course.getCNum())) {
                                    tc.setSelected("1");
                                }
                            }
                        } else {
                            course.setSelected("1");
                        }
                        flag = "加入";
                    }
                    // The value saved is read back from the course after the update, so under
                    // version 2 it reflects whatever the list loop left on it.
                    courseService.setSelected(course.getSelected(), course.getId());
                    Toast.makeText(activity, flag + "选课成功!", Toast.LENGTH_LONG).show();
                } else if (header.getFlag() == 0) {// 请求失败
                    String errorMsg = "";
                    Toast.makeText(activity, errorMsg + "选课失败!", Toast.LENGTH_LONG).show();
                } else {// Session连接超时
                    // Every flag other than 1 and 0 is treated as an expired session.
                    Toast.makeText(activity, "连接超时,请重新登录!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                // A parse failure is only printed; the dialogs were already dismissed at the top,
                // so no toast appears.
                e.printStackTrace();
            }
        }
    }

}
