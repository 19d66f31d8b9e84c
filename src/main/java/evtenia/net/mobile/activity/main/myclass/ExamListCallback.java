/*
 * Handles the exam-list reply for MyClassDetailActivity. It parses the ResultSummary bytes, copies
 * each ExamInfo2 into a CourseInfo in activity.exams, and sets a fresh TestListAdapter on
 * examineListView. When the list is empty, noInfoView shows the no-exam text instead. Non-success
 * flags and exceptions show a toast, while null data changes nothing. There is no paging: each
 * success replaces the whole list.
 */
package evtenia.net.mobile.activity.main.myclass;

import android.view.View;
import android.widget.Toast;

import java.util.List;

import evtenia.net.course.proto.ResultHeader;
import evtenia.net.course.proto.ResultSummary;
import evtenia.net.course.proto.ExamInfo2;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.main.onlinesurveys.TestListAdapter;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.ResponseListener;

final class ExamListCallback implements ResponseListener {

    final MyClassDetailActivity activity;

    ExamListCallback(final MyClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish(byte[] data) {
        try {
            if (data != null) {
                ResultSummary response = ResultSummary
                      .parseFrom(data);
                ResultHeader header = response.getHeader();
                // Flag 1 is success; every other flag falls to the toast branch below.
                if (header.getFlag() == 1) {
                    //服务器反回成功
                    List<ExamInfo2> surveyss = null;
                    response.getTotal();
                    surveyss = response.getExamList();
                    // Cleared before copying so a repeated reply replaces the exams rather than
                    // duplicating them.
                    activity.exams.clear();
                    CourseInfo texam = null;
                    for (ExamInfo2 searchSurveys:surveyss){
                        texam = new CourseInfo();
                        texam.setId(searchSurveys.getId());
                        texam.setTitle(searchSurveys.getTitle());
                        texam.setImageUrl(searchSurveys.getImageUrl());
                        texam.setStartDate(searchSurveys.getStartDate());
                        texam.setEndDate(searchSurveys.getEndDate());
                        texam.setTeacher(searchSurveys.getTeacher());
                        texam.setCategory(searchSurveys.getCategory());
                        texam.setStatus(searchSurveys.getStatus());
                        texam.setLocation(searchSurveys.getLocation());
                        texam.setRemark(searchSurveys.getRemark());
                        // The type is numeric in the reply but stored as a string, e.g. 2 becomes
                        // "2".
                        texam.setType(searchSurveys.getType() + "");
                        texam.setScore(searchSurveys.getScore());
                        texam.setSummary(searchSurveys.getSummary());
                        texam.setCreator(searchSurveys.getCreator());
                        activity.exams.add(texam);
                    }
                    if (activity.exams == null || activity.exams.size() == 0){
                        activity.noInfoView.setVisibility(View.VISIBLE);
                        activity.noInfoView.setText(R.string.no_exam);
                    }else{
                        activity.noInfoView.setVisibility(View.GONE);
                        // A new adapter is built on each successful reply rather than notifying an
                        // old one, and is kept on the activity as surveyPanel.
                        activity.surveyPanel = new TestListAdapter(activity,activity.exams);
                        activity.examineListView.setAdapter(activity.surveyPanel);
                    }
                } else {
                    // Flag 10 is reported as a timeout; flags 0 and 3 and the fallback all
                    // describe connection errors.
                    if (header.getFlag() == 0) {
                        Toast.makeText(activity, "网络连接错误",
                                Toast.LENGTH_SHORT).show();
                    } else if (header.getFlag() == 10) {
                        Toast.makeText(activity, "网络连接超时",
                                Toast.LENGTH_SHORT).show();
                    } else if (header.getFlag() == 3) {
                        Toast.makeText(activity, "网络连接错误",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, "由于网络原因,连接错误!",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } catch (Exception e) {
            // Parse failures and any exception while copying or updating views end here with the
            // generic connection-error toast.
            e.printStackTrace();
            Toast.makeText(activity, "网络连接错误",
                    Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public final void onError() {
        Toast.makeText(activity, "网络连接错误",
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Nothing to undo on cancel, since onFinish is the only method here that changes state.
     */
    @Override
    public final void onCancel() {
    }
}
