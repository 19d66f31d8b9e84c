/*
 * Handles the protobuf reply for a page of courses. The bytes are parsed as a SectionSummary, and
 * a header flag of 1 means success. Each Course becomes a CourseInfo appended to
 * activity.courseList. Results go to the static CourseListActivity.courseListView, whose total
 * count and footer are updated here, and activity.pageIndex advances after a non-empty page. Each
 * of the three callbacks clears activity.isLoading; onError also shows the network-error state.
 */
package evtenia.net.mobile.activity.main.allcourses;

import java.util.Iterator;
import java.util.List;

import evtenia.net.course.proto.Course;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.course.proto.SectionSummary;
import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.ResponseListener;

final class MyCourseListCallback implements ResponseListener {
	MyCourseListCallback(CourseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFinish(byte[] data) {
		activity.isLoading = false;
		if (data != null) {
			try {
				SectionSummary summary = SectionSummary.parseFrom(data);
				ResultHeader h = summary.getHeader();
				if (h.getFlag() == 1) {
					// pageIndex 1 marks a fresh load, so the adapter is emptied and the total
					// reset before the new page is added.
					if (activity.pageIndex == 1) {
						activity.courseAdapter.clear();
						activity.totalPages = 0;
						activity.courseAdapter.notifyDataSetChanged();
					}
					activity.totalPages = summary.getTotal();
					CourseListActivity.courseListView.setTotalCount(activity.totalPages);
					final List<Course> courses = summary.getCourseList();
					CourseInfo info;
					for (Iterator<Course> iterator = courses.iterator(); iterator
							.hasNext(); activity.courseList.add(info)) {
						Course c = iterator.next();
						info = new CourseInfo();
						info.setTitle(c.getTitle());
						info.setEnabled(c.isActive()?1:0);
						info.setImageUrl(c.getImagePath());
						// The image URL that is kept is portalUrl with the course path appended.
						info.setImageUrl((new StringBuilder(String.valueOf(ApiConfig.portalUrl)))
								.append(c.getPath()).toString());
						info.setId(Long.valueOf(c.getId()));
						info.setStatus(String.valueOf(c.getStatus()));
						// The progress is cast to int before becoming text, so a value of 72.9 is
						// stored as "72".
						info.setProgress(String.valueOf((int) c.getProgress()));
						// An empty end date leaves the last study time at "0", and an empty
						// teacher leaves the teacher unset.
						String u = "0";
						if (!"".equals(c.getEndDate())) {
							u = String
									.valueOf(c.getEndDate());
						}
						if (!"".equals(c.getTeacher())) {
							info.setTeacher(String.valueOf(c.getTeacher()));
						}
						info.setLastStudyTime(u);
						info.setChapterCount(String.valueOf(c.getLessonCount()));
						info.setSummary(c.getDescription());
						info.setLevel(String.valueOf(c.getScore()));
						info.setLevel(String.valueOf(c.getLevel()));
						info.setFinishFlag(c.isFinished()?"1":"0");
						info.setCourseSeq(String.valueOf(c.getLtimes()));
						info.normalize();
					}

					// An empty page leaves pageIndex unchanged, so the same page is requested next
					// time.
					if (courses != null && courses.size() > 0) {
						activity.pageIndex = activity.pageIndex + 1;
					}
					CourseListActivity.courseListView.updateFooterState();
				} else {
					h.getFlag();
					CourseListActivity.courseListView.showLoadFailure();
				}
			} catch (Exception e) {
				CourseListActivity.courseListView.showLoadFailure();
				e.printStackTrace();
			}
		} else {
			CourseListActivity.courseListView.showLoadFailure();
		}
	}

	@Override
	public final void onCancel() {
		activity.isLoading = false;
	}

	@Override
	public final void onError() {
		activity.isLoading = false;
		CourseListActivity.courseListView.showNetworkError();
	}

	final CourseListActivity activity;
}
