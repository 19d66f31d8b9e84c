/*
 * Requests the next training class page when the list wants more, unless a load is running.
 */
package evtenia.net.mobile.activity.main.archives;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

final class TrainClassLoadMoreListener
  implements ActionCallback
{
  final TrainClassActivity activity;

  TrainClassLoadMoreListener(TrainClassActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onTrigger()
  {
    if (this.activity.loading)
      return;
    // With a total of 30 and 30 items loaded, only the footer is updated; a total of 0 never stops
    // loading.
    if ((this.activity.totalCount <= this.activity.dataList.size()) && (this.activity.totalCount > 0))
    {
      this.activity.listView.updateFooterState();
    }
    else
    {
      String.valueOf(this.activity.pageNumber);
      this.activity.loadPage(ApiConfig.clientType);
    }
  }
}
