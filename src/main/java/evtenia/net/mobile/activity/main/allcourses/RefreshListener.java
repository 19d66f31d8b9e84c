/*
 * Handles the refresh trigger of the course list. Unless a request is running, it resets the page
 * index to 1 and requests the list again. It uses the same three ways as load-more: by keyword
 * when searching, by the selected category when coming from a search, or by the last load time.
 */
package evtenia.net.mobile.activity.main.allcourses;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

final class RefreshListener implements ActionCallback {
	final CourseListActivity activity;
	
	RefreshListener(CourseListActivity activity) {
		this.activity = activity;
	}

    @Override
    public void onTrigger() {
        if (!activity.isLoading) {
            //从第1页开始
            activity.pageIndex = 1;
            if(activity.searching)
            {
                activity.requestCourseList(ApiConfig.clientType, activity.keyword);
            }
            else if(activity.fromSearch)
            {
            	//subCourseId 左边过滤条件树中所点击节点的id 用来限制本次查询出来的结果
                activity.requestSubCourses(ApiConfig.clientType,activity.sortIdText);
            }
            else
            {
                activity.requestSubCourses(ApiConfig.clientType, String.valueOf(activity.lastLoadTime));
            }
        }
    }
}
