/*
 * Handles the protobuf reply for a page of resource items. The bytes are parsed as a ResultList,
 * and a header flag of 1 means success. Each CourseItem is copied into a ResourceItem and appended
 * to activity.myCourseList. The sort adapter is filled once from the returned sort list. Each of
 * onFinish, onCancel and onError clears activity.isLoading, which the refresh and load-more
 * triggers check before sending a request.
 */
package evtenia.net.mobile.activity.main.allcourses;

import java.util.Iterator;
import java.util.List;

import evtenia.net.course.proto.CourseItem;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.course.proto.ResultList;
import evtenia.net.mobile.model.resource.ResourceItem;
import evtenia.net.mobile.utils.ResponseListener;

final class CourseListCallback implements ResponseListener {
	CourseListCallback(CourseListActivity activity) {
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
					// Page 1 means a fresh load, so earlier rows and the total are dropped before
					// this page is added.
					if (activity.pageIndex == 1) {
						activity.myCourseAdapter.clear();
						activity.totalPages = 0;
						activity.myCourseAdapter.notifyDataSetChanged();
					}
					activity.totalPages = rList.getTotal();
					activity.dataListView.setTotalCount(activity.totalPages);
					final List<CourseItem> items = rList.getDataList();
					activity.secondaryCourses = rList.getSortList();
					if (activity.primaryCourses != null || activity.secondaryCourses != null) {
						 // The sort list is built only the first time; markLoaded stops later
						 // pages from rebuilding it.
						 if (activity.sortAdapter.isLoaded() == false) {
							CourseListActivity.fillSortItems(CourseListCallback.this.activity, activity.sortItems);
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

					// pageIndex advances only when this page held items, so after an empty page
					// the same index is requested again.
					if (items != null && items.size() > 0) {
						activity.pageIndex = activity.pageIndex + 1;
					}
					activity.dataListView.updateFooterState();
				} else {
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
		activity.isLoading = false;
	}

	@Override
	public final void onError() {
		activity.isLoading = false;
		activity.dataListView.showNetworkError();
	}

	final CourseListActivity activity;
}
