package evtenia.net.mobile.activity.main;

import android.content.DialogInterface;

/**
 * Dialog click listener whose onClick takes no action; only the MainActivity reference is stored.
 */
final class NoopDialogListener
  implements DialogInterface.OnClickListener
{
  final MainActivity activity;
  
  NoopDialogListener(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which) {}
}
