/*
 * When tapped and no load is running, restarts the training class list from page 1 for the
 * configured client type.
 */
package evtenia.net.mobile.activity.main.archives;

import android.view.View;

import evtenia.net.mobile.ApiConfig;

final class TrainClassClickListener
  implements View.OnClickListener
{
  final TrainClassActivity activity;

  TrainClassClickListener(TrainClassActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    if (this.activity.loading)
      return;
    this.activity.pageNumber = 1;
    String.valueOf(this.activity.pageNumber);
    this.activity.loadPage(ApiConfig.clientType);
  }
}
