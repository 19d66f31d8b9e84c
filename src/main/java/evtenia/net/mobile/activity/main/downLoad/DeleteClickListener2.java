/*
 * Handles a row's delete button. It records the row's DownloadProgress and action button on the
 * adapter, then asks the user to confirm, and leaves the actual delete request to
 * ConfirmDeleteListener.
 */
package evtenia.net.mobile.activity.main.downLoad;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageButton;

import evtenia.net.mobile.model.download.DownloadProgress;

/**
 * 下载任务的删除按钮事件监听器
 */
final class DeleteClickListener2 implements View.OnClickListener {

    final DownloadAdapter adapter;
    private final int position;

    DeleteClickListener2(DownloadAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public final void onClick(View v) {
        // position is fixed when getView binds the row. selectedItem must be set here because the
        // confirm listener reads it from the adapter, not from its own fields.
        adapter.selectedItem = (DownloadProgress) adapter.items.get(position);
        adapter.selectedButton = (ImageButton) adapter.positionButtons.get(adapter.selectedItem);
        //删除的时候 弹出框提醒用户是否需要删除
        @SuppressWarnings("unused")
		int state = adapter.selectedItem.getErrorCode();
		// show() returns at once, so the refresh below runs before the user presses either button.
		new AlertDialog.Builder(adapter.activity).setTitle("确定要删除吗？")
				.setPositiveButton("确定", new ConfirmDeleteListener(this))
				.setNegativeButton("取消", new CancelDeleteListener(this)).show();
        adapter.notifyDataSetChanged();
    }
}
