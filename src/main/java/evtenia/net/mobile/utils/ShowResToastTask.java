/*
 * Shows a short toast for a string resource, reusing the single Toast stored in ToastUtil. Holding
 * toastLock stops two tasks from both seeing null and creating toasts, and reusing the Toast
 * replaces the visible message instead of queueing another one.
 */
package evtenia.net.mobile.utils;

import android.widget.Toast;

import evtenia.net.mobile.MlsApplication;

final class ShowResToastTask implements Runnable {
    private final int resId;
    private final int duration = Toast.LENGTH_SHORT;

    ShowResToastTask(int resId) {
        this.resId = resId;
    }

    @Override 
    public final void run() {
    	synchronized(ToastUtil.toastLock){
	        if (ToastUtil.toast != null) {
	            ToastUtil.toast.setText(resId);
	            ToastUtil.toast.setDuration(duration);
	        } else {
	        	ToastUtil.toast = Toast.makeText(MlsApplication.instance, resId, duration);
	        }
	        ToastUtil.toast.show();
    	}
    }
}
