/*
 * Lets a touch on a star set the rating. Each star child of the rating row carries its value as a
 * string tag; that value goes into the activity's level field, and the row is repainted to match.
 */
package evtenia.net.mobile.activity.main.evaluatecourse;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import evtenia.net.mobile.R;

final class LevelTouchListener implements View.OnTouchListener {

    final EvaluateCourseActivity evaluateCourseActivity;

    LevelTouchListener(EvaluateCourseActivity evaluateCourseactivity) {
        evaluateCourseActivity = evaluateCourseactivity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        String levelStr = (String)v.getTag();
        // Children without a tag are ignored, and a tag that is not a number throws.
        if(levelStr != null) {
            evaluateCourseActivity.level = Integer.parseInt(levelStr);

            // Child 0 is skipped, so star n sits at child n. With tag "3", children 1 to 3 get the
            // selected drawable and the rest get the disabled one.
            for(int i = 0; i <  evaluateCourseActivity.level; i++) {
                ((LinearLayout)v.getParent()).getChildAt(i + 1).setBackgroundResource(R.drawable.evaluate_level_select);
            }

            for(int i =  evaluateCourseActivity.level; i < ((LinearLayout)v.getParent()).getChildCount() - 1; i++) {
                ((LinearLayout)v.getParent()).getChildAt(i + 1).setBackgroundResource(R.drawable.evaluate_level_disable);
            }
        }
        // Returning false leaves the event unconsumed.
        return false;
    }
}
