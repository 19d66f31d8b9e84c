/*
 * Runnable that reruns the training class request for the current page, without resetting the page
 * or checking the loading flag.
 */
package evtenia.net.mobile.activity.main.archives;

import evtenia.net.mobile.ApiConfig;

final class TrainClassReloadTask
  implements Runnable
{
  final TrainClassActivity activity;

  TrainClassReloadTask(TrainClassActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    String.valueOf(this.activity.pageNumber);
    this.activity.loadPage(ApiConfig.clientType);
  }
}
