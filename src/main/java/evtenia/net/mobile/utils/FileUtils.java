/*
 * Static file helpers that split a file name from its path, copy an assets tree to storage, delete
 * files and directories recursively, read external storage state, and create every directory along
 * a path. Each method uses the path exactly as given, with no base directory added.
 */
package evtenia.net.mobile.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * FileUtils Tools for file operation. Make dir, Delete File ...
 * 
 */

public final class FileUtils {
	/**
	 * 获取文件名称
	 * 
	 * @param pathandname
	 * @return
	 */
	public static String getFileName(String pathandname) {

		// Returns the text after the last '/', or the whole string when there is none (lastIndexOf
		// gives -1, so substring(0)); "/a/b.mp4" gives "b.mp4".
		if (pathandname == null || pathandname.length() == 0) {
			return "";
		}
		int start = pathandname.lastIndexOf("/");

		return pathandname.substring(start + 1);
	}

	public static void copyAssets(Context context, String oldPath,
			String newPath) {
		// An asset that lists no entries is opened as a file. The target is newPath + oldPath with
		// no separator added, so newPath needs a trailing '/'. IOExceptions are printed, not
		// thrown.
		try {
			String fileNames[] = context.getAssets().list(oldPath);// 获取assets目录下的所有文件及目录名
			if (fileNames.length > 0) {// 如果是目录
				File file = new File(newPath + oldPath);
				file.mkdirs();// 如果文件夹不存在，则递归
				for (String fileName : fileNames) {
					String subPath = oldPath + "/" + fileName;
					copyAssets(context, subPath, newPath);
					oldPath = subPath.substring(0, subPath.lastIndexOf('/'));
				}
			} else {// 如果是文件
				InputStream is = context.getAssets().open(oldPath);
				FileOutputStream fos = null;
				try {
					File file = new File(newPath + oldPath);
					if (!file.exists()) {
						file.createNewFile();
					}
					fos = new FileOutputStream(file);
					byte[] buffer = new byte[1024 * 256];
					int byteCount = 0;
					while ((byteCount = is.read(buffer)) != -1) {// 循环从输入流读取
																	// buffer字节
						fos.write(buffer, 0, byteCount);// 将读取的输入流写入到输出流
					}
				} finally {
					// The input stream is closed first and the output stream in a nested finally,
					// so an error while closing one still closes the other.
					try {
						is.close();
					} finally {
						if (fos != null) {
							fos.close();
						}
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Deletes files, then their directory, bottom-up; a directory whose listFiles returns null is
	 * deleted directly. Exceptions are printed, not thrown.
	 */
	public static void deleteRecursively(File currentFile) {
		try {
			if (currentFile.exists()) {
				if (currentFile.isFile()) {
					currentFile.delete();
				} else {
					if (currentFile.isDirectory()) {
						File[] subFile = currentFile.listFiles();
						if (subFile == null || subFile.length == 0) {
							currentFile.delete();
						} else {
							for (File item : subFile) {
								deleteRecursively(item);
							}
							currentFile.delete();
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean isSdCardMounted() {
		String state = Environment.getExternalStorageState();
		// Only MEDIA_MOUNTED counts; read-only and every other state give false.
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @ file(directory or file)
	 */
	public static void deleteTree(File file) {
		// Same bottom-up deletion as deleteRecursively, but exceptions propagate; a missing file
		// is ignored.
		if (file.exists()) {
			if (file.isFile()) {
				file.delete();
			} else if (file.isDirectory()) {
				File[] subfile = file.listFiles();
				if (subfile == null || subfile.length == 0) {
					file.delete();
				} else {
					for (int i = 0; i < subfile.length; i++) {
						deleteTree(subfile[i]);
					}
					file.delete();
				}
			}
		}
	}

	public static void createDirs(String path) {
		// Each prefix is made at the path given. For example, "/sdcard/a/b" creates "/sdcard", then
		// "/sdcard/a", then "/sdcard/a/b".
		int startPos = path.indexOf('/');
		// mkdir creates only one level, so every prefix that ends before a '/' is made in turn.
		while (startPos != -1) {
			String subPath = path.substring(0, startPos);
			File mPath = new File(subPath);
			if (!mPath.exists()) {
				mPath.mkdir();
			}
			startPos = path.indexOf('/', startPos + 1);
		}
		// The last segment has no trailing '/', so the full path is made here.
		File mPath = new File(path);
		if (!mPath.exists()) {
			mPath.mkdir();
		}
	}

	public static boolean exists2(String path) {

		// null counts as absent.
		return (path == null) ? false : new File(path).exists();
	}

	/**
	 * Recurses into directories and deletes files only; the directories themselves are kept.
	 */
	public static void deletePath(String path) {
		if (path != null) {
			File tempfile = new File(path);
			if (tempfile.isDirectory()) {
				String[] temppath = tempfile.list();
				for (int i = 0; i < temppath.length; i++) {
					deletePath(path + "/" + temppath[i]);
				}
			} else {
				tempfile.delete();
			}
		}
	}
}
