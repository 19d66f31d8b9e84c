/*
 * Per-row holder that keeps a TextView reference together with the owning ChapterListAdapter.
 */
package evtenia.net.mobile.activity.main.mycourse.adapter;

import android.widget.TextView;

final class ChapterViewHolder {
    TextView textView;
    final ChapterListAdapter adapter;

    ChapterViewHolder(ChapterListAdapter adapter) {
            super();
            this.adapter = adapter;
    }
}
