/*
 * Handles the response to a test archives page request. Each outcome first clears the activity's
 * loading flag. A network error shows the network-error state, and null data, a parse exception or
 * a header flag other than 1 show the load-failure state. On success each ExamInfo2 in the parsed
 * ResultSummary is copied field by field into a CourseInfo appended to dataList.
 */
package evtenia.net.mobile.activity.main.archives;

import java.util.Iterator;
import java.util.List;

import evtenia.net.course.proto.ExamInfo2;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.course.proto.ResultSummary;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.ResponseListener;

final class TestArchivesCallback
  implements ResponseListener
{
  final TestArchivesActivity activity;

  TestArchivesCallback(TestArchivesActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onCancel()
  {
    // Cancel only clears the loading flag and leaves the list as it was.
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
        response = ResultSummary.parseFrom((byte[])response);
        Object item = ((ResultSummary)response).getHeader();
        int i = ((ResultHeader)item).getFlag();
        if (i == 1)
        {
          // A first-page response empties the adapter, so a refresh does not stack new rows on the
          // old ones.
          if (this.activity.pageNumber == 1)
          {
            this.activity.adapter.clear();
            this.activity.totalCount = 0;
            this.activity.adapter.notifyDataSetChanged();
          }
          // The server's total is passed to the list view for its footer.
          this.activity.totalCount = ((ResultSummary)response).getTotal();
          this.activity.listView.setTotalCount(this.activity.totalCount);
          List exams = ((ResultSummary)response).getExamList();
          Iterator iterator = exams.iterator();
          while (iterator.hasNext())
          {
            item = (ExamInfo2)iterator.next();
            CourseInfo record = new CourseInfo();
            record.setId(((ExamInfo2)item).getId());
            record.setTitle(((ExamInfo2)item).getTitle());
            record.setImageUrl(((ExamInfo2)item).getImageUrl());
            record.setEndDate(((ExamInfo2)item).getEndDate());
            record.setTeacher(((ExamInfo2)item).getTeacher());
            record.setStartDate(((ExamInfo2)item).getStartDate());
            record.setCategory(((ExamInfo2)item).getCategory());
            record.setStatus(((ExamInfo2)item).getStatus());
            record.setLocation(((ExamInfo2)item).getLocation());
            record.setRemark(((ExamInfo2)item).getRemark());
            // The exam type is stored as its decimal text, which the adapter shows unchanged.
            record.setType(new StringBuilder(String.valueOf(((ExamInfo2)item).getType())).toString());
            record.setScore(((ExamInfo2)item).getScore());
            record.setSummary(((ExamInfo2)item).getSummary());
            record.setCreator(((ExamInfo2)item).getCreator());
            this.activity.dataList.add(record);
          }
          // Only a non-empty page advances pageNumber, and only the first page hands dataList to
          // the adapter; later pages append to that same list.
          if ((exams != null) && (exams.size() > 0))
          {
            if (this.activity.pageNumber == 1)
              this.activity.adapter.setItems(this.activity.dataList);
            this.activity.pageNumber++;
          }
          this.activity.listView.updateFooterState();
          return;
        }
        ((ResultHeader)item).getFlag();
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
