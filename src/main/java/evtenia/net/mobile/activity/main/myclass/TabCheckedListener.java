/*
 * Switches the tabs of MyClassDetailActivity. Each radio button id shows one content view and
 * hides the others, then shows noInfoView with a matching message when that tab's data is empty.
 * The student tab calls refreshStudents instead of checking its data. The test tab calls
 * reloadClassContent and then clearPendingFlag only when pendingFlag is set.
 */
package evtenia.net.mobile.activity.main.myclass;

import android.view.View;
import android.widget.RadioGroup;

import evtenia.net.mobile.R;
import evtenia.net.mobile.utils.StringUtils;

final class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final MyClassDetailActivity activity;

    TabCheckedListener(final MyClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup group, int checkedId) {
        // Hidden first so that the previous tab's message never carries over; each case shows it
        // again only if its own data is empty.
        activity.noInfoView.setVisibility(View.GONE);
        switch (checkedId) {
            case R.id.introduce_myclass_detail_radio_button:
                activity.introduceListLayout.setVisibility(View.VISIBLE);
                activity.courseListView.setVisibility(View.GONE);
                activity.studentListView.setVisibility(View.GONE);
                activity.studentRefreshListView.setVisibility(View.GONE);
                activity.informationListView.setVisibility(View.GONE);
                activity.testWebView.setVisibility(View.GONE);
                activity.examineListView.setVisibility(View.GONE);
                // An empty createTime on trainClass is taken to mean there is no introduction to
                // show.
                if (StringUtils.isEmpty(activity.trainClass.getCreateTime())){
                    activity.noInfoView.setText(R.string.no_introduce);
                    activity.noInfoView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.course_myclass_detail_radio_button:
                activity.introduceListLayout.setVisibility(View.GONE);
                activity.courseListView.setVisibility(View.VISIBLE);
                activity.studentListView.setVisibility(View.GONE);
                activity.studentRefreshListView.setVisibility(View.GONE);
                activity.informationListView.setVisibility(View.GONE);
                activity.testWebView.setVisibility(View.GONE);
                activity.examineListView.setVisibility(View.GONE);
                if (activity.courses == null || activity.courses.size() == 0){
                    activity.noInfoView.setText(R.string.no_course);
                    activity.noInfoView.setVisibility(View.VISIBLE);
                }
                break;

            // Shows the refreshable list and keeps the plain studentListView hidden. No empty
            // check is made here, because ClassListCallback shows the no-student hint after
            // loading.
            case R.id.student_myclass_detail_radio_button:
                activity.introduceListLayout.setVisibility(View.GONE);
                activity.courseListView.setVisibility(View.GONE);
                activity.informationListView.setVisibility(View.GONE);
                activity.testWebView.setVisibility(View.GONE);
                activity.examineListView.setVisibility(View.GONE);
                activity.studentListView.setVisibility(View.GONE);
                activity.studentRefreshListView.setVisibility(View.VISIBLE);
                MyClassDetailActivity.refreshStudents(activity);
                break;
            case R.id.data_myclass_detail_radio_button:
                activity.introduceListLayout.setVisibility(View.GONE);
                activity.courseListView.setVisibility(View.GONE);
                activity.studentListView.setVisibility(View.GONE);
                activity.studentRefreshListView.setVisibility(View.GONE);
                activity.informationListView.setVisibility(View.VISIBLE);
                activity.testWebView.setVisibility(View.GONE);
                activity.examineListView.setVisibility(View.GONE);
                if (activity.information == null || activity.information.size() == 0){
                    activity.noInfoView.setText(R.string.no_data);
                    activity.noInfoView.setVisibility(View.VISIBLE);
                }
                break;
            // Shows examineListView. pendingFlag, the same field FileDownloadThread reads during
            // downloads, decides whether the class content for trainClass's id is reloaded before
            // clearPendingFlag is called.
            case R.id.test_myclass_detail_radio_button:
                activity.introduceListLayout.setVisibility(View.GONE);
                activity.courseListView.setVisibility(View.GONE);
                activity.studentListView.setVisibility(View.GONE);
                activity.studentRefreshListView.setVisibility(View.GONE);
                activity.informationListView.setVisibility(View.GONE);
                activity.examineListView.setVisibility(View.VISIBLE);
                if (activity.pendingFlag){
                    MyClassDetailActivity.reloadClassContent(activity,activity.trainClass.getId());
                    MyClassDetailActivity.clearPendingFlag(activity);
                }
                break;

            // For an unknown id, only the earlier hiding of noInfoView takes effect.
            default:
                break;

        }

    }
}
