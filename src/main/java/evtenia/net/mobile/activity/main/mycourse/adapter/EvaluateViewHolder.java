/*
 * Caches the four child views of an evaluate row so EvaluateAdapter can refill a recycled row
 * without calling findViewById again.
 */
package evtenia.net.mobile.activity.main.mycourse.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class EvaluateViewHolder {
    final EvaluateAdapter adapter;
    public LinearLayout level;
    public TextView createDate;
    public TextView person;
    public TextView content;

    public EvaluateViewHolder(EvaluateAdapter adapter) {
        this.adapter = adapter;
    }
}
