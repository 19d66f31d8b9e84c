/*
 * Handles the server reply for one page of the sub-course archive list. It decodes the reply as a
 * SectionSummary and appends its courses to the activity's shared itemList. Every outcome first
 * clears the activity's loading flag, so the load-more, refresh and reload listeners may start
 * another request. A header flag of 1 fills the list and may advance pageNumber. Any other flag, a
 * null body or a parse exception shows the list's failure state instead.
 */
package evtenia.net.mobile.activity.main.archives;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.course.proto.Course;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.course.proto.SectionSummary;

final class SubCourseLoadCallback implements ResponseListener {
	final SubCourseArchivesActivity activity;
	
	SubCourseLoadCallback(SubCourseArchivesActivity archivesActivity) {
		activity = archivesActivity;
	}

	@Override
	public void onCancel() {
		activity.loading = false;

	}

	@Override
	public void onError() {
		activity.loading = false;
		activity.listView.showNetworkError();
	}

	@Override
	public void onFinish(byte[] data) {
		activity.loading = false;
		if (data != null) {
			try {
				SectionSummary resp = SectionSummary.parseFrom(data);
				ResultHeader header = resp.getHeader();
				if (header.getFlag() == 1) {
					// On page 1 the adapter is emptied and totalCount reset before the new rows
					// are added, so a refresh starts from an empty adapter.
					if (activity.pageNumber == 1) {
						activity.adapter.clear();
						activity.totalCount = 0;
						activity.adapter.notifyDataSetChanged();
					}
					// totalCount holds the server's overall count. SubCourseLoadMoreListener
					// compares it with itemList.size() to decide whether paging is finished.
					activity.totalCount = resp.getTotal();
					activity.listView.setTotalCount(activity.totalCount);
					List<Course> list = resp.getCourseList();
					for (Course courseItem : list) {
						CourseInfo item = new CourseInfo();
						
						item.setId(Long.valueOf(courseItem.getId()));//课程id
						item.setTitle(courseItem.getTitle());//课程名称
						
						// A start time of 0 shows a fixed placeholder text. Any other value is
						// taken as seconds since the epoch and formatted as a date in the default
						// time zone: 86400 becomes 86400000 ms, one day after the epoch.
						if(courseItem.getStartTime() == 0){
							item.setStartDate("\u65e0");
						}else{
							Date sdate = new Date(courseItem.getStartTime() * 1000L); 
							SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd"); 
							item.setStartDate(format1.format(sdate));//开始时间
						}
						if(courseItem.getEndTime() == 0){
							item.setEndDate("\u65e0");
						}else{
							Date edate = new Date(courseItem.getEndTime() * 1000L); 
							SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd"); 
							item.setEndDate(format2.format(edate));//结束时间
						}
						
						item.setLtimes(courseItem.getLtimes() + "");
						item.setProgress(courseItem.getProgress() + "");
						item.setStatus(courseItem.getStatus() + "");
						item.setPeriod((int) courseItem.getPeriod() + "");
							
						activity.itemList.add(item);
					}
					// pageNumber advances only when this page brought courses, so an empty page
					// leaves the counter where it was. Only page 1 hands itemList to the adapter;
					// later pages only add to itemList here.
					if (list != null && list.size() > 0) {
						if (activity.pageNumber == 1) {
							activity.adapter.setItems(activity.itemList);
						}
						activity.pageNumber++;
					}
					activity.listView.updateFooterState();
				} else if (header.getFlag() == 0) {
					activity.listView.showLoadFailure();
				} else {
					activity.listView.showLoadFailure();
				}
			} catch (Exception e) {
				activity.listView.showLoadFailure();
				e.printStackTrace();
			}
		} else {
			activity.listView.showLoadFailure();
		}
	}

}
