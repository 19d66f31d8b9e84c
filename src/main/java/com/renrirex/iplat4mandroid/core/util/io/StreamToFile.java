/*
 * Copies an input stream into a file in chunks and reports the outcome as a Database. Its revision
 * is 0 with a success tag, or -1 with a failure tag. Both streams are closed on every path,
 * including the caller's input stream.
 */
package com.renrirex.iplat4mandroid.core.util.io;

import com.renrirex.iplat4mandroid.core.ei.data.Database;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamToFile{
	
	public static Database copyStreamToFile (InputStream is, File newFile){
		
		Database aDb = new Database();
		// Starts at -1, so an exception thrown before the copy finishes leaves the failure
		// revision.
		aDb.setRevision(-1);
		OutputStream os = null;
		
		try {
			
	        //输出流
			os = new FileOutputStream(newFile);
			
	        byte[] buffer = new byte[1024];
	        int c = 0;
	        
	        // Only the c bytes actually read are written, so a short final chunk such as 300 bytes
	        // is not padded to 1024.
	        while ((c = is.read(buffer, 0, buffer.length)) != -1) {
	            os.write(buffer, 0, c);
	        }
	        os.close();
			is.close();
			
			aDb.setRevision(0);
			aDb.setTag("inputstreamToFile成功!");
			
		} catch (Exception ex) {
			
			String logMsg = "inputstreamToFile异常\t" + ex.getMessage();  
			
			// After a failure the target file may exist, empty or partly written.
			aDb.setRevision(-1);
			aDb.setTag("inputstreamToFile异常!");
		} finally {
			try {
				if (os != null) {
					os.close();
				}
			} catch (Exception e) {
			}
			try {
				if (is != null) {
					is.close();
				}
			} catch (Exception e) {
			}
		}
		
		return aDb;
	}
}
