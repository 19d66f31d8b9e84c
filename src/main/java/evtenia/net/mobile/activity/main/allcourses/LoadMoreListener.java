/*
 * Handles the load-more trigger of the course list. Unless a request is already running, it hides
 * the footer when no more items are expected. Otherwise it requests more items by keyword when
 * searching, by the selected category id when coming from a search, or by the last load time.
 */
package evtenia.net.mobile.activity.main.allcourses;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

final class LoadMoreListener implements ActionCallback
{
	final CourseListActivity activity;
	
	LoadMoreListener(CourseListActivity activity) {
		this.activity = activity;
	}

    @Override
    public void onTrigger() {
        if(!activity.isLoading)
        {
            // totalPages is compared with the number of loaded items. A total of 0 or less always
            // leads to a request.
            if((activity.totalPages <= activity.myCourseList.size()) &&(activity.totalPages > 0))
            {
                //无更多内容
            	//隐藏掉加载更多
            	CourseListActivity.courseListView.hideFooterView();
            }
            else
            {
                if(activity.searching)
                {
                    activity.requestCourseList(ApiConfig.clientType, activity.keyword);
                }
                else if(activity.fromSearch)
                {
                    activity.requestSubCourses(ApiConfig.clientType,activity.sortIdText);
                }
                else
                {
                    activity.requestSubCourses(ApiConfig.clientType,String.valueOf(activity.lastLoadTime));
                }
            }
        }
    }
}
