/*
 * Queries the unfinished courses off the main thread, then on the main thread rebuilds
 * activity.downloadingItems and refreshes the adapter. It rebuilds only when the new count exceeds
 * activity.pendingCount. While rebuilding it caps how many rows stay in the downloading state.
 */
package evtenia.net.mobile.activity.main.downLoad;

import android.os.AsyncTask;
import android.view.View;

import java.util.List;

import evtenia.net.mobile.model.download.DownloadProgress;
import evtenia.net.mobile.utils.Logger;

/**
 * 查询下载中的课程列表的异步任务
 */
final class DownloadListTask extends AsyncTask {

    final DownLoadingActivity activity;

    DownloadListTask(DownLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        return activity.downloadedStore.getUnfinishedCourses();
    }

    @Override
    protected final void onPostExecute(Object result) {
        List list = (List) result;
        // The empty view is attached once, even when the query returns null.
        if (activity.listView.getEmptyView() == null) {
            activity.listView.setEmptyView(activity.emptyView);
        }
        if (list == null) {
            return;
        }
        final int size = list.size();
        // For example, with pendingCount 3 a result of 3 rows is ignored, while one of 4 rows is
        // applied.
        if (size > activity.pendingCount) {
            //如果有修改Chapter的下载状态，而没有增加或者减少Chapter的时候，会出现下载列表视图更新不及时的情况
            //可以在适当的时候将pendingCount变量置-1，这样可以确保每次都会更新视图
        	int i=0;
        	// Rows are counted in query order: with codes 0, 0, 0, 1, the third row becomes 5 and
        	// the others keep their codes.
        	for(Object o:list){
				DownloadProgress dp = (DownloadProgress)o;
				if(dp.getErrorCode()==0){
					i++;
					if(i>2){//配置只能允许下载2个，其他变为失败
						dp.setErrorCode(5);
					}
				}
        	}
            //所有操作 状态更新  列表相关操作
            activity.pendingCount = size;
            activity.emptyView.setVisibility(View.GONE);
            // Each row is inserted at index 0, so the list shows the query result reversed: A, B,
            // C becomes C, B, A.
            activity.downloadingItems.clear();
            for (Object o : list) {
                DownloadProgress chapter = (DownloadProgress) o;
                Logger.logWarn(chapter.getTitle() + " downLoading getState:" + chapter.getErrorCode());
                activity.downloadingItems.add(0, chapter);
            }
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected final void onPreExecute() {
    }
}
