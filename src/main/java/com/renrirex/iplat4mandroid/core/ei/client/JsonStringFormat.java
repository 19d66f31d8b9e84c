/*
 * Format for requests passed as JSON text. Each flag read parses the string again into a
 * JSONObject and hands it to JsonFormat's static helpers. parse and serialize return the text
 * unchanged, so invoke gives back the server's reply string as it is. New objects and error
 * objects are JsonFormat skeletons rendered to text.
 */
package com.renrirex.iplat4mandroid.core.ei.client;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonStringFormat extends DataFormat {

    /**
     * If the text cannot be parsed, each reader falls back to JsonFormat's missing-flag defaults:
     * compression and encryption on, returnbytes "false" and datatype null.
     */
    private String readCompressionType(String json) {
        JSONObject jsonobj = null;
        try {
            jsonobj = new JSONObject(json);
            return jsonFormat.getCompressionFlag(jsonobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String s = "gzip";
        return s;
    }

    private String readDataType(String json) {
        JSONObject jsonobj = null;
        try {
            jsonobj = new JSONObject(json);
            return jsonFormat.getDataTypeName(jsonobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String s = null;
        return s;
    }

    private String readEncryptionType(String json) {
        JSONObject jsonobj = null;
        try {
            jsonobj = new JSONObject(json);
            return jsonFormat.getEncryptionFlag(jsonobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String s = "encryption";

        return s;
    }

    private String readReturnBytes(String json) {
        JSONObject jsonobj = null;
        try {
            jsonobj = new JSONObject(json);
            return jsonFormat.getReturnBytesFlag(jsonobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String s = Boolean.toString(false);
        return s;
    }

    final Object newEmptyObject() {
        return jsonFormat.createEmptyObject().toString();
    }

    public JsonStringFormat() {
        jsonFormat = new JsonFormat();
    }

    /**
     * The reply text is returned as it is, so unlike the other formats the result is never null.
     */
    final Object parse(String s) {
        return s;
    }

    final String serialize(Object obj) {
        return (String) obj;
    }

    final void setAttribute(Object obj, String s, Object obj1) {
        String s1 = (String) obj;
        try {
            JSONObject jsonobj = new JSONObject(s1);
            jsonFormat.setAttr(jsonobj, s, obj1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    final Object newErrorObject() {
        Object obj = jsonFormat.createErrorObject().toString();
        return obj;
    }

    final String toText(Object obj) {
        return (String) obj;
    }

    final String isReturnBytes(Object obj) {
        return readReturnBytes(((String) obj));
    }

    final String encryptionType(Object obj) {
        return readEncryptionType((String) obj);
    }

    final String compressionType(Object obj) {
        return readCompressionType((String) obj);
    }

    final String dataType(Object obj) {
        return readDataType((String) obj);
    }

    /**
     * Used only to reach JsonFormat's static helpers, and it holds no state.
     */
    private JsonFormat jsonFormat;
}
