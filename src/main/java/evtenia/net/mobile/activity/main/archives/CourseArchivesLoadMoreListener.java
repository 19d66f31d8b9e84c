/*
 * Loads the next course archives page when the list asks for more, unless a request is running.
 */
package evtenia.net.mobile.activity.main.archives;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

final class CourseArchivesLoadMoreListener
  implements ActionCallback
{
  final CourseArchivesActivity activity;

  CourseArchivesLoadMoreListener(CourseArchivesActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onTrigger()
  {
    if (this.activity.loading)
      return;
    // Paging stops once a known total is reached: a total of 25 with 25 courses only refreshes the
    // footer, while a total of 0 still loads.
    if ((this.activity.totalCount <= this.activity.courseList.size()) && (this.activity.totalCount > 0))
    {
      this.activity.listView.updateFooterState();
    }
    else
    {
      String.valueOf(this.activity.pageNumber);
      this.activity.loadByType(ApiConfig.clientType);
    }
  }
}
