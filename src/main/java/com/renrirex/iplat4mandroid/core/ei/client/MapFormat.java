/*
 * Format for Database requests. Replies are parsed with EiJsonParser, requests are written with
 * EiJsonWriter, and toText renders XML. Flags are plain top-level values of the Database rather
 * than entries in a nested attr object.
 */
package com.renrirex.iplat4mandroid.core.ei.client;

import com.renrirex.iplat4mandroid.common.StatusCodes;
import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.core.util.EiXmlWriter;
import com.renrirex.iplat4mandroid.core.util.json.EiJsonParser;
import com.renrirex.iplat4mandroid.core.util.json.EiJsonWriter;

public final class MapFormat extends DataFormat {

    public final Object newEmptyObject() {
        return new Database();
    }

    public final Object parse(String s) {
        return EiJsonParser.parse(s);
    }

    public final String serialize(Object obj) {
        return EiJsonWriter.write((Database) obj);
    }

    public final void setAttribute(Object obj, String s, Object obj1) {
        ((Database) obj).put3(s, obj1);
    }

    /**
     * The error object is a fresh Database whose only set state is revision StatusCodes.ERROR.
     */
    public final Object newErrorObject() {
        Database database = new Database();

        database.setRevision(StatusCodes.ERROR);

        return database;

    }

    public final String toText(Object obj) {
        return EiXmlWriter.toXml((Database) obj);
    }

    public final String isReturnBytes(Object obj) {
        Database database = (Database) obj;
        String s = Boolean.toString(false);

        String s1 = s;
        // An absent key gives "false". A present value is cast to String, so the flag has to be
        // stored as text.
        if (database.getValues().containsKey("returnbytes")) {
            s1 = (String) database.get2("returnbytes");
        }

        return s1;
    }

    public final String encryptionType(Object obj) {

        Database database = (Database) obj;

        String s1 = null;
        // Encryption is on when the key is absent or its value differs from "false" ignoring case.
        // For example, "False" gives null.
        if (!database.getValues().containsKey("parameter_encryptdata") || !((String) database.get2("parameter_encryptdata")).equalsIgnoreCase(Boolean.toString(false))) {
            s1 = "encryption";
        }

        return s1;
    }

    public final String compressionType(Object obj) {

        Database database = (Database) obj;

        String s1 = null;
        // Compression follows the same rule with parameter_compressdata, giving "gzip" or null.
        if (!database.getValues().containsKey("parameter_compressdata") || !((String) database.get2("parameter_compressdata")).equalsIgnoreCase(Boolean.toString(false))) {
            s1 = "gzip";
        }

        return s1;
    }

    public final String dataType(Object obj) {
        return null;
    }

    public MapFormat() {
    }
}
