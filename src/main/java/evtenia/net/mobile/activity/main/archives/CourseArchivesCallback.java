package evtenia.net.mobile.activity.main.archives;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;

import evtenia.net.course.proto.Course;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.course.proto.SectionSummary;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.ResponseListener;

/**
 * Handles one page of the course archive list. finishRequest runs first on every outcome, before
 * any other handling.
 */
final class CourseArchivesCallback
  implements ResponseListener
{
  final CourseArchivesActivity activity;

  CourseArchivesCallback(CourseArchivesActivity paramCourseArchivesActivity)
  {
    this.activity = paramCourseArchivesActivity;
  }

  @Override
  public final void onCancel()
  {
    CourseArchivesActivity.finishRequest(this.activity);
  }

  @Override
  public final void onError()
  {
    CourseArchivesActivity.finishRequest(this.activity);
    this.activity.listView.showNetworkError();
  }

  @Override
  public final void onFinish(byte[] paramArrayOfByte)
  {
    CourseArchivesActivity.finishRequest(this.activity);
    Object localObject1 = paramArrayOfByte;
    if ((localObject1 != null)) {
      try
      {
        localObject1 = SectionSummary.parseFrom((byte[])localObject1);
        Object localObject2 = ((SectionSummary)localObject1).getHeader();
        int i = ((ResultHeader)localObject2).getFlag();
        // Flag 1 is success; any other flag reports a failed load.
        if (i == 1)
        {
          // A page-1 response replaces earlier courses instead of appending to them.
          if (this.activity.pageNumber == 1)
          {
            this.activity.adapter.clear();
            this.activity.totalCount = 0;
            this.activity.adapter.notifyDataSetChanged();
          }
          this.activity.totalCount = ((SectionSummary)localObject1).getTotal();
          this.activity.listView.setTotalCount(this.activity.totalCount);
          List localList = ((SectionSummary)localObject1).getCourseList();
          Iterator localIterator = localList.iterator();
          while (localIterator.hasNext())
          {
            localObject2 = (Course)localIterator.next();
            CourseInfo localCourseInfo = new CourseInfo();
            localCourseInfo.setId(Long.valueOf(((Course)localObject2).getId()));
            localCourseInfo.setStartDate(((Course)localObject2).getStartDate());
            // dates arrive as seconds since the epoch, 0 meaning none
            if (((Course)localObject2).getStartTime() == 0L)
              localCourseInfo.setStartDate("无");
            else
              localCourseInfo.setStartDate(new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(((Course)localObject2).getStartTime() * 1000L)));
            // Same rule as the start date. The formatter uses the device's default time zone, so
            // the day shown can differ by zone.
            if (((Course)localObject2).getEndTime() == 0L)
              localCourseInfo.setEndDate("无");
            else
              localCourseInfo.setEndDate(new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(((Course)localObject2).getEndTime() * 1000L)));
            // Total time is stored as text, e.g. 90 becomes "90".
            localCourseInfo.setPeriod(new StringBuilder(String.valueOf(((Course)localObject2).getStudyDuration())).toString());
            localCourseInfo.setTitle(((Course)localObject2).getTitle());
            localCourseInfo.setProgress(((Course)localObject2).getProgress() + "");
            // Status is cast to int and stored as its decimal text.
            localCourseInfo.setStatus(String.valueOf((int)((Course)localObject2).getStatus()));
            localCourseInfo.normalize();
            this.activity.courseList.add(localCourseInfo);
          }
          // The page number advances only after a non-empty page, so an empty one is requested
          // again on the next load-more.
          if ((localList != null) && (localList.size() > 0))
          {
            // From page 1 on, the adapter shows courseList directly, so later pages just append to
            // it.
            if (this.activity.pageNumber == 1)
              this.activity.adapter.setItems(this.activity.courseList);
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
        // Parse or mapping failures are reported with showLoadFailure, unlike onError, which calls
        // showNetworkError.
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
