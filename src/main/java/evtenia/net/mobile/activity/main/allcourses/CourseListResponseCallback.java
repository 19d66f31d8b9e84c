/*
 * Parses a ResultList reply into ResourceItems appended to activity.myCourseList, with a header
 * flag of 1 meaning success. After a non-empty page it hands the list to myCourseAdapter and moves
 * pageIndex on. onCancel and onError are empty, so only onFinish clears activity.isLoading or
 * changes the list view.
 */
package evtenia.net.mobile.activity.main.allcourses;

import java.util.Iterator;
import java.util.List;

import evtenia.net.course.proto.CourseItem;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.course.proto.ResultList;
import evtenia.net.mobile.model.resource.ResourceItem;
import evtenia.net.mobile.utils.ResponseListener;

final class CourseListResponseCallback implements ResponseListener {
	CourseListResponseCallback(CourseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFinish(byte[] data) {
		activity.isLoading = false;
		if (data != null) {
			try {
				ResultList rList = ResultList.parseFrom(data);
				ResultHeader h = rList.getHeader();
				if (h.getFlag() == 1) {
					// Page 1 starts a fresh load, so the adapter is emptied and the total reset
					// before this page's rows arrive.
					if (activity.pageIndex == 1) {
						activity.myCourseAdapter.clear();
						activity.totalPages = 0;
						activity.myCourseAdapter.notifyDataSetChanged();
					}
					activity.totalPages = rList.getTotal();
					activity.dataListView.setTotalCount(activity.totalPages);
					List<CourseItem> items = rList.getDataList();
					activity.secondaryCourses = rList.getSortList();
					if (activity.primaryCourses != null || activity.secondaryCourses != null) {
						// The sort adapter is populated only once; markLoaded keeps later pages
						// from filling it again.
						if (!activity.sortAdapter.isLoaded()) {
							CourseListActivity.fillSortItems(activity, activity.sortItems);
							activity.sortAdapter.setItems(activity.sortItems);
							activity.sortAdapter.notifyDataSetChanged();
							activity.sortAdapter.markLoaded();
						}
					}
					Iterator<CourseItem> iterator = items.iterator();
					ResourceItem resource;
					for (; iterator.hasNext(); activity.myCourseList.add(resource)) {
						CourseItem item = iterator.next();
						resource = new ResourceItem();
						resource.setId(item.getId());
						resource.setName(item.getName());
						resource.setUrl(item.getUrl());
						resource.setUrl(item.getUrl());
						resource.setType(item.getType());
						resource.setFormat(item.getFormat());
						resource.setAuthor(item.getAuthor());
						resource.setCover(item.getCover());
					}

					if (items != null && items.size() > 0) {
						// The adapter receives the whole of myCourseList, which holds every page
						// appended so far; an empty page changes neither the adapter nor
						// pageIndex.
						activity.myCourseAdapter.setItems(activity.myCourseList);
						activity.pageIndex = activity.pageIndex + 1;
					}
					activity.dataListView.updateFooterState();
				} else {
					// A flag other than 1, a parse exception and null data all show the
					// load-failure state.
					h.getFlag();
					activity.dataListView.showLoadFailure();
				}
			} catch (Exception e) {
				activity.dataListView.showLoadFailure();
				e.printStackTrace();
			}
		} else {
			activity.dataListView.showLoadFailure();
		}
	}

	@Override
	public final void onCancel() {
	}

	@Override
	public final void onError() {
	}

	final CourseListActivity activity;
}
