/*
 * Worker thread that runs one request through DataFormat.invoke away from the calling thread. It
 * then posts the result, which may be null, as the obj of a message with what 0 to the given
 * handler.
 */
package com.renrirex.iplat4mandroid.core.ei.client;

import android.os.Handler;
import android.os.Message;

final class SendThread extends Thread
{

    SendThread(DataFormat dataformat, Object obj, Handler handler1)
    {
        super();
        adapter = dataformat;
        request = obj;
        handler = handler1;
    }

    public final void run()
    {
        Message msg = handler.obtainMessage(0, adapter.invoke(request));
        handler.sendMessage(msg);
    }

    private final DataFormat adapter;
    private final Object request;
    private final Handler handler;
}
