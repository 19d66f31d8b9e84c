/*
 * Keeps the title, date and completion icon views of one training notice row, so getView finds
 * them once per inflated row.
 */
package evtenia.net.mobile.activity.main.notice;

import android.widget.ImageView;
import android.widget.TextView;

public class NoticeTrainImageHolder {
    final NoticeTrainImageAdapter adapter;
    public TextView date;
    public TextView title;
    public ImageView icon;

    public NoticeTrainImageHolder(NoticeTrainImageAdapter adapter) {
        this.adapter = adapter;
    }
}
