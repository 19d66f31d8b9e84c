/*
 * Compresses and decompresses whole byte arrays with GZIP, entirely in memory. Each method returns
 * null for null input or when the stream work throws, so callers must check for null; decompress
 * also logs the failure. Streams are closed in finally blocks, and errors while closing are
 * swallowed.
 */
package com.renrirex.iplat4mandroid.core.util;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipUtil
{
    //压缩
	public static byte[] compress(final byte[] array)
	{
        // Stays null unless compression completes.
        byte[] byteArray = null;
		if (array != null)
		{
			ByteArrayOutputStream byteArrayOutputStream = null;
            GZIPOutputStream gzipOutputStream = null;
			try
			{
				byteArrayOutputStream = new ByteArrayOutputStream();
				// 使用默认缓冲区大小创建新的输出流
				gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream); 
				// 从指定的字节数组写入压缩数据
				gzipOutputStream.write(array, 0, array.length);
				// 完成将压缩数据写入输出流
				gzipOutputStream.finish();
				// Taken after finish, so the GZIP trailer is already in the buffer.
				byteArray = byteArrayOutputStream.toByteArray();				
			}
			catch (Exception ex)
			{
				Thread.currentThread().getName();
	            ex.getMessage();
			}
            finally
            {
                try
                {
                    // Closing the GZIPOutputStream also closes the stream it wraps; closing a
                    // ByteArrayOutputStream has no effect, so the second close changes nothing.
                    if (gzipOutputStream != null)
                    {
                    	gzipOutputStream.close();
                    }                    
                    if (byteArrayOutputStream != null)
                    {
                    	byteArrayOutputStream.close();
                    }
                }
                catch (Exception ex2)
                {
                    	ex2.getMessage();
                }
            }		
		}
		return byteArray;
	}
  //解压缩
	public static byte[] decompress(final byte[] array)
	{
		// Stays null unless the whole input decompresses.
		byte[] byteArray = null;
		if (array != null)		
		{
            ByteArrayInputStream byteArrayInputStream = null;
            GZIPInputStream gzipInputStream = null;
            ByteArrayOutputStream byteArrayOutputStream = null;
			try
			{			
				byteArrayInputStream = new ByteArrayInputStream(array);
				// 使用默认缓冲区大小创建新的输入流，读取压缩数据
				gzipInputStream = new GZIPInputStream(byteArrayInputStream); 
				byteArrayOutputStream = new ByteArrayOutputStream();
				// 读取缓冲区
				final byte[] array2 = new byte[1024]; 
				int n = 0;
				// Copies the inflated bytes in chunks of up to 1024 until read reports the end of
				// the stream.
				while ((n = gzipInputStream.read(array2)) > 0)
				{
					byteArrayOutputStream.write(array2, 0, n);
				}
				byteArray = byteArrayOutputStream.toByteArray();
			}
			catch (Exception ex)
			{
				Thread.currentThread().getName();
                // Truncated or corrupt data lands here; any partial output is discarded and null
                // is returned.
                Log.e("GzipUtil", "decompress failed", ex);
			}
            finally
            {
                try
                {
                    if (byteArrayInputStream != null)
                    {
                        byteArrayInputStream.close();
                    }
                    if (gzipInputStream != null)
                    {
                        gzipInputStream.close();
                    }
                    if (gzipInputStream != null)
                    {
                        gzipInputStream.close();
                    }
                    if (byteArrayOutputStream != null)
                    {
                        byteArrayOutputStream.close();
                    }
                }
                catch (Exception ex2)
                {
                	ex2.getMessage();
                }
            }			
		}
		return byteArray;
	}
}
