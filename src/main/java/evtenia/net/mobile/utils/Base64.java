/*
 * Converts between bytes and Base64 text using the standard 64-character alphabet with '='
 * padding. encode packs each three input bytes into a 24-bit value and emits four 6-bit
 * characters, inserting a space after every fifteenth group. decode runs the text through
 * decodeTo, which skips whitespace and reverses the packing four characters at a time.
 */
package evtenia.net.mobile.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 字节转化为字节字符串的工具类
 */
public final class Base64 {
  /** <p>Base64编码的字符字典.</p> */
  private static final char ALPHABET[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

  /**
   * Maps '=' to 0 so that padded quartets still decode; any character outside the alphabet throws
   * a RuntimeException.
   */
  private static int decodeChar(char c) {
    int value;
    if ((c >= 'A') && (c <= 'Z'))
      value = c - 'A';
    else if ((c >= 'a') && (c <= 'z'))
      value = 26 + (c - 'a');
    else if ((c >= '0') && (c <= '9'))
      value = 26 + 26 + (c - '0');
    else
      switch (c) {
      case '+':
        value = 62;
        break;
      case '/':
        value = 63;
        break;
      case '=':
        value = 0;
        break;
      default:
        throw new RuntimeException("unexpected code: " + c);
      }
    return value;
  }

  public static String encode(byte[] data) {
    int length = data.length;
    StringBuffer buffer = new StringBuffer(3 * data.length / 2);
    // Holds the last index where a full three-byte group can start; for length 7, end is 4, so
    // groups start at 0 and 3 and pos finishes at 6 with one byte left.
    int end = length - 0 - 3;
    int groups = 0;
    int pos = 0;
    while (pos <= end) {
      int triple = ((0xFF & data[pos]) << 16) | ((0xFF & data[(pos + 1)]) << 8) | (0xFF & data[(pos + 2)]);
      buffer.append(ALPHABET[((triple >> 18) & 0x3F)]);
      buffer.append(ALPHABET[((triple >> 12) & 0x3F)]);
      buffer.append(ALPHABET[((triple >> 6) & 0x3F)]);
      buffer.append(ALPHABET[(triple & 0x3F)]);
      pos += 3;
      // The value before the increment reaches 14 on the fifteenth quartet, so a space follows
      // every 60 output characters and the counter starts over.
      int previousGroups = groups++;
      if (previousGroups >= 14){
        groups = 0;
        buffer.append(" ");
      }
    }
    // Two leftover bytes give three characters and one '=', and one leftover byte gives two
    // characters and "=="; the 7-byte example above therefore ends with "==".
    if (pos == length + 0 - 2) {
      int triple = ((0xFF & data[pos]) << 16) | ((0xFF & data[(pos + 1)]) << 8);
      buffer.append(ALPHABET[((triple >> 18) & 0x3F)]);
      buffer.append(ALPHABET[((triple >> 12) & 0x3F)]);
      buffer.append(ALPHABET[((triple >> 6) & 0x3F)]);
      buffer.append("=");
    } else if (pos == length + 0 - 1) {
      int triple = (0xFF & data[pos]) << 16;
      buffer.append(ALPHABET[((triple >> 18) & 0x3F)]);
      buffer.append(ALPHABET[((triple >> 12) & 0x3F)]);
      buffer.append("==");
    }
    return buffer.toString();
  }

  /**
   * Needs whole quartets after the whitespace is removed, because a shorter tail makes charAt
   * throw. Output stops after the first quartet whose third or fourth character is '=', which
   * writes one or two bytes.
   */
  private static void decodeTo(String s, OutputStream out) throws IOException {
    int pos = 0;
    int length = s.length();
    while (true) {
      // skip whitespace and control characters
      if ((pos < length) && (s.charAt(pos) <= ' ')) {
        pos++;
        continue;
      }
      if (pos == length)
        return;
      int triple = (decodeChar(s.charAt(pos)) << 18) + (decodeChar(s.charAt(pos + 1)) << 12) + (decodeChar(s.charAt(pos + 2)) << 6) + decodeChar(s.charAt(pos + 3));

      out.write(triple >> 16 & 0xFF);
      if (s.charAt(pos + 2) == '=')
        return;
      out.write(triple >> 8 & 0xFF);
      if (s.charAt(pos + 3) == '=')
        return;
      out.write(triple & 0xFF);
      pos += 4;
    }
  }

  /**
   * An IOException from the in-memory stream becomes an unchecked RuntimeException; the bytes are
   * copied out before the stream is closed.
   */
  public static byte[] decode(String s) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      decodeTo(s, out);
    } catch (IOException e) {
      throw new RuntimeException();
    }
    byte[] result = out.toByteArray();
    try {
      out.close();
    } catch (IOException e) {
      System.err.println("Error while decoding BASE64: " + e.toString());
    }
    return result;
  }

}
