/*
 * Makes the search button work in two stages: the first tap shows the search field and back button
 * in place of the return button, and a tap while the field is visible runs the search.
 */
package evtenia.net.mobile.activity.main.archives;

import android.view.View;

final class ArchivesToggleClickListener
  implements View.OnClickListener
{
  final ArchivesActivity activity;

  ArchivesToggleClickListener(ArchivesActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    if (this.activity.searchEdit.getVisibility() == View.VISIBLE)
      ArchivesActivity.search(this.activity);
    else
    {
      this.activity.backButton.setVisibility(View.VISIBLE);
      this.activity.searchEdit.setVisibility(View.VISIBLE);
      this.activity.returnButton.setVisibility(View.GONE);
    }
  }
}
