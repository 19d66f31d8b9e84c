/*
 * Pull-to-refresh handler. Unless a load is running, it resets the page number to 1 and reloads
 * the course archives for the configured client type.
 */
package evtenia.net.mobile.activity.main.archives;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

final class CourseArchivesRefreshListener
  implements ActionCallback
{
  final CourseArchivesActivity activity;

  CourseArchivesRefreshListener(CourseArchivesActivity activity)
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
    this.activity.loadByType(ApiConfig.clientType);
  }
}
