package evtenia.net.mobile.activity.main.downLoad;

import android.content.DialogInterface;
import android.widget.Toast;

import java.util.Iterator;

import evtenia.net.mobile.R;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.model.download.DownloadProgress;

final class DeleteConfirmListener
  implements DialogInterface.OnClickListener
{
  final DeleteClickListener clickListener;

  DeleteConfirmListener(DeleteClickListener deleteclicklistener)
  {
    clickListener = deleteclicklistener;
  }

  @Override
  public final void onClick(DialogInterface dialoginterface, int i)
  {
    try {
    	DownloadProgress item = null;
    	// The update clause resets item to null on every step, so if no entry matches, item ends
    	// as null and nothing is removed.
    	for (Iterator iterator =clickListener.adapter.items.iterator(); iterator.hasNext(); item = null)
        {
          item = (evtenia.net.mobile.model.download.DownloadProgress)iterator.next();
          if (item.getLastUpdate() == clickListener.adapter.selectedItem
            .getLastUpdate()) {
            break;
          }
        }
      
      if (item != null) {
    	  clickListener.adapter.items.remove(item);
        clickListener.adapter.notifyDataSetChanged();
      }
      CourseInfo course = null;
      // The course record is matched by course id against getLastUpdate() and removed separately,
      // so courses stays aligned with items.
      for (Iterator iterator = clickListener.adapter.courses.iterator(); iterator
			.hasNext();) {
			CourseInfo courseInfo = (CourseInfo) iterator
					.next();
			if ( courseInfo.getId().longValue() != clickListener.adapter.selectedItem
			  .getLastUpdate()) {
			} else {
				course = courseInfo;
				break;
			}
		}
      if (course != null) {
    	  clickListener.adapter.courses.remove(course);
    	  clickListener.adapter.notifyDataSetChanged();
      }
      // The file to delete comes from the selected item's getMessage().
      String path= clickListener.adapter.selectedItem
			  .getMessage();
      // List removal above happens on the UI thread first. Database and disk cleanup then run on a
      // background thread.
      new DeleteFileThread(this, path)
      .start();
    }
    catch (Exception e) {
      e.printStackTrace();
      Toast.makeText(clickListener.adapter.activity, R.string.delete_failed, Toast.LENGTH_SHORT)
        .show();
    }
  }
}
