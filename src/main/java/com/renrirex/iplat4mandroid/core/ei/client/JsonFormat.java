/*
 * Format for org.json JSONObject requests. Request flags live in a nested "attr" object, which
 * getAttr reads as strings and setAttr creates when it is absent. Encryption and compression
 * default to on unless their flag is "false" in any letter case, while returnbytes defaults to
 * "false". JsonStringFormat reuses the static helpers.
 */
package com.renrirex.iplat4mandroid.core.ei.client;

import com.renrirex.iplat4mandroid.common.StatusCodes;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonFormat extends DataFormat {

    /**
     * Returns null when the flag is absent. If "attr" itself is missing, getJSONObject throws, the
     * trace is printed, and null is returned as well.
     */
    private static Object getAttr(JSONObject json, String s){
        String obj = null;
        try {
            obj = json.getJSONObject("attr").optString(s, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public static String getCompressionFlag(JSONObject json)
    {

        String s = (String) getAttr(json, "parameter_compressdata");

        String flag = null;

        // For example, an absent flag or "true" gives "gzip", and "FALSE" gives null.
        if(s == null || !s.equalsIgnoreCase(Boolean.toString(false)))
            flag = "gzip";

        return flag;
    }


    public static String getDataTypeName(JSONObject json)
    {
        String s = null;

        if(getAttr(json, "datatype") != null){
            s = (String) getAttr(json, "datatype");
        }
        return s;
    }

    public static String getEncryptionFlag(JSONObject json)
    {
        String s = (String) getAttr(json, "parameter_encryptdata");

        String s1 = null;

        if(s == null || !s.equalsIgnoreCase(Boolean.toString(false)))
            s1 = "encryption";

        return s1;
    }

    /**
     * Returns null on malformed text, and invoke then builds a conversion-error object.
     */
    private static JSONObject parseObject(String json)
    {

        try {
            return new JSONObject(json);
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getReturnBytesFlag(JSONObject json)
    {

        // For example, an attr value of "TRUE" makes invoke return the raw bytes.
        String s = Boolean.toString(false);

        if(getAttr(json, "returnbytes") != null) {
            s = (String) getAttr(json, "returnbytes");
        }
        return s;
    }

    /**
     * The error object has the same full shape as the empty object, with status set to
     * StatusCodes.ERROR.
     */
    public static JSONObject createErrorObject()
    {
        JSONObject json = createEmptyObject();
        try
        {
            json.put("status", StatusCodes.ERROR);
        }
        catch(Exception exp)
        {
            exp.printStackTrace();
        }
        return json;
    }

    public static void setAttr(JSONObject json, String s, Object obj)
    {

        try {
            // isNull is also true when "attr" holds JSONObject.NULL, so that value is replaced by
            // a fresh object before the put.
            if(json.isNull("attr")) {
                JSONObject json2 = new JSONObject();
                json.put("attr", json2);
            }
            JSONObject json3 = json.getJSONObject("attr");
            json3.put(s, obj);

        } catch (JSONException exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Skeleton used for new requests and error replies: empty attr and data objects, status 0, and
     * empty strings for the name and message fields.
     */
    static JSONObject createEmptyObject()
    {
        JSONObject json = new JSONObject();

        try
        {
            json.put("attr", new JSONObject());
            json.put("data", new JSONObject());
            json.put("status", 0);
            json.put("name", "");
            json.put("descName", "");
            json.put("msg", "");
            json.put("msgKey", "");
            json.put("detailMsg", "");
        }
        catch (Exception exp)
        {
            exp.printStackTrace();
        }
        return json;
    }

    final Object newEmptyObject()
    {
        return createEmptyObject();
    }

    public final Object parse(String json)
    {
        return parseObject(json);
    }

    public final String serialize(Object obj)
    {
        return ((JSONObject)obj).toString();
    }

    public final void setAttribute(Object obj, String s, Object obj1)
    {
        setAttr((JSONObject)obj, s, obj1);
    }

    public final Object newErrorObject()
    {
        return createErrorObject();
    }

    public final String toText(Object obj)
    {
        return ((JSONObject)obj).toString();
    }

    public final String isReturnBytes(Object obj)
    {
        return getReturnBytesFlag((JSONObject)obj);
    }

    public final String encryptionType(Object obj)
    {
        return getEncryptionFlag((JSONObject)obj);
    }

    public final String compressionType(Object obj)
    {
        return getCompressionFlag((JSONObject)obj);
    }

    public final String dataType(Object obj)
    {
        return getDataTypeName((JSONObject)obj);
    }

    public JsonFormat()
    {
    }
}
