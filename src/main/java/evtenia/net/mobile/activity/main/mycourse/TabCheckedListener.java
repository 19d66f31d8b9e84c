/*
 * Switches the course detail screen between its five tabs: introduction, chapters, evaluations,
 * tests and resources. Each case shows the panel for the chosen tab and hides the others. When
 * that tab has nothing to show, the case reuses the shared noInfoTextView with a tab-specific
 * message. Evaluations, tests and resources show an offline notice in offline mode, and the test
 * tab starts a course-detail load each time it is picked online.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.view.View;
import android.widget.RadioGroup;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.utils.StringUtils;

/**
 * Tab栏点击事件
 */
final class TabCheckedListener implements 
        RadioGroup.OnCheckedChangeListener {
    
    final MyCourseDetailActivity activity;
    
    TabCheckedListener(MyCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The shared empty-message view is hidden first. A case shows it again only when its own
        // tab is empty or the app is offline.
        activity.noInfoTextView.setVisibility(View.GONE);
        switch (checkedId) {
            case R.id.introduce_mycourse_detail_radio_button:
                activity.introduceListLayout.setVisibility(View.VISIBLE);
                activity.learnListView.setVisibility(View.GONE);
                activity.evaluateListView.setVisibility(View.GONE);
                activity.dataListView.setVisibility(View.GONE);
                activity.evaluateLayout.setVisibility(View.GONE);
                activity.testWebView.setVisibility(View.GONE);
                activity.examineListView.setVisibility(View.GONE);
                // An empty description shows the no-introduction message over the introduction
                // panel.
                if(StringUtils.isEmpty(activity.course.getDescribe())){
                    activity.noInfoTextView.setVisibility(View.VISIBLE);
                    activity.noInfoTextView.setText(R.string.no_introduce);
                }
                break;
            case R.id.learn_mycourse_detail_radio_button:
                activity.introduceListLayout.setVisibility(View.GONE);
                activity.learnListView.setVisibility(View.VISIBLE);
                activity.evaluateListView.setVisibility(View.GONE);
                activity.dataListView.setVisibility(View.GONE);
                activity.evaluateLayout.setVisibility(View.GONE);
                activity.testWebView.setVisibility(View.GONE);
                activity.examineListView.setVisibility(View.GONE);
                // A null or empty chapter list counts as empty.
                if (activity.displayItems == null || activity.displayItems.size() == 0) {
                    activity.noInfoTextView.setVisibility(View.VISIBLE);
                    activity.noInfoTextView.setText(R.string.no_chapter);
                }
                break;
            // This case leaves evaluateListView and evaluateLayout to the branches below, which
            // either show them or hand off to showEvaluateTab.
            case R.id.evaluate_mycourse_detail_radio_button:
                activity.introduceListLayout.setVisibility(View.GONE);
                activity.learnListView.setVisibility(View.GONE);
                activity.dataListView.setVisibility(View.GONE);
                activity.testWebView.setVisibility(View.GONE);
                activity.examineListView.setVisibility(View.GONE);
                // Offline returns at once instead of reaching the break, with both evaluation
                // panels hidden.
                if(MlsApplication.isOffline){
                    activity.noInfoTextView.setVisibility(View.VISIBLE);
                    activity.noInfoTextView.setText("目前离线模式，此功能不可用");
                    activity.evaluateListView.setVisibility(View.GONE);
                    activity.evaluateLayout.setVisibility(View.GONE);
                    return;
                }
                // Only a course opened from the download source with studyTime still 0 shows the
                // evaluation views directly. Every other case is left to showEvaluateTab.
                if("download".equals(activity.fromSource)){
                    if(MyCourseDetailActivity.studyTime == 0){
                        activity.evaluateListView.setVisibility(View.VISIBLE);
                        activity.evaluateLayout.setVisibility(View.VISIBLE);
                        if(activity.evaluateItems == null || activity.evaluateItems.size() == 0){
                            activity.noInfoTextView.setVisibility(View.VISIBLE);
                            activity.noInfoTextView.setText(R.string.no_evaluate);
                        }
                    }else{
                        activity.showEvaluateTab();
                    }
                }else{
                    activity.showEvaluateTab();
                }
                break;
            case R.id.test_mycourse_detail_radio_button:
                activity.introduceListLayout.setVisibility(View.GONE);
                activity.learnListView.setVisibility(View.GONE);
                activity.evaluateListView.setVisibility(View.GONE);
                activity.evaluateLayout.setVisibility(View.GONE);
                if(MlsApplication.isOffline){
                    activity.noInfoTextView.setVisibility(View.VISIBLE);
                    activity.noInfoTextView.setText("目前离线模式，此功能不可用");
                    activity.dataListView.setVisibility(View.GONE);
                }else{
                    // Online, the exam list is shown and loadCourseDetail is called on every
                    // selection of this tab, not only the first.
                    activity.examineListView.setVisibility(View.VISIBLE);
                    activity.introduceListLayout.setVisibility(View.GONE);
                    activity.learnListView.setVisibility(View.GONE);
                    activity.evaluateListView.setVisibility(View.GONE);
                    activity.dataListView.setVisibility(View.GONE);
                    activity.evaluateLayout.setVisibility(View.GONE);
                    activity.loadCourseDetail();
                }
                break;
            case R.id.data_mycourse_detail_radio_button:
                activity.introduceListLayout.setVisibility(View.GONE);
                activity.learnListView.setVisibility(View.GONE);
                activity.evaluateListView.setVisibility(View.GONE);
                activity.evaluateLayout.setVisibility(View.GONE);
                activity.testWebView.setVisibility(View.GONE);
                activity.examineListView.setVisibility(View.GONE);
                // Offline hides the resource list. Online shows it, with the no-data message when
                // dataItems is null or empty.
                if(MlsApplication.isOffline){
                    activity.noInfoTextView.setVisibility(View.VISIBLE);
                    activity.noInfoTextView.setText("目前离线模式，此功能不可用");
                    activity.dataListView.setVisibility(View.GONE);
                }else{
                    activity.dataListView.setVisibility(View.VISIBLE);
                    if (activity.dataItems == null || activity.dataItems.size() == 0) {
                        activity.noInfoTextView.setVisibility(View.VISIBLE);
                        activity.noInfoTextView.setText(R.string.no_data);
                    }
                }
                break;
                
            // Any other id leaves all panels as they were, with the empty-message view hidden.
            default:
                break;
        }
    }
}
