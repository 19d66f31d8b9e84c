package evtenia.net.mobile.activity.main.downLoad;

import android.view.View;
import android.widget.AdapterView;

//下载完成列表项的点击事件
final class DownLoadedItemClickListener
  implements AdapterView.OnItemClickListener
{
  final DownLoadedActivity activity;

  DownLoadedItemClickListener(DownLoadedActivity downloadedactivity)
  {
    activity = downloadedactivity;
  }

  /**
   * Row taps in the downloaded list have no effect; only the row's remove button acts.
   */
  @Override
  public final void onItemClick(AdapterView adapterview, View view, int i, long l)
  {
  }
}
