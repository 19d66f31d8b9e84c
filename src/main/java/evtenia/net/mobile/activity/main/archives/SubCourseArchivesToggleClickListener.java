/*
 * Two-stage search button: the first tap reveals the search field and back button, and later taps
 * run a search.
 */
package evtenia.net.mobile.activity.main.archives;

import android.view.View;

import evtenia.net.mobile.ApiConfig;

final class SubCourseArchivesToggleClickListener
  implements View.OnClickListener
{
  final SubCourseArchivesActivity activity;

  SubCourseArchivesToggleClickListener(SubCourseArchivesActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    if (this.activity.searchEdit.getVisibility() == View.VISIBLE)
    {
      // The adapter and item list are emptied and the page reset before loading, so results
      // replace the old rows. The query is trimmed, so "  math " searches for "math".
      this.activity.adapter.clear();
      this.activity.pageNumber = 1;
      this.activity.itemList.clear();
      String.valueOf(this.activity.pageNumber);
      this.activity.loadPage(ApiConfig.clientType, this.activity.searchEdit.getText().toString().trim());
    }
    else
    {
      this.activity.backButton.setVisibility(View.VISIBLE);
      this.activity.searchEdit.setVisibility(View.VISIBLE);
      this.activity.returnButton.setVisibility(View.GONE);
    }
  }
}
