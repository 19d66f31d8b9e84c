package evtenia.net.mobile.activity.main.archives;

import java.util.Iterator;
import java.util.List;

import evtenia.net.course.proto.ClassInfo;
import evtenia.net.course.proto.ClassListResponse;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.model.lesson.LessonItem;
import evtenia.net.mobile.utils.ResponseListener;

/**
 * Handles one page of the training class list. Loading is cleared on every outcome so another
 * request can start.
 */
final class TrainClassCallback
  implements ResponseListener
{
  final TrainClassActivity activity;

  TrainClassCallback(TrainClassActivity paramTrainClassActivity)
  {
    this.activity = paramTrainClassActivity;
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
  public final void onFinish(byte[] paramArrayOfByte)
  {
    this.activity.loading = false;
    Object localObject1 = paramArrayOfByte;
    if ((localObject1 != null)) {
      try
      {
        localObject1 = ClassListResponse.parseFrom((byte[])localObject1);
        Object localObject2 = ((ClassListResponse)localObject1).getHeader();
        int i = ((ResultHeader)localObject2).getFlag();
        Iterator localIterator;
        List localList;
        // Flag 1 is success; any other flag reports a failed load.
        if (i == 1)
        {
          // A page-1 response replaces earlier rows instead of appending to them.
          if (this.activity.pageNumber == 1)
          {
            this.activity.adapter.clear();
            this.activity.totalCount = 0;
            this.activity.adapter.notifyDataSetChanged();
          }
          this.activity.totalCount = ((ClassListResponse)localObject1).getTotal();
          this.activity.listView.setTotalCount(this.activity.totalCount);
          localList = ((ClassListResponse)localObject1).getTrainClassList();
          localIterator = localList.iterator();
          while (localIterator.hasNext())
          {
            localObject2 = (ClassInfo)localIterator.next();
            LessonItem localLessonItem = new LessonItem();
            localLessonItem.setId(((ClassInfo)localObject2).getId());
            localLessonItem.setTitle(((ClassInfo)localObject2).getName());
            localLessonItem.setCover(((ClassInfo)localObject2).getStartDate());
            localLessonItem.setUrl(((ClassInfo)localObject2).getEndDate());
            localLessonItem.setDuration(((ClassInfo)localObject2).getStatus());
            localLessonItem.setRating(((ClassInfo)localObject2).getClassScore());
            localLessonItem.setSummary(((ClassInfo)localObject2).getChargePerson());
            localLessonItem.setStars(((ClassInfo)localObject2).getIsSign());
            this.activity.dataList.add(localLessonItem);
          }
          // The page number advances only after a non-empty page, so an empty one is requested
          // again on the next load-more.
          if ((localList != null) && (localList.size() > 0))
          {
            // From page 1 on, the adapter shows dataList directly, so later pages just append to
            // it.
            if (this.activity.pageNumber == 1)
              this.activity.adapter.setItems(this.activity.dataList);
            this.activity.pageNumber++;
          }
          this.activity.listView.updateFooterState();
          return;
        }
        ((ResultHeader)localObject2).getFlag();
        this.activity.listView.showLoadFailure();
        return;
      }
      catch (Exception localException)
      {
        // Parse or mapping failures are reported with onLoadFailed, unlike onError, which calls
        // onLoadError.
        this.activity.listView.showLoadFailure();
        localException.printStackTrace();
      }
    }
    else
    {
      this.activity.listView.showLoadFailure();
    }
  }
}
