package evtenia.net.mobile.activity.main.downLoad;

import android.widget.RadioGroup;

import evtenia.net.mobile.R;

/**
 * Switches tabs by the tag strings stored on DownLoadTabActivity. It is attached only when the
 * downloading tab is usable.
 */
final class TabCheckListener
  implements RadioGroup.OnCheckedChangeListener
{
  final DownLoadTabActivity activity;

  TabCheckListener(DownLoadTabActivity downloadtabactivity)
  {
    activity = downloadtabactivity;
  }

  @Override
  public final void onCheckedChanged(RadioGroup radiogroup, int i)
  {
    // Ids other than the two buttons are ignored.
    switch (i) {
    case R.id.download_radio_button0:
      activity.tabHost.setCurrentTabByTag(activity.downloadingTag);
      return;
    case R.id.download_radio_button1:
      activity.tabHost.setCurrentTabByTag(activity.downloadedTag);
      return;
    }
    
  }
}
