package evtenia.net.mobile.utils;

/**
 * 字节工具类.
 */
public final class ByteUtil {

    /**
     * int转化为byte.
     * @param length int
     * @return bytes
     */
    public static byte[] shortToBytes(int length) {
        byte[] buffer = new byte[2];
        buffer[0] = (byte) (length & 0xFF);
        buffer[1] = (byte) ((length & 0xFF00) >> 8);

        return buffer;
    }

}
