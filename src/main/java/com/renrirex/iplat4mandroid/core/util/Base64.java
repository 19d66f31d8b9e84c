/*
 * Encodes bytes to standard Base64 text (A–Z, a–z, 0–9, '+', '/') with '=' padding and no line
 * breaks. The static initializer builds the encoding alphabet and a 128-entry reverse table that
 * maps each alphabet character to its 6-bit value and every other ASCII code to -1.
 */
package com.renrirex.iplat4mandroid.core.util;

public final class Base64 {
    private static final String LINE_SEPARATOR;
    private static char[] ALPHABET;
    private static byte[] DECODE_TABLE;

	public static char[] encode(final byte[] array)
	{
	    final int length = array.length;
	    // number of output characters that carry data; the rest is '=' padding
	    final int n = (length * 4 + 2) / 3;
	    // Output is rounded up to whole four-character groups; for 4 input bytes n is 6 and n2 is
	    // 8, so positions 6 and 7 become '=', giving "xxxxxx==".
	    final int n2 = (length + 2) / 3 * 4;
	    final char[] array2 = new char[n2];
	    int n4 = 0;
		final int end = 0 + length;
		int index = 0;
		while (index < end)
		{
            final int n5 = array[index++] & 0xFF;
            // Bytes past the end read as 0, so the last group's unused bits are zero.
            final int n6 = index < end ? (array[index++] & 0xFF) : 0;
            final int n8 = index < end ? (array[index++] & 0xFF) : 0;
            // The 24 bits of three bytes split into four 6-bit alphabet indices.
            final int n9 = n5 >>> 2;
            final int n10 = (n5 & 0x3) << 4 | n6 >>> 4;
            final int n11 = (n6 & 0xF) << 2 | n8 >>> 6;
            final int n12 = n8 & 0x3F;
            array2[n4++] = ALPHABET[n9];
            array2[n4++] = ALPHABET[n10];
            array2[n4] = n4 < n ? ALPHABET[n11] : '=';
            n4++;
            array2[n4] = n4 < n ? ALPHABET[n12] : '=';
            n4++;
		}
	    return array2;
	}
    static
    {
        LINE_SEPARATOR = System.getProperty("line.separator");
        Base64.ALPHABET = new char[64];
        int index = 0;
        for (char n = 'A'; n <= 'Z'; ++n)
        {
            Base64.ALPHABET[index++] = n;
        }
        for (char n2 = 'a'; n2 <= 'z'; ++n2)
        {
            Base64.ALPHABET[index++] = n2;
        }
        for (char n3 = '0'; n3 <= '9'; ++n3)
        {
            Base64.ALPHABET[index++] = n3;
        }
        Base64.ALPHABET[index] = '+';
        Base64.ALPHABET[index + 1] = '/';
        Base64.DECODE_TABLE = new byte[128];
        for (int i = 0; i < Base64.DECODE_TABLE.length; ++i)
        {
            Base64.DECODE_TABLE[i] = -1;
        }
        for (int j = 0; j < 64; ++j)
        {
            // Every alphabet character is below 128, so each one indexes the reverse table.
            Base64.DECODE_TABLE[Base64.ALPHABET[j]] = (byte)j;
        }
    }
}
