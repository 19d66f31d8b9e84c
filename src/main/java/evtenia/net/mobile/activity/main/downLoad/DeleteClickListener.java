package evtenia.net.mobile.activity.main.downLoad;

import android.app.AlertDialog;
import android.view.View;

import evtenia.net.mobile.model.download.DownloadProgress;

final class DeleteClickListener
  implements View.OnClickListener
{
  final DownloadedListAdapter adapter;
  private final int position;

  DeleteClickListener(DownloadedListAdapter downloadedlistadapter, int i)
  {
    adapter = downloadedlistadapter;
    position = i;
  }

  @Override
  public final void onClick(View view)
  {
    // The selection is stored on the adapter before the dialog opens. The confirm listener and the
    // delete thread read adapter.selectedItem, not this position. Cancelling leaves it set.
    adapter.selectedItem = ((DownloadProgress)adapter.items.get(position));
    new AlertDialog.Builder(adapter.activity).setTitle("确定要删除吗？")
      .setPositiveButton("确定", new DeleteConfirmListener(this))
      .setNegativeButton("取消", null)
      .show();
    adapter.notifyDataSetChanged();
  }
}
