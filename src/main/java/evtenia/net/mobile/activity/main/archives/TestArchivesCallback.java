package evtenia.net.mobile.activity.main.archives;

import java.util.Iterator;
import java.util.List;

import evtenia.net.course.proto.ExamInfo2;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.course.proto.ResultSummary;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.ResponseListener;

/**
 * Handles one page request for the test archive list. Every outcome clears the activity's loading
 * flag so the next refresh or load-more can start.
 */
final class TestArchivesCallback
  implements ResponseListener
{
  final TestArchivesActivity activity;

  TestArchivesCallback(TestArchivesActivity paramTestArchivesActivity)
  {
    this.activity = paramTestArchivesActivity;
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
    // Cleared before parsing, so a failure below still leaves the list able to request again.
    this.activity.loading = false;
    Object localObject1 = paramArrayOfByte;
    if ((localObject1 != null)) {
      try
      {
        localObject1 = ResultSummary.parseFrom((byte[])localObject1);
        Object localObject2 = ((ResultSummary)localObject1).getHeader();
        int i = ((ResultHeader)localObject2).getFlag();
        // Only flag 1 counts as success; any other flag reports a failed load.
        if (i == 1)
        {
          // Page 1 is a fresh load, so earlier rows are dropped before this page is appended.
          if (this.activity.pageNumber == 1)
          {
            this.activity.adapter.clear();
            this.activity.totalCount = 0;
            this.activity.adapter.notifyDataSetChanged();
          }
          this.activity.totalCount = ((ResultSummary)localObject1).getTotal();
          this.activity.listView.setTotalCount(this.activity.totalCount);
          List localList = ((ResultSummary)localObject1).getExamList();
          Iterator localIterator = localList.iterator();
          while (localIterator.hasNext())
          {
            localObject2 = (ExamInfo2)localIterator.next();
            CourseInfo localExamRecord = new CourseInfo();
            localExamRecord.setId(((ExamInfo2)localObject2).getId());
            localExamRecord.setTitle(((ExamInfo2)localObject2).getTitle());
            localExamRecord.setImageUrl(((ExamInfo2)localObject2).getImageUrl());
            localExamRecord.setEndDate(((ExamInfo2)localObject2).getEndDate());
            localExamRecord.setTeacher(((ExamInfo2)localObject2).getTeacher());
            localExamRecord.setStartDate(((ExamInfo2)localObject2).getStartDate());
            localExamRecord.setCategory(((ExamInfo2)localObject2).getCategory());
            localExamRecord.setStatus(((ExamInfo2)localObject2).getStatus());
            localExamRecord.setLocation(((ExamInfo2)localObject2).getLocation());
            localExamRecord.setRemark(((ExamInfo2)localObject2).getRemark());
            // The numeric type is stored as text, e.g. 3 becomes "3".
            localExamRecord.setType(new StringBuilder(String.valueOf(((ExamInfo2)localObject2).getType())).toString());
            localExamRecord.setScore(((ExamInfo2)localObject2).getScore());
            localExamRecord.setSummary(((ExamInfo2)localObject2).getSummary());
            localExamRecord.setCreator(((ExamInfo2)localObject2).getCreator());
            this.activity.dataList.add(localExamRecord);
          }
          // The page number moves on only when this page had rows. An empty page leaves it, so the
          // next load-more asks for the same page again.
          if ((localList != null) && (localList.size() > 0))
          {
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
        // Parse errors and failures while filling rows are reported with onLoadFailed, distinct
        // from the onLoadError used by onError.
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
