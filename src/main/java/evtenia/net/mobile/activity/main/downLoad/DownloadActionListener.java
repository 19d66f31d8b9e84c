/*
 * Handles the pause/start button of a download row. Without Wi-Fi it only shows a toast. Otherwise
 * it reads the row's DownloadProgress from the button tag, sends DownloadService an intent chosen
 * by the row's errorCode, flips that code locally and refreshes the list so the icon changes at
 * once. getView sets both the tag and this listener.
 */
package evtenia.net.mobile.activity.main.downLoad;

import android.content.Intent;
import android.view.View;

import evtenia.net.mobile.model.download.DownloadProgress;
import evtenia.net.mobile.service.PhoneNetReceiver;
import evtenia.net.mobile.utils.ToastUtil;

/**
 * 下载列表的暂停按钮以及开始按钮的事件处理器
 */
final class DownloadActionListener implements View.OnClickListener {

    final DownloadAdapter adapter;

    DownloadActionListener(DownloadAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
    	// This static flag is the only network check; when it is false, no intent is sent and no
    	// state changes.
    	if(!PhoneNetReceiver.wifiConnected){
    		ToastUtil.showToast("请链接wifi网络！");
    		return;
    	}
        // The tag is the DownloadProgress that getView put on this button for the row it currently
        // shows.
        final DownloadProgress progress = (DownloadProgress) v.getTag();
        Intent downloadService = new Intent("evtenia.net.mobile.service.DownloadService");
        downloadService.setClass(adapter.activity, evtenia.net.mobile.service.DownloadService.class);
        downloadService.putExtra("savepath", progress.getMessage());
        downloadService.putExtra("flag", 2);
        // Codes other than 0, 1, 4 and 5 match no branch, so the service still starts but gets
        // only savepath, flag and state, with no cmd.
        int state = progress.getErrorCode();
        downloadService.putExtra("state", state);
        // Pausing sends cmd 0 and sets the local code to 1, so the next bind draws the play icon
        // without waiting for the service. The extras reuse DownloadProgress fields: path and
        // savepath come from getMessage, courseId from getLastUpdate, chapterId from getStartTime,
        // chapterName from getPath, imagePath from getLabel and period from getCode.
        if(state == 0){//下载中--》暂停
            downloadService.putExtra("path", progress.getMessage());
            downloadService.putExtra("fileLen", progress.getTotalBytes());
            downloadService.putExtra("done", progress.getDoneBytes());
            downloadService.putExtra("savepath", progress.getMessage());
            downloadService.putExtra("courseId", progress.getLastUpdate());
            downloadService.putExtra("courseName", progress.getTitle());
            downloadService.putExtra("chapterId", progress.getStartTime());
            downloadService.putExtra("chapterName",progress.getPath());
            downloadService.putExtra("imagePath", progress.getLabel());
            downloadService.putExtra("period", progress.getCode());
            downloadService.putExtra("cmd", 0);
            progress.setErrorCode(1);
        }else if(state == 1){//暂停--》下载中
        	downloadService.putExtra("fileLen", progress.getTotalBytes());
        	downloadService.putExtra("done", progress.getDoneBytes());
        	downloadService.putExtra("path", progress.getMessage());
        	downloadService.putExtra("savepath", progress.getMessage());
        	downloadService.putExtra("courseId", progress.getLastUpdate());
            downloadService.putExtra("courseName", progress.getTitle());
            downloadService.putExtra("chapterId", progress.getStartTime());
            downloadService.putExtra("chapterName",progress.getPath());
            downloadService.putExtra("imagePath", progress.getLabel());
            downloadService.putExtra("period", progress.getCode());
            downloadService.putExtra("cmd", 1);
        	progress.setErrorCode(0);
        }else if(state==4){//超时
        	downloadService.putExtra("fileLen", progress.getTotalBytes());
        	downloadService.putExtra("done", progress.getDoneBytes());
        	downloadService.putExtra("path", progress.getMessage());
        	downloadService.putExtra("savepath", progress.getMessage());
            downloadService.putExtra("courseId", progress.getLastUpdate());
            downloadService.putExtra("courseName", progress.getTitle());
            downloadService.putExtra("chapterId", progress.getStartTime());
            downloadService.putExtra("chapterName",progress.getPath());
            downloadService.putExtra("imagePath", progress.getLabel());
            downloadService.putExtra("period", progress.getCode());
            downloadService.putExtra("cmd", 1);
        	progress.setErrorCode(0);
        }else if(state == 5){//失败
        	downloadService.putExtra("fileLen", progress.getTotalBytes());
        	downloadService.putExtra("done", progress.getDoneBytes());
        	downloadService.putExtra("path", progress.getMessage());
        	downloadService.putExtra("savepath", progress.getMessage());
            downloadService.putExtra("courseId", progress.getLastUpdate());
            downloadService.putExtra("courseName", progress.getTitle());
            downloadService.putExtra("chapterId", progress.getStartTime());
            downloadService.putExtra("chapterName",progress.getPath());
            downloadService.putExtra("imagePath", progress.getLabel());
            downloadService.putExtra("period", progress.getCode());
            downloadService.putExtra("cmd", 1);
        	progress.setErrorCode(0);
        }        
        // The refresh after sending is what lets getView pick the icon for the errorCode changed
        // above.
        adapter.activity.startService(downloadService);
        //修改状态 并且更新视图
        adapter.notifyDataSetChanged();

    }
}
