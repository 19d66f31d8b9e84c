/*
 * Hands the result of a background request to a method on the target object, using reflection on
 * the thread that owns this Handler's Looper. A payload that is null or raw bytes is wrapped in a
 * new empty object from the adapter, under the "returnbytes" attribute. Any other payload is
 * passed to the method unchanged. Reflection failures are printed and not rethrown.
 */
package com.renrirex.iplat4mandroid.core.ei.client;

import android.os.Handler;
import android.os.Message;

import java.lang.reflect.Method;

final class CallbackHandler extends Handler
{

    CallbackHandler(DataFormat dataformat, Object obj1, String s, Object obj2)
    {
        super();
        adapter = dataformat;
        target = obj1;
        methodName = s;
        argument = obj2;
    }

    public final void handleMessage(Message msg)
    {

        Object  result;

        result = msg.obj;

        if(result == null || (result instanceof byte[])){

            try {

                // The method is found by the runtime class of the original request, so the target
                // needs a public one-argument method whose parameter is exactly that class, for
                // example String for a JsonStringFormat request.
                Method method = target.getClass().getMethod(methodName, argument.getClass());

                Object retObj = adapter.newEmptyObject();

                adapter.setAttribute(retObj, "returnbytes", result);

                method.invoke(target, retObj);

            } catch (Exception exception) {

                String s1 = "REFLECT INVOKE METHOD ERROR!".concat(String.valueOf(exception.getClass()));

                exception.printStackTrace();

            }

        }else{
            try
            {
                Method method = target.getClass().getMethod(methodName, argument.getClass());
                method.invoke(target, result);
            }
            catch(Exception exception)
            {
                String s = "REFLECT INVOKE METHOD ERROR!".concat(String.valueOf(exception.getClass()));
                exception.printStackTrace();
            }
        }
    }

    private final DataFormat adapter;
    private final Object target;
    private final String methodName;
    private final Object argument;
}
