/*
 * Keeps the title and date text views of one system notice row, so getView finds them once per
 * inflated row.
 */
package evtenia.net.mobile.activity.main.notice;

import android.widget.TextView;

public class NoticeSystemHolder {
    final NoticeSystemAdapter adapter;
    public TextView date;
    public TextView title;

    public NoticeSystemHolder(NoticeSystemAdapter adapter) {
        this.adapter = adapter;
    }
}
