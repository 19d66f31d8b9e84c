/*
 * Caches one list row's views so that EvaluateAdapter looks them up once per inflated row and
 * reuses them through the row's tag.
 */
package evtenia.net.mobile.activity.main.evaluatecourse;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class ViewHolder {
    public TextView titleView;
    public TextView dateView;
    public TextView contentView;
    public LinearLayout levelLayout;
    
    final EvaluateAdapter adapter;
    
    public ViewHolder(EvaluateAdapter evaluateadapter) {
        adapter = evaluateadapter;
    }
}
