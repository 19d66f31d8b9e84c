package evtenia.net.mobile.activity.main.downLoad;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * This holder is stored as the tag of each downloaded-row view. Its fields are filled once, when
 * the row is inflated, and reused on recycling.
 */
public final class DownloadItemHolder {
	final DownloadedListAdapter adapter;

  public ImageView thumbView;
  
  public TextView titleView;
  
  public TextView sizeView;
  
  public TextView timeView;
    Button removeButton;

    public DownloadItemHolder(DownloadedListAdapter downloadedlistadapter)
    {
      adapter = downloadedlistadapter;
    }
}
