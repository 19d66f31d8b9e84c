/*
 * Resets the archives search. It clears the typed text and all three keywords, swaps the search
 * bar back for the return button, and copies the empty keyword into the static keyword fields of
 * the course and train class screens.
 */
package evtenia.net.mobile.activity.main.archives;

import android.view.View;

final class ArchivesResetClickListener
  implements View.OnClickListener
{
  final ArchivesActivity activity;

  ArchivesResetClickListener(ArchivesActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.searchEdit.setText("");
    this.activity.backButton.setVisibility(View.GONE);
    this.activity.searchEdit.setVisibility(View.GONE);
    this.activity.returnButton.setVisibility(View.VISIBLE);
    this.activity.keyword = "";
    this.activity.trainKeyword = "";
    this.activity.courseKeyword = "";
    CourseArchivesActivity.keyword = this.activity.keyword;
    TrainClassActivity.searchKeyword = this.activity.keyword;
  }
}
