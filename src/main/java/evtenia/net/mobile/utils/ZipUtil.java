/*
 * Extracts a zip archive into a directory once external storage passes FileUtils.isSdCardMounted
 * and has about three times the archive's size free, reporting progress per entry to an optional
 * listener. unzip returns "0" for a blank path or missing archive, "1" when the mount check fails,
 * "2" when space is short, "3" on success and "4" when the archive cannot be opened or an entry
 * fails. Each entry goes through extractEntry, which skips names that resolve outside the target
 * directory.
 */
package evtenia.net.mobile.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import evtenia.net.mobile.utils.events.IntPairListener;

/**
 * 对zip文件进行解压缩
 * 
 */
public final class ZipUtil
{
	/**
	 * 解压zip
	 * 
	 * @param zipFilePath
	 *            源文件路径(含文件名)
	 * @param unZipDirPath
	 *            解压目录
	 * @param listener
	 *            进度监听器
	 * @return 结果代码
	 */
	public static String unzip(String zipFilePath, String unZipDirPath,
			IntPairListener listener) {
		
		//	="0:验证是否有效zip文件，unzip不是空且有效!ok,1:没有sd卡,2:空间不够,3:解压成功";
		String result="0";
		if (zipFilePath == null || "".equals(zipFilePath.trim())) {
			return result;
		}
		
		Logger.logInfo("=================");
		
		File unZipDir = new File(unZipDirPath);
		// File.delete removes an existing directory only when it is empty, and the mkdirs that
		// follows makes sure it exists either way, so files already there stay and may be
		// overwritten.
		if (!unZipDir.exists())
			unZipDir.mkdirs();
		else
			unZipDir.delete();
		unZipDir.mkdirs();
		
		Logger.logInfo("=================");
		
		File zipFile = new File(zipFilePath);

		if (!zipFile.exists())
			return result;
		
		Logger.logInfo("=================");
		
		ZipFile zf;
		try {
			zf = new ZipFile(zipFile);
		} catch (IOException e) {
			e.printStackTrace();
			return "4" ;
		}
		Logger.logInfo("=================");
		
		if (!FileUtils.isSdCardMounted()) 
		{
			result="1";//"1:没有sd卡"
			closeZip(zf);
			return result;
		}
		else
		{
			boolean ismemoryEnough=false;
			
			// Compares whole megabytes with truncation: a 10 MB archive needs 30 MB free, while an
			// archive under 1 MB works out to 0 and always passes.
			long zipFileSize = zipFile.length() / 1024/1024 * 3;

			File systemFile = Environment.getExternalStorageDirectory();

			StatFs fs = new StatFs(systemFile.getPath());
			
			long size = fs.getBlockSize();
			
			long systemAvailSize = (size * fs.getAvailableBlocks());
			
			systemAvailSize = systemAvailSize / 1024 / 1024;
			

			if (zipFileSize > systemAvailSize) 
			{
				ismemoryEnough=false;
			}
			else
			{
				ismemoryEnough=true;
			}
			
			if(ismemoryEnough==true)
			{
				Enumeration<?> zipFileEntries = zf.entries();
		
				int curpos = 0;
		
				int totalCount = zf.size();
		
				String tmpPath = unZipDir.getAbsolutePath();
		
				while (zipFileEntries.hasMoreElements()) {
					ZipEntry entry = (ZipEntry) zipFileEntries.nextElement();
					try {
						extractEntry(zf, entry, tmpPath);
					} catch (RuntimeException e) {
						closeZip(zf);
						return "4";
					}
					// Reports (total entries, entries done) after every entry, including those
					// extractEntry skipped; curpos only advances when a listener is present.
					if (listener != null) {
						curpos++;
						listener.onIntPair(totalCount, curpos);
					}
				}
				result="3";//"3:解压成功"
			}
			else
			{
				result="2";//"2:空间不够"
			}
		}
		closeZip(zf);
		return result;
	}

  /**
   * Writes one entry under unzipDir and creates directories as needed; any read or write failure
   * is rethrown as a RuntimeException so that unzip returns "4".
   */
  private static void extractEntry(ZipFile zipFile, ZipEntry entry, String unzipDir) {
    String name = entry.getName();

    if (!isWithinDir(unzipDir, new File(unzipDir + File.separator + name))) {
      return;
    }

    if (entry.isDirectory()) {
      File tmpdir = new File(unzipDir + File.separator + name);
      if (!tmpdir.exists()) tmpdir.mkdirs();
      return;
    }

    String target = "";
    String path = "";
    // target keeps the separator, so path plus target rebuilds the name; "img/a.png" gives path
    // "img" and target "/a.png", written to unzipDir/img/a.png.
    int pos = name.lastIndexOf(File.separator);
    if (pos != -1) {
      target = name.substring(pos, name.length());
      path = name.substring(0, pos);
      File unzipCurFileDir = new File(unzipDir + File.separator + path);
      if (!unzipCurFileDir.exists()) {
        unzipCurFileDir.mkdirs();
      }
    } else {
      target = name;
    }

    File targetFile = new File(unzipDir + File.separator + path + target);

    InputStream is = null;
    FileOutputStream os = null;
    try {
      is = zipFile.getInputStream(entry);
      if (!targetFile.exists()) {
        targetFile.createNewFile();
      }
      os = new FileOutputStream(targetFile);

      byte[] buffer = new byte[1024];
      while (true) {
        int len = is.read(buffer);

        if (len < 0) {
          break;
        }

        os.write(buffer, 0, len);
      }

    } catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    } finally {
      try {
        if (is != null) is.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

      try {
        if (os != null) os.close();
      } catch (Exception e2) {
      }
    }
  }

  private static void closeZip(ZipFile zf) {
    try {
      zf.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Compares canonical paths, which resolve ".." and symbolic links. The trailing separator on the
   * prefix keeps a sibling such as "/out2" from matching base "/out", and an IOException counts as
   * outside.
   */
  private static boolean isWithinDir(String dir, File file) {
    try {
      String base = new File(dir).getCanonicalPath();
      String path = file.getCanonicalPath();
      String prefix = base.endsWith(File.separator) ? base : base + File.separator;
      return path.equals(base) || path.startsWith(prefix);
    } catch (IOException e) {
      e.printStackTrace();
      return false;
    }
  }

}
