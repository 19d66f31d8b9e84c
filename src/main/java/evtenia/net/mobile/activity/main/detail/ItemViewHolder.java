/*
 * Holds one list row's label TextView together with the adapter it belongs to.
 */
package evtenia.net.mobile.activity.main.detail;

import android.widget.TextView;

final class ItemViewHolder {
    final ChapterListAdapter owner;
    TextView label;

    ItemViewHolder(ChapterListAdapter adapter) {
        owner = adapter;
    }
}
