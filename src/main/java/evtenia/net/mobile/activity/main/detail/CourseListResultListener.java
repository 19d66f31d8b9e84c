package evtenia.net.mobile.activity.main.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.Serializable;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.utils.ActivityStack;

/**
 * Returns the course list to the caller with result code 1, then closes this screen.
 */
final class CourseListResultListener
  implements View.OnClickListener
{
  final MyDetailFlipperActivity activity;

  CourseListResultListener(MyDetailFlipperActivity paramMyDetailFlipperActivity)
  {
    this.activity = paramMyDetailFlipperActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent();
    Bundle localBundle = new Bundle();
    // courseList must be Serializable; any other list type makes this cast throw
    // ClassCastException.
    localBundle.putSerializable("courselist", (Serializable)this.activity.courseList);
    localIntent.putExtras(localBundle);
    this.activity.setResult(1, localIntent);
    ((MlsApplication)this.activity.getApplication()).getSessionManager();
    ActivityStack.finishActivity(this.activity);
  }
}
