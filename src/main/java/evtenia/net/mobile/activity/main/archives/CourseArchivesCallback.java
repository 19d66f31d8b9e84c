/*
 * Handles the response to a course archives page request. Every outcome first calls finishRequest
 * on the activity. A network error shows the network-error state, while null data, a parse failure
 * or a header flag other than 1 show the load-failure state. On success each Course in the parsed
 * SectionSummary becomes a CourseInfo, which is normalized and appended to courseList.
 */
package evtenia.net.mobile.activity.main.archives;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;

import evtenia.net.course.proto.Course;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.course.proto.SectionSummary;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.ResponseListener;

final class CourseArchivesCallback
  implements ResponseListener
{
  final CourseArchivesActivity activity;

  CourseArchivesCallback(CourseArchivesActivity activity)
  {
    this.activity = activity;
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
  public final void onFinish(byte[] data)
  {
    CourseArchivesActivity.finishRequest(this.activity);
    Object response = data;
    // Null data is treated as a failed load rather than as an empty page.
    if ((response != null)) {
      try
      {
        response = SectionSummary.parseFrom((byte[])response);
        Object message = ((SectionSummary)response).getHeader();
        int i = ((ResultHeader)message).getFlag();
        // A flag of 1 marks success; any other value falls through to the failure display.
        if (i == 1)
        {
          // The first page starts from an empty adapter, so a refresh replaces the rows rather
          // than adding to them.
          if (this.activity.pageNumber == 1)
          {
            this.activity.adapter.clear();
            this.activity.totalCount = 0;
            this.activity.adapter.notifyDataSetChanged();
          }
          // The server's total feeds the list footer and is what the load-more listener compares
          // with the size of courseList.
          this.activity.totalCount = ((SectionSummary)response).getTotal();
          this.activity.listView.setTotalCount(this.activity.totalCount);
          List courses = ((SectionSummary)response).getCourseList();
          Iterator iterator = courses.iterator();
          while (iterator.hasNext())
          {
            message = (Course)iterator.next();
            CourseInfo courseInfo = new CourseInfo();
            courseInfo.setId(Long.valueOf(((Course)message).getId()));
            courseInfo.setStartDate(((Course)message).getStartDate());
            // dates arrive as seconds since the epoch, 0 meaning none
            if (((Course)message).getStartTime() == 0L)
              courseInfo.setStartDate("无");
            else
              courseInfo.setStartDate(new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(((Course)message).getStartTime() * 1000L)));
            // Like the start time, the end time is scaled by 1000 into the milliseconds
            // SimpleDateFormat expects.
            if (((Course)message).getEndTime() == 0L)
              courseInfo.setEndDate("无");
            else
              courseInfo.setEndDate(new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(((Course)message).getEndTime() * 1000L)));
            courseInfo.setPeriod(new StringBuilder(String.valueOf(((Course)message).getStudyDuration())).toString());
            courseInfo.setTitle(((Course)message).getTitle());
            courseInfo.setProgress(((Course)message).getProgress() + "");
            courseInfo.setStatus(String.valueOf((int)((Course)message).getStatus()));
            courseInfo.normalize();
            this.activity.courseList.add(courseInfo);
          }
          // The page number advances only when the page held courses, so an empty page leaves it
          // in place and the next load asks for the same page.
          if ((courses != null) && (courses.size() > 0))
          {
            // Only the first page hands courseList to the adapter; later pages just append to the
            // list the adapter already holds.
            if (this.activity.pageNumber == 1)
              this.activity.adapter.setItems(this.activity.courseList);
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
        // Parse or mapping failures are reported with showLoadFailure, unlike onError, which calls
        // showNetworkError.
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
