/*
 * Each click calls toggleHiddenLayer on the owning MyDetailFlipperActivity; nothing else is read
 * or changed here.
 */
package evtenia.net.mobile.activity.main.detail;

import android.view.View;

final class RefreshListener
  implements View.OnClickListener
{
  final MyDetailFlipperActivity activity;

  RefreshListener(MyDetailFlipperActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.toggleHiddenLayer();
  }
}
