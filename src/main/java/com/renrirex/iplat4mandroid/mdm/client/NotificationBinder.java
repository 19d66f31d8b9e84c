package com.renrirex.iplat4mandroid.mdm.client;

import android.os.Binder;

/**
 * A Binder allow the activities communicate with the the service.
 * 
 */
public final class NotificationBinder extends Binder {

    final NotificationService service;

    /**
     * Constructor.
     *
     * @param service the Android service
     */
    public NotificationBinder(NotificationService service) {
        this.service = service;
    }

}
