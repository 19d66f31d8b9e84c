/*
 * Builds the map on the first call, with one shared format instance for each supported request
 * class, keyed by fully qualified class name: Database, JSONObject and String. Later calls return
 * the same map.
 */
package com.renrirex.iplat4mandroid.core.ei.client;

import java.util.HashMap;

import com.renrirex.iplat4mandroid.core.ei.data.Database;
import org.json.JSONObject;

public final class FormatRegistry
{

    public static HashMap getFormats()
    {
        if(formats == null)
        {
            formats = new HashMap();
            formats.put(Database.class.getName(), new MapFormat());
            formats.put(JSONObject.class.getName(), new JsonFormat());
            formats.put(String.class.getName(), new JsonStringFormat());
        }
        return formats;
    }

    public FormatRegistry()
    {
    }

    private static HashMap formats = null;

}
