package evtenia.net.mobile.activity.main;

import android.content.Intent;
import android.view.View;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.utils.ToastUtil;

/**
 * Click listener that opens an external forum app, but only when MlsApplication.isDebug is true.
 * When the package is installed, its launch intent is started; otherwise a toast asks the user to
 * install it from the mobile platform. When isDebug is false, a no-permission toast is shown
 * instead.
 */
final class ForumClickListener
  implements View.OnClickListener
{
  final MainActivity activity;
  
  ForumClickListener(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    if (MlsApplication.isDebug)
    {
      if (this.activity.isPackageInstalled("com.renrirex.BaosteelCommunityForumForAndroid"))
      {
        Intent launchIntent = this.activity.getPackageManager().getLaunchIntentForPackage("com.renrirex.BaosteelCommunityForumForAndroid");
        this.activity.startActivity(launchIntent);
        return;
      }
      ToastUtil.showToast("您没有安装智慧社区应用，请通过远航移动平台下载安装！");
      return;
    }
    ToastUtil.showToast("您没有权限!");
  }
}
