/*
 * Hashes a string with MD5 and returns the digest as hex via HexUtil; the input is encoded with
 * the platform's default charset.
 */
package evtenia.net.mobile.utils;

import java.security.MessageDigest;

/**
 * md5加密
 */
public final class Md5Util {

    public final static String md5(String in) {

        // Any failure, including a null input, leaves the empty string as the result.
        String ret = "";

        try {

            MessageDigest messageDigest = MessageDigest.getInstance("MD5");

            byte[] inputByteArray = new String(in).getBytes();

            messageDigest.update(inputByteArray);

            ret = HexUtil.toHexString(messageDigest.digest());

        } catch (Exception e) {
        }

        return ret;
    }
}
