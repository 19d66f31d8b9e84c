/*
 * Touch handler for the star rating row. It sets starLevel from the touched star's tag and
 * repaints the row, filling stars up to that level and emptying the rest.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import evtenia.net.mobile.R;

final class RatingTouchListener implements View.OnTouchListener {
	final MyCourseDetailActivity activity;

	RatingTouchListener(MyCourseDetailActivity activity) {
		this.activity = activity;
	}

	public final boolean onTouch(View view, MotionEvent event) {
		String tagValue = (String) view.getTag();
		if (tagValue != null) {
			// The tag must be a numeric string. With tag 3 and 6 children, child 0 is skipped,
			// children 1 to 3 are filled and children 4 to 5 are emptied.
			this.activity.starLevel = Integer.parseInt(tagValue);
			int i = 0;
			for (; i < this.activity.starLevel; i++) {
				((LinearLayout) view.getParent()).getChildAt(i + 1)
						.setBackgroundResource(R.drawable.my_course_end_pj_11);
			}
			i = this.activity.starLevel;
			for (; i < ((LinearLayout) view.getParent()).getChildCount() - 1; i++) {
				((LinearLayout) view.getParent()).getChildAt(i + 1)
						.setBackgroundResource(R.drawable.my_course_end_pj_13);
			}
		}
		// Returning false leaves the touch unconsumed, so normal touch handling continues.
		return false;
	}
}
