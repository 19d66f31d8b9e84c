/*
 * Pull-to-refresh handler. Unless a load is running, it sets the page back to 1 and reloads the
 * training classes for the configured client type.
 */
package evtenia.net.mobile.activity.main.archives;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

final class TrainClassRefreshListener
  implements ActionCallback
{
  final TrainClassActivity activity;

  TrainClassRefreshListener(TrainClassActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onTrigger()
  {
    if (this.activity.loading)
      return;
    this.activity.pageNumber = 1;
    String.valueOf(this.activity.pageNumber);
    this.activity.loadPage(ApiConfig.clientType);
  }
}
