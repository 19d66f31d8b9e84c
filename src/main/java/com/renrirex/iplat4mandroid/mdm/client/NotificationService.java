package com.renrirex.iplat4mandroid.mdm.client;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Push client service. The XMPP connection (XmppManager) is opened and closed on a single
 * background thread, so the main thread never waits on the network.
 */
public class NotificationService extends Service {

    static final String LOGTAG = TagBuilder.buildTag(NotificationService.class);

    private ExecutorService executorService;

    private TaskCounter taskCounter;

    private ExecutorSubmitter taskSubmitter;

    private XmppManager manager;

    @Override
    public void onCreate() {
        super.onCreate();
        executorService = Executors.newSingleThreadExecutor();
        taskCounter = new TaskCounter(this, this);
        taskSubmitter = new ExecutorSubmitter(this, this);
        manager = new XmppManager(this);
        taskSubmitter.submitTask(new ServiceActionRunnable(this));
    }

    @Override
    public void onDestroy() {
        taskSubmitter.submitTask(new ManagerStopRunnable(this));
        executorService.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new NotificationBinder(this);
    }

    /**
     * Queues the connection to the push server (run by ServiceActionRunnable).
     */
    static void startManager(NotificationService service) {
        service.taskSubmitter.submitTask(new ManagerStartRunnable(service));
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }

    public TaskCounter getTaskCounter() {
        return taskCounter;
    }

    public XmppManager getManager() {
        return manager;
    }
}
