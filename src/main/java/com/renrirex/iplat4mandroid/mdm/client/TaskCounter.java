package com.renrirex.iplat4mandroid.mdm.client;

/**
 * Counts the running tasks.
 * 
 */
public final class TaskCounter {

    final NotificationService owner;
    final NotificationService service;
	
    /**
     * The current tasks count.
     */
    public int count;

    /**
     * Constructor.
     * 
     * @param owner the Android service  
     */
    public TaskCounter(NotificationService owner, NotificationService service) {
    	this.owner = owner;
        this.service = service;
        count = 0;
    }

    /**
     * Decrements the task count.
     */
    public final void decrementTaskCount() {
        synchronized (service.getTaskCounter()) {
        	service.getTaskCounter().count--;
            String logTag = NotificationService.LOGTAG;
            String logMessage = "Decremented task count to " + count;
        }
    }
}
