/*
 * Handles the cancel button of the delete confirmation dialog that DeleteClickListener2 builds. It
 * does nothing, so cancel only closes the dialog and leaves the download untouched.
 */
package evtenia.net.mobile.activity.main.downLoad;

import android.content.DialogInterface;

/**
 *   确定要删除下载中的课程吗？弹框 取消后的事件监听器
 */
final class CancelDeleteListener implements DialogInterface.OnClickListener {

    final DeleteClickListener2 parent;

    CancelDeleteListener(DeleteClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}
