package evtenia.net.mobile.activity.main.detail;

import android.content.DialogInterface;
import android.content.Intent;

import evtenia.net.mobile.activity.Mp4Player;

final class PlayVideoYesListener
  implements DialogInterface.OnClickListener
{
  final DetailFlipperActivity activity;

  PlayVideoYesListener(DetailFlipperActivity paramDetailFlipperActivity)
  {
    this.activity = paramDetailFlipperActivity;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.cancel();
    // Same player launch as the No choice; only returnedFromPlayer differs.
    this.activity.returnedFromPlayer = true;
    Intent localIntent = new Intent();
    localIntent.putExtra("num", 1);
    localIntent.putExtra("path", this.activity.videoPath);
    localIntent.putExtra("cid", this.activity.lastId);
    localIntent.putExtra("activity", 1);
    localIntent.putExtra("classroomid", this.activity.classroomId);
    localIntent.setClass(this.activity, Mp4Player.class);
    // Request code 1 identifies this player launch when its result returns to the activity.
    this.activity.startActivityForResult(localIntent, 1);
  }
}
