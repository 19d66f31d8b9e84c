package evtenia.net.mobile.activity.main.mediaplayer;

import android.view.View;

import evtenia.net.mobile.R;
import evtenia.net.mobile.utils.ToastUtil;

/**
 * This listener distinguishes between button clicks and invokes appropriate actions
 *
 */
final class ButtonClickListener implements View.OnClickListener {
    /** Initialize the handler */
    ButtonClickListener(MP4PlayerActivity activity) {
    	this.activity = activity;
    }

    /** Distinguishes between different button clicks and invokes actions */
    public final void onClick(View view) {
        switch (view.getId()) {
        case R.id.goBack:
        	MP4PlayerActivity.finishWithResult(activity);
        	break;
        // The seek and play buttons restart the hide timer so the controls stay up after a press.
        // The back and refresh buttons don't restart it.
        case R.id.btn_Pre_layout:              //快退按钮事件
        	MP4PlayerActivity.seekBackward(activity);
        	activity.startHideTimer();
        	break;
        case R.id.btn_play_layout:              // Play/pause button pressed
            activity.togglePlayPause();
            activity.startHideTimer();
            break;

        case R.id.btn_next_layout:              //快进按钮事件
        	MP4PlayerActivity.seekForward(activity);
        	activity.startHideTimer();
        	break;

        case R.id.refreshlayout:
        	// Online, a network type of -1 only shows a no-network toast. Offline, retryLoading
        	// always runs.
        	if(activity.onlineMode){
        		if(activity.app.getNetworkType() == -1){
        			ToastUtil.showToast("当前无网络连接!");
        		}else{
        			MP4PlayerActivity.retryLoading(activity);
        		}
        	}else{
        		MP4PlayerActivity.retryLoading(activity);
        	}

        	break;

        default:
            break;
        }

    }

    /** Reference to the MP4 player */
    final MP4PlayerActivity activity;
}
