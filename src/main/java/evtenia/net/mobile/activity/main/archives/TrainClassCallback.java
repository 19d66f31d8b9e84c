/*
 * Handles the response to a training class page request. Every outcome clears the activity's
 * loading flag first. A network error shows the network-error state, and null data, a parse
 * exception or a header flag other than 1 show the load-failure state. On success each ClassInfo
 * in the parsed ClassListResponse is copied into a LessonItem appended to dataList.
 */
package evtenia.net.mobile.activity.main.archives;

import java.util.Iterator;
import java.util.List;

import evtenia.net.course.proto.ClassInfo;
import evtenia.net.course.proto.ClassListResponse;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.model.lesson.LessonItem;
import evtenia.net.mobile.utils.ResponseListener;

final class TrainClassCallback
  implements ResponseListener
{
  final TrainClassActivity activity;

  TrainClassCallback(TrainClassActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onCancel()
  {
    this.activity.loading = false;
  }

  @Override
  public final void onError()
  {
    this.activity.loading = false;
    this.activity.listView.showNetworkError();
  }

  @Override
  public final void onFinish(byte[] data)
  {
    this.activity.loading = false;
    Object response = data;
    if ((response != null)) {
      try
      {
        response = ClassListResponse.parseFrom((byte[])response);
        Object message = ((ClassListResponse)response).getHeader();
        int i = ((ResultHeader)message).getFlag();
        Iterator iterator;
        List classList;
        if (i == 1)
        {
          // The first page clears the adapter and the total, so a refresh replaces the earlier
          // rows.
          if (this.activity.pageNumber == 1)
          {
            this.activity.adapter.clear();
            this.activity.totalCount = 0;
            this.activity.adapter.notifyDataSetChanged();
          }
          this.activity.totalCount = ((ClassListResponse)response).getTotal();
          this.activity.listView.setTotalCount(this.activity.totalCount);
          classList = ((ClassListResponse)response).getTrainClassList();
          iterator = classList.iterator();
          while (iterator.hasNext())
          {
            message = (ClassInfo)iterator.next();
            LessonItem item = new LessonItem();
            item.setId(((ClassInfo)message).getId());
            item.setTitle(((ClassInfo)message).getName());
            // LessonItem fields are reused for class data: cover, url, duration, rating, summary
            // and stars take the start date, end date, status, score, person in charge and sign
            // flag. TrainClassAdapter reads the first five back from the same fields.
            item.setCover(((ClassInfo)message).getStartDate());
            item.setUrl(((ClassInfo)message).getEndDate());
            item.setDuration(((ClassInfo)message).getStatus());
            item.setRating(((ClassInfo)message).getClassScore());
            item.setSummary(((ClassInfo)message).getChargePerson());
            item.setStars(((ClassInfo)message).getIsSign());
            this.activity.dataList.add(item);
          }
          // pageNumber moves on only after a non-empty page. The first page also hands dataList to
          // the adapter, and later pages extend that list in place.
          if ((classList != null) && (classList.size() > 0))
          {
            if (this.activity.pageNumber == 1)
              this.activity.adapter.setItems(this.activity.dataList);
            this.activity.pageNumber++;
          }
          this.activity.listView.updateFooterState();
          return;
        }
        ((ResultHeader)message).getFlag();
        this.activity.listView.showLoadFailure();
        return;
      }
      catch (Exception e)
      {
        this.activity.listView.showLoadFailure();
        e.printStackTrace();
      }
    }
    else
    {
      this.activity.listView.showLoadFailure();
    }
  }
}
