/*
 * Runnable that shows a toast made of the given message followed by a fixed background-running
 * notice.
 */
package evtenia.net.mobile.activity.login;

import evtenia.net.mobile.utils.ToastUtil;

final class BackgroundRunTask implements Runnable {
   final LoginActivity activity;
   private final String message;

   BackgroundRunTask(LoginActivity activity, String message) {
       this.activity = activity;
       this.message = message;
   }

   @Override
   public final void run() {
       // String.valueOf turns a null message into the text null instead of throwing.
       ToastUtil.showToast(new StringBuilder(String.valueOf(this.message)).append("已进入后台运行！").toString());
   }
}
