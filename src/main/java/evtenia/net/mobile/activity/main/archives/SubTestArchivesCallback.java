/*
 * Handles the reply to a sub-test archive list request for SubTestArchivesActivity, clearing its
 * loading flag on every outcome. It parses the bytes as a ResultSummary and, when the flag is 1,
 * copies each exam into a CourseInfo appended to the activity's itemList. Page one first resets
 * the adapter and then hands it the list, and each non-empty page advances pageNumber.
 */
package evtenia.net.mobile.activity.main.archives;

import java.util.Iterator;

import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.course.proto.ExamInfo2;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.course.proto.ResultSummary;

final class SubTestArchivesCallback implements ResponseListener {

	final SubTestArchivesActivity activity;

	SubTestArchivesCallback(SubTestArchivesActivity _pActivity) {
		activity = _pActivity;
	}

	@Override
	public final void onCancel() {
		activity.loading = false;
	}

	@Override
	public final void onError() {
		activity.loading = false;
		activity.listView.showNetworkError();
	}

	@Override
	public final void onFinish(byte[] data) {
		activity.loading = false;
		if (data != null) {
			try {
				ResultSummary resultSummary = ResultSummary.parseFrom(data);
				ResultHeader resultHeader = resultSummary.getHeader();
				if (resultHeader.getFlag() == 1) {
					// Only the first page wipes earlier rows, so a refresh replaces the list while
					// later pages append.
					if (activity.pageNumber == 1) {
						activity.adapter.clear();
						activity.totalCount = 0;
						activity.adapter.notifyDataSetChanged();
					}

					activity.totalCount = resultSummary.getTotal();
					activity.listView.setTotalCount(activity.totalCount);
					Iterator iter = resultSummary.getExamList().iterator();
					while (iter.hasNext()) {
						ExamInfo2 examInfo2 = (ExamInfo2) iter.next();
						CourseInfo courseInfo = new CourseInfo();

						courseInfo.setId(examInfo2.getId());
						courseInfo.setImageUrl(examInfo2.getImageUrl());
						courseInfo.setEndDate(examInfo2.getEndDate());
						courseInfo.setTeacher(examInfo2.getTeacher());
						courseInfo.setStartDate(examInfo2.getStartDate());
						courseInfo.setCategory(examInfo2.getCategory());
						courseInfo.setStatus(examInfo2.getStatus());
						courseInfo.setLocation(examInfo2.getLocation());
						courseInfo.setRemark(examInfo2.getRemark());
						// The type is turned into text through StringBuilder because setType
						// receives a String here.
						courseInfo.setType(new StringBuilder().append(
								examInfo2.getType()).toString());
						courseInfo.setScore(examInfo2.getScore());
						courseInfo.setSummary(examInfo2.getSummary());
						courseInfo.setCreator(examInfo2.getCreator());
						activity.itemList.add(courseInfo);
					}
					
					// An empty page leaves pageNumber unchanged, so the next load asks for the
					// same page; after pages 1 and 2 arrive, pageNumber is 3.
					if (resultSummary.getExamList() != null
							&& resultSummary.getExamList().size() > 0) {
						if (activity.pageNumber == 1) {
							activity.adapter.setItems(activity.itemList);
						}
						activity.pageNumber++;
					}
					activity.listView.updateFooterState();
				} else {
					resultHeader.getFlag();
					activity.listView.showLoadFailure();
				}

			} catch (Exception e) {
				// A parse failure or any exception in the copy loop shows the same failure footer
				// as a bad flag or null data.
				activity.listView.showLoadFailure();
				e.printStackTrace();
			}
		} else {
			activity.listView.showLoadFailure();
		}
	}
}
