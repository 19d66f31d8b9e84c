/*
 * Closes the archives screen when the back button is tapped, by finishing the ArchivesActivity it
 * was built with.
 */
package evtenia.net.mobile.activity.main.archives;

import android.view.View;

final class ArchivesBackClickListener
  implements View.OnClickListener
{
  final ArchivesActivity activity;

  ArchivesBackClickListener(ArchivesActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
