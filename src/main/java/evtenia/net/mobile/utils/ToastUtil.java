/*
 * Posts toast tasks to a Handler on the main Looper so callers on any thread can show messages;
 * the shared toast and toastLock are used only inside those tasks.
 */
package evtenia.net.mobile.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtil
{
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    static Toast toast = null;
	static Object toastLock = new Object();
	
    public static void showToastRes(int resId)
    {
        mainHandler.post(new ShowResToastTask(resId));
    }
    
    /**
     * Null or empty text posts nothing.
     */
    public static void showToast(String text)
    {
    	if (text != null && !text.equals(""))
    		mainHandler.post(new ShowTextToastTask(text));
    }
    
}
