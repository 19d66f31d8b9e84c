/*
 * Keeps the title and date text views of one training notice row, so getView finds them once per
 * inflated row.
 */
package evtenia.net.mobile.activity.main.notice;

import android.widget.TextView;

public class NoticeTrainHolder {
    final NoticeTrainAdapter adapter;
    public TextView date;
    public TextView title;

    public NoticeTrainHolder(NoticeTrainAdapter adapter) {
        this.adapter = adapter;
    }
}
