package com.renrirex.iplat4mandroid.mdm.client;

import java.util.concurrent.Future;

/**
 * Submit task to the thread pool executor.
 * 
 */
public final class ExecutorSubmitter {

    final NotificationService serviceOwner;
    final NotificationService service;

    /**
     * Constructor.
     * 
     * @param serviceOwner the Android service
     */
    public ExecutorSubmitter(NotificationService serviceOwner, NotificationService service) {
        this.serviceOwner = serviceOwner;
        this.service = service;
    }

    /**
     * Submit a task to the task queue of the executor.
     * 
     * @param task the task to execute
     */
    public final Future submitTask(Runnable task) {

        Future fst = null;
        if (!service.getExecutorService().isTerminated() 
        		&& !service.getExecutorService().isShutdown() 
        		&& task != null) {
        	fst = service.getExecutorService().submit(task);
        }
        return fst;
    }
}
