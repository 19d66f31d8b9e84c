/*
 * Binder carrying the EiService that created it, readable within this package.
 */
package com.renrirex.iplat4mandroid.core.ei.service;

import android.os.Binder;

public final class LocalBinder extends Binder {
    final EiService service;

    public LocalBinder(EiService service) {
        this.service = service;
    }
}
