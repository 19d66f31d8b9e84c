/*
 * Tab switcher for the course detail screen. The introduce and learn tabs swap which of two views
 * is visible, and each shows a no-info message when its content is empty. The evaluate, test and
 * data tabs only show a toast saying the feature is unavailable in offline mode.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import evtenia.net.mobile.R;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.StringUtils;

final class DetailTabChangeListener implements RadioGroup.OnCheckedChangeListener {
	final MyCourseDetailActivity activity;
	/**
	 * This course's description decides whether the introduce tab shows the no-info text; it is
	 * fixed at construction.
	 */
	private final CourseInfo course;

	DetailTabChangeListener(MyCourseDetailActivity activity, CourseInfo course) {
		this.activity = activity;
		this.course = course;
	}

	public final void onCheckedChanged(RadioGroup group, int i) {
		switch (i) {
		case R.id.introduce_mycourse_detail_radio_button:
			this.activity.introduceListLayout.setVisibility(View.VISIBLE);
			this.activity.learnListView.setVisibility(View.GONE);
			// Both tabs share the same noInfoTextView, so its visibility and text are set again on
			// every switch.
			if (StringUtils.isEmpty(this.course.getDescribe())) {
				this.activity.noInfoTextView.setVisibility(View.VISIBLE);
				this.activity.noInfoTextView.setText(R.string.no_introduce);
			} else {
				this.activity.noInfoTextView.setVisibility(View.GONE);
			}
			break;
		case R.id.learn_mycourse_detail_radio_button:
			this.activity.introduceListLayout.setVisibility(View.GONE);
			this.activity.learnListView.setVisibility(View.VISIBLE);
			// A null list counts as empty, so the no-chapter message shows before any items are
			// loaded.
			if (this.activity.displayItems == null || this.activity.displayItems.size() == 0) {
				this.activity.noInfoTextView.setVisibility(View.VISIBLE);
				this.activity.noInfoTextView.setText(R.string.no_chapter);
			} else {
				this.activity.noInfoTextView.setVisibility(View.GONE);
			}
			break;
		// The three offline-only tabs leave the visible views as they were.
		case R.id.evaluate_mycourse_detail_radio_button:
			Toast.makeText(this.activity, "目前离线模式，此功能不可用!", Toast.LENGTH_SHORT).show();
			break;
		case R.id.test_mycourse_detail_radio_button:
			Toast.makeText(this.activity, "目前离线模式，此功能不可用!", Toast.LENGTH_SHORT).show();
			break;
		case R.id.data_mycourse_detail_radio_button:
			Toast.makeText(this.activity, "目前离线模式，此功能不可用!", Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
