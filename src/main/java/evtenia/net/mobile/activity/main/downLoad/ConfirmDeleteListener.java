/*
 * Handles the confirm button of the delete dialog by starting DownloadService with cmd 3. It acts
 * on the row that DeleteClickListener2 stored in the adapter's selectedItem just before it showed
 * the dialog.
 */
package evtenia.net.mobile.activity.main.downLoad;

import android.content.DialogInterface;
import android.content.Intent;

/**
 *   确定要删除下载中的课程吗？弹框 确定后的事件监听器
 */
final class ConfirmDeleteListener implements DialogInterface.OnClickListener {

    final DeleteClickListener2 parent;

    ConfirmDeleteListener(DeleteClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    	Intent downloadService = new Intent("evtenia.net.mobile.service.DownloadService");
    	// setClass makes the intent explicit, so the service is reached by class rather than by
    	// resolving the action string.
    	downloadService.setClass(parent.adapter.activity, evtenia.net.mobile.service.DownloadService.class);
    	 //下载信息保存的路径
        downloadService.putExtra("savepath", parent.adapter.selectedItem.getMessage());
        downloadService.putExtra("flag", 2);
    	// The service receives the row's current errorCode as state, next to the save path taken
    	// from getMessage.
    	downloadService.putExtra("state", parent.adapter.selectedItem.getErrorCode());
    	downloadService.putExtra("cmd", 3);
    	parent.adapter.activity.startService(downloadService);
    }
}
