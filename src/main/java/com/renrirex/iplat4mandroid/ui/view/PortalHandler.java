/*
 * Runs UI work for the portal on the thread that created it, which is the main thread because
 * PortalActivity builds it in a field initializer. Code 0, sent by initialAppList, hides the
 * loading panel; codes 1 to 3 show sync or error toasts, and other codes do nothing.
 */
package com.renrirex.iplat4mandroid.ui.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

final class PortalHandler extends Handler {
    final PortalActivity activity;
    PortalHandler(PortalActivity activity) {
    	this.activity = activity;
    }
    @Override
    public final void handleMessage(Message msg) {
		switch (msg.what){
            case 0:
                activity.linearlayout_loading.setVisibility(View.GONE);
                break;
            case 1:
                Toast.makeText(activity, "同步完成，感谢使用日程同步！", Toast.LENGTH_LONG).show();
                break;
            case 2:
                Toast.makeText(activity, "访问网络错误！当前网络不稳定！请稍候再试！", Toast.LENGTH_LONG).show();
                break;
            case 3:
                Toast.makeText(activity, "获取帐户失败！请确认您的移动设备支持Google帐户设置！", Toast.LENGTH_LONG).show();
                break;
			default:
					break;
		}
        super.handleMessage(msg);

    }
}
