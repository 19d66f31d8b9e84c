/*
 * Converts text to and from Base64 through the package's Base64 class: encode takes the string's
 * default-charset bytes, and decode reads the decoded bytes as UTF-8. fromBytes and toBytes return
 * their argument unchanged.
 */
package evtenia.net.mobile.utils;

import java.io.UnsupportedEncodingException;

public final class TextCodec
{

    private static byte key[] = { 0, 0, 0, 0, 0, 0, 0, 0 };

    public static String encode(String src)
    {

        byte[] bytes = src.getBytes();

        String base64String = evtenia.net.mobile.utils.Base64.encode(bytes);

        return base64String;
    }

    public static byte[] fromBytes(byte[] key)
    {
        return key;
    }

    public static String decode(String src) throws UnsupportedEncodingException
    {

        byte[] base64Bytes = evtenia.net.mobile.utils.Base64.decode(src);

        String original = new String(base64Bytes, "UTF-8");

        return original;
    }

    public static byte[] toBytes(byte[] key)
    {
        return key;
    }

}
