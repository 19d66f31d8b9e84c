/*
 * Maps the bottom radio buttons to tabHost tabs by tag. Button 3 selects learn, 4 more, 0
 * interaction and 1 notice; any other id is ignored.
 */
package evtenia.net.mobile.activity.main;

import android.widget.RadioGroup;

import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.main.notice.NoticeListActivity;

final class TabCheckedListener
  implements RadioGroup.OnCheckedChangeListener
{
  final MainActivity activity;
  
  TabCheckedListener(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onCheckedChanged(RadioGroup group, int checkedId)
  {
    switch (checkedId)
    {
    default: 
      return;
    case R.id.radio_button3: 
      this.activity.tabHost.setCurrentTabByTag(this.activity.learnLabel);
      return;
    case R.id.radio_button4: 
      this.activity.tabHost.setCurrentTabByTag(this.activity.moreLabel);
      return;
    case R.id.radio_button0: 
      this.activity.tabHost.setCurrentTabByTag(this.activity.interactionLabel);
      return;
    case R.id.radio_button1: 
      this.activity.tabHost.setCurrentTabByTag(this.activity.noticeLabel);
      // Only when offlineLogin equals the empty string does the notice tab get its keyword set.
      if ("".equals(this.activity.offlineLogin))
      {
        // The cast requires the activity in the newly selected notice tab to be a
        // NoticeListActivity; any other type throws ClassCastException.
        NoticeListActivity noticeListActivity = (NoticeListActivity)this.activity.getCurrentActivity();
        noticeListActivity.setKeyword("NoticeList");
      }
      return;
    }
  }
}
