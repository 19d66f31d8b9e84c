/*
 * Entry point for requests. It picks a shared DataFormat by the fully qualified runtime class name
 * of the request, binds that format's connection to this client's connection, and then either runs
 * the request on the calling thread or on a SendThread whose result reaches target.methodName
 * through a CallbackHandler. Formats are shared, so each call rebinds the connection.
 */
package com.renrirex.iplat4mandroid.core.ei.client;

import com.renrirex.iplat4mandroid.config.AppConfig;
import com.renrirex.iplat4mandroid.core.ei.data.Database;

public final class EiClient {

    public EiClient() {
        connection = new ServerConnection();
        params = null;
    }

    public final Object execute(Object params) {
        adapter = (DataFormat) FormatRegistry.getFormats().get(params.getClass().getName());
        adapter.connection = connection;
        return adapter.invoke(params);
    }

    public final void executeAsync(Object params, Object target, String methodName) {

        adapter = (DataFormat) FormatRegistry.getFormats().get(params.getClass().getName());
        adapter.connection = connection;

        DataFormat adp0 = adapter;
        if (params != null) {
            adp0.setAttribute(params, "parameter_deviceid", AppConfig.appName);
        }

        // The Handler is created here, so it attaches to the Looper of the thread that calls
        // executeAsync, and that thread must have one.
        CallbackHandler handler = new CallbackHandler(adp0, target, methodName, params);
        (new SendThread(adp0, params, handler)).start();
    }

    private DataFormat adapter;

    public ServerConnection connection = null;

    private Database params = null;
}
