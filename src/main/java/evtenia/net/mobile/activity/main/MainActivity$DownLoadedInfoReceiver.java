/*
 * Broadcast receiver that acts only on intents whose what extra equals 2, where an absent extra
 * counts as 0. It shows a short toast with the course name and a completion suffix, and when
 * download reminders are on it runs a DownloadStarter on a new thread.
 */
package evtenia.net.mobile.activity.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import evtenia.net.mobile.MlsApplication;

public class MainActivity$DownLoadedInfoReceiver extends BroadcastReceiver
{
    MainActivity activity;
    
    public void onReceive(Context context, Intent intent)
    {
        int mark = intent.getIntExtra("what", 0);
        if (mark == 2)
        {
        	String name = intent.getStringExtra("chapterName");
            String courseName = intent.getStringExtra("courseName");/** 名称 */
            if (MlsApplication.isUpdating){
            	Runnable r = new DownloadStarter(this,context);
            	new Thread(r).start();
            }
            Toast progress = Toast.makeText(context, courseName+"-下载完成！", Toast.LENGTH_SHORT);
            progress.show();
        }
    }
}
