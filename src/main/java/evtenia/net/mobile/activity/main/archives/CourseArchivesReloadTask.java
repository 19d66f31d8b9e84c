/*
 * Runnable that repeats the course archives request for the current page number, without resetting
 * it or checking the loading flag.
 */
package evtenia.net.mobile.activity.main.archives;

import evtenia.net.mobile.ApiConfig;

final class CourseArchivesReloadTask
  implements Runnable
{
  final CourseArchivesActivity activity;

  CourseArchivesReloadTask(CourseArchivesActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    String.valueOf(this.activity.pageNumber);
    this.activity.loadByType(ApiConfig.clientType);
  }
}
