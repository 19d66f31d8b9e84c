/*
 * Builds two service URLs from a host address saved in the private preferences file
 * CURRENT_SERVICE_CONFIG under key URL. When that address is missing or blank, each method falls
 * back to a URL text from the app's string resources, and an unknown resource id yields an empty
 * string.
 */
package com.renrirex.iplat4mandroid.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import evtenia.net.mobile.R;

public final class ServerUrls {
    public static String getServiceAddress(final Activity activity) {
        // A missing key gives the empty string, which the URL builders treat as unset.
        return activity.getSharedPreferences("CURRENT_SERVICE_CONFIG", Context.MODE_PRIVATE).getString("URL", "");
    }
    
    /**
     * The return inside finally means the method always returns, with "" when the resource is not
     * found.
     */
    public static String getResourceText(final Context context, final int id) {
        String trim = "";
        try {
            trim = context.getResources().getText(id).toString();
        }
        catch (Resources.NotFoundException ex) {
            ex.getMessage();
        }
        finally {
            return trim;
        }
    }
    
    public static String getAgentServiceUrl(final Activity activity) {
        final String serviceAddress = getServiceAddress(activity);
        if (serviceAddress.trim().length() != 0) {
            return "http://" + serviceAddress + "/iPlatMBS/AgentService";
        }
        return getResourceText(activity, R.string.iplat_agent_service_url);
    }
    
    public static String getServiceCheckUrl(final Activity activity) {
        final String serviceAddress = getServiceAddress(activity);
        // Same rule as the agent URL, with the service-check path and its own fallback resource.
        if (serviceAddress.trim().length() != 0) {
            return "http://" + serviceAddress + "/iPlatMBS-B/ServiceCheckServlet";
        }
        return getResourceText(activity, R.string.iplat_service_check_url);
    }
}
