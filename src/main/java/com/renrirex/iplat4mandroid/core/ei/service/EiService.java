/*
 * Android service that, on creation, opens a database through PermissionDatabaseHelper, loads the
 * t_metadata row with _id 1 and parses its JSON into a Database, then creates an EiClient and gets
 * the notification service. A static instance field lets other code reach the running service
 * through getInstance or getBoundService; it is set in onCreate or onStart and cleared in
 * onDestroy. It broadcasts mbs.android.service_started when onCreate finds the instance is this
 * object, or when onStart finds it empty. Binding returns a LocalBinder that holds this service.
 */
package com.renrirex.iplat4mandroid.core.ei.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.IBinder;

import com.renrirex.iplat4mandroid.core.database.PermissionDatabaseHelper;
import com.renrirex.iplat4mandroid.core.ei.client.EiClient;
import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.core.util.json.EiJsonParser;

import java.util.Timer;

public class EiService extends Service {
    private final IBinder binder = new LocalBinder(this);
    /**
     * Only the first registered object is kept: a second service object created while this is set
     * does not replace it.
     */
    private static EiService instance;
    private EiClient stateManager = null;
    private NotificationManager notificationManager;
    public int pollInterval = 10000;
    private Timer timer = new Timer();
    private boolean started = false;
    private int syncInterval = 10000;
    private PermissionDatabaseHelper dbHelper;
    private SQLiteDatabase database;
    private Database metadata;
    public static EiService getInstance()
    {
        return instance;
    }
    
    public static EiService getBoundService()
    {
        return EiService.getInstance();
    }
  
    private void broadcastStarted()
    {
        Intent intent = new Intent("mbs.android.service_started");
        sendBroadcast(intent);
    }
    
    public final EiClient getStateManager() {
        return stateManager;
    }
    
    @Override
    public IBinder onBind(Intent intent) {
        IBinder b = binder;
        return b;
    }
    @Override
    public void onCreate() 
    {
        super.onCreate();
        if (EiService.getInstance() == null)
        {
            instance = this;
        }
        
        this.dbHelper=new PermissionDatabaseHelper(this,"iPlat4MPoc");
        this.dbHelper.openWritable();
        this.database=PermissionDatabaseHelper.getDatabase();
        // Metadata is parsed only when the query returns exactly one row; zero or several rows
        // leave it null.
        Cursor cursor=this.database.query(true, "t_metadata", null, "_id = 1",null, null, null, null, null);
        if(cursor!=null&&cursor.getCount()==1){//数据库有数据且数量为1
            cursor.moveToFirst();
            String metadataString=cursor.getString(cursor.getColumnIndex("metadata_value"));
            this.metadata=EiJsonParser.parse(metadataString);
        }else{
            this.metadata=null;
        }
        cursor.close();
        this.stateManager = new EiClient();
        this.notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        IntentFilter timerFilter = new IntentFilter();
        timerFilter.addAction("mbs.android.service_state_changed");
        timerFilter.addAction("mbs.android.autosync_timer_action");
        timerFilter.addAction("mbs.android.handle_timer_action");
        timerFilter.setPriority(10);
        // onCreate has already registered this instance above, so it announces itself here.
        if (EiService.getBoundService() == this)
        {
            instance = this;
            broadcastStarted();
        }
    }
    
    @Override
    public void onDestroy(){
        // Closes the database, cancels the timer so no scheduled task runs later, and removes this
        // app's notifications before clearing the static instance.
        this.database.close();
        this.timer.cancel();
        if(this.notificationManager != null)
        {
            this.notificationManager.cancelAll();
        }
        instance = null;
    }
    
    @Override
    public void onStart(Intent intent, int startId)
    {
        super.onStart(intent, startId);
        // Re-registers this object and broadcasts only when no instance is registered.
        if (EiService.getBoundService() == null)
        {
            instance = this;
            broadcastStarted();
        }
    }
    
}
