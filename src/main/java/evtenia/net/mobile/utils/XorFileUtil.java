/*
 * Writes a copy of a file with every byte XORed against a repeating key, placed next to the source
 * with "temp" put before the file name. Running the copy again with the same key gives back the
 * original bytes, because XOR undoes itself.
 */
package evtenia.net.mobile.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class XorFileUtil {

  /**
   * Returns 1 when the copy is written and 0 when the source is missing or any exception occurs;
   * an existing target is deleted and recreated first. Each read of up to 262144 bytes is XORed
   * from the first key byte, so the key position restarts at every chunk.
   */
  private static int xorCopyFile(String oldPathFile, String newPathFile, String key) {
    InputStream inStream = null;
    FileOutputStream fs = null;
    try {
      int byteread = 0;
      
      File oldFile = new File(oldPathFile);
      File newFile = new File(newPathFile);
      if (oldFile.exists()) {

        inStream = new FileInputStream(oldPathFile);
        if (!FileUtils.exists2(newFile.getParent())) {
          FileUtils.createDirs(newFile.getParent());
        }
        
        if (newFile.exists()) {
        	newFile.delete();
        }

        newFile.createNewFile();
        fs = new FileOutputStream(newPathFile);
        byte[] buffer = new byte[262144];
        
        while ((byteread = inStream.read(buffer)) >= 0) {
          buffer = xorBytes(buffer, key);
          fs.write(buffer, 0, byteread);
        }
          
        inStream.close();
        fs.close();
      } else {
        return 0;
      }
    } catch (Exception e) {
      e.printStackTrace();
      
      return 0;
    } finally {
      try {
        if (inStream != null) {
          inStream.close();
        }
      } catch (Exception ignored) {
      }
      try {
        if (fs != null) {
          fs.close();
        }
      } catch (Exception ignored) {
      }
    }
    
    return 1;
  }

  /**
   * "dir/a.mp4" gives "dir/tempa.mp4", a path with no '/' gives "temp" plus the whole name, and
   * any failure returns an empty string.
   */
  public static String xorToTempFile(String srcFile, String xorPwd) {
  	String filenewpath = null;
  	
    try {
    	filenewpath = srcFile.substring(0, srcFile.lastIndexOf("/") + 1)
    						 + "temp" + srcFile.substring(srcFile.lastIndexOf("/") + 1);
    	
    	boolean flag = (xorCopyFile(srcFile, filenewpath, xorPwd) == 1);
    	if (!flag)
    	{
    		filenewpath = "";
    	}
    } catch (Exception e) {
      e.printStackTrace();
      filenewpath = "";
    }
    return filenewpath;
  }

  /**
   * Changes src in place and returns it, with the key index wrapping; key "ab" XORs bytes 0, 2 and
   * 4 with 'a' and bytes 1, 3 and 5 with 'b'. The key is turned into bytes with the platform
   * default charset.
   */
  public static byte[] xorBytes(byte src[], String key) {
    int j = 0;
    byte k[] = key.getBytes();
    for (int i = 0; i < src.length; i++) {
      src[i] ^= k[j];
      if (++j == k.length)  j = 0;
    }
    return src;
  }
}
