/*
 * Positive-button handler for the network-error dialog built in MyFavouriteActivity; a click only
 * cancels the dialog and starts no reload.
 */
package evtenia.net.mobile.activity.main.myfavorites;

import android.content.DialogInterface;

//取消窗口的处理事件

final class CancelDialogListener
  implements DialogInterface.OnClickListener
{
  final MyFavouriteActivity activity;

  CancelDialogListener(MyFavouriteActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.cancel();
  }
}
