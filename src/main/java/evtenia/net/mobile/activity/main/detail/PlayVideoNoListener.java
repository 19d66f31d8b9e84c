/*
 * Plays videoPath in Mp4Player with returnedFromPlayer cleared. The player gets lastId as cid,
 * classroomId, and num and activity extras fixed at 1.
 */
package evtenia.net.mobile.activity.main.detail;

import android.content.DialogInterface;
import android.content.Intent;

import evtenia.net.mobile.activity.Mp4Player;

final class PlayVideoNoListener
  implements DialogInterface.OnClickListener
{
  final DetailFlipperActivity activity;

  PlayVideoNoListener(DetailFlipperActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.cancel();
    this.activity.returnedFromPlayer = false;
    Intent intent = new Intent();
    intent.putExtra("num", 1);
    intent.putExtra("path", this.activity.videoPath);
    intent.putExtra("cid", this.activity.lastId);
    intent.putExtra("activity", 1);
    intent.putExtra("classroomid", this.activity.classroomId);
    intent.setClass(this.activity, Mp4Player.class);
    // Request code 1 comes back to the activity's result callback when Mp4Player finishes.
    this.activity.startActivityForResult(intent, 1);
  }
}
