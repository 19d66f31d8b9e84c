package evtenia.net.mobile.activity.main.detail;

import android.view.View;

/**
 * Click handler that shows or hides the activity's hidden layer.
 */
final class RefreshButtonListener
  implements View.OnClickListener
{
  final DetailFlipperActivity activity;

  RefreshButtonListener(DetailFlipperActivity paramDetailFlipperActivity)
  {
    this.activity = paramDetailFlipperActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.toggleHiddenLayer();
  }
}
