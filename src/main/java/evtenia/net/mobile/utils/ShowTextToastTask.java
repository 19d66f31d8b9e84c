/*
 * Shows the given text as a long toast through the one Toast shared in ToastUtil, creating it only
 * on first use. The lock makes the check and the creation one step, and later texts overwrite the
 * shown message instead of stacking.
 */
package evtenia.net.mobile.utils;

import android.widget.Toast;

import evtenia.net.mobile.MlsApplication;

final class ShowTextToastTask implements Runnable {
   private final CharSequence text;
   private final int duration = Toast.LENGTH_LONG;

   ShowTextToastTask(CharSequence text) {
       this.text = text;
   }

   @Override 
   public final void run() {
	   synchronized(ToastUtil.toastLock){
	       if (ToastUtil.toast != null) {
	           ToastUtil.toast.setText(text);
	           ToastUtil.toast.setDuration(duration);
	       } else {
	    	   ToastUtil.toast =Toast.makeText(MlsApplication.instance, text, duration);
	       }
	       ToastUtil.toast.show();
	   }
   }
}
