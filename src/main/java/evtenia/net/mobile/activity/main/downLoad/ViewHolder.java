/*
 * Holds the widgets of one download row, so DownloadAdapter.getView looks them up once when
 * inflating and reuses them from the view's tag when the row is recycled.
 */
package evtenia.net.mobile.activity.main.downLoad;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 *  用于展示下载列表的ViewHolder
 */
public final class ViewHolder {

    final DownloadAdapter adapter;

    public ViewHolder(DownloadAdapter adapter) {
        this.adapter = adapter;
    }

    public ImageView image;
    public TextView title;
    public TextView time;
    public TextView size;
    public ProgressBar progressBar;
    public TextView percent;
    public ImageButton actionButton;
    public Button deleteButton;
}
