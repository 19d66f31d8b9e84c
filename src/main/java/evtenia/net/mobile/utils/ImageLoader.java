/*
 * Loads images by url using a memory cache of soft references, a file cache on external storage
 * and one background executor. display returns a live cached drawable at once, or else queues an
 * ImageFetchTask that runs loadDrawable, fills the cache and reports the result through an
 * ImageHandler. loadDrawable reads the cache file if present and otherwise downloads into it, then
 * decodes a bitmap scaled down toward about 150 pixels per side.
 */
package evtenia.net.mobile.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.widget.ImageView;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ImageLoader {
  /**缓存Hash表*/
  static ConcurrentHashMap cache = new ConcurrentHashMap();
  /**队列*/
  private static BlockingQueue taskQueue = new LinkedBlockingQueue();
  /**线程池*/
  private static ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 4, 20, TimeUnit.SECONDS, taskQueue);

  /**
   * 加载图片的ImageDrawable对象
   * 
   * @param urlString
   *            图片的下载路径
   * 
   * @return drawable 保存图片的Drawable对象
   */
  public static Drawable loadDrawable(final String urlString) {

  	Drawable drawable = null;

  	// A null url returns null without touching storage or the network.
  	if(urlString != null)
  	{
	  	String imageName = "";
	  	if(urlString != null && urlString.length() != 0) {
	  		// Uses the text after the last '/', so ".../img/a.png" becomes "a.png", and urls with
	  		// the same final segment share one cache file.
	  		imageName = urlString.substring(urlString.lastIndexOf("/") + 1);
	  	}
	  	
	    File cacheDir = null;
	    
	    // Any exception while preparing the cache directory leaves cacheDir null, which sends the
	    // load straight to the network without caching.
	    try {
	
	    	String cachePath = new StringBuilder().append(Environment.getExternalStorageDirectory().getPath()).append("/MobileLearning/cache/").toString();
	    	
	      	new StringBuilder().append(cachePath).append(imageName).toString();
	
	      	if (!FileUtils.exists2(cachePath)) {
	        	FileUtils.createDirs(cachePath);
	      	}
	      	
	      	cacheDir = new File(cachePath, imageName);
	    } catch (Exception e) {
	    	cacheDir = null;
    	} 
	    
	    //cacheDir如果为null时，说明sd卡里没cache本地文件，所以要从网络下多吧图片下载到本地保存
	    if(cacheDir == null || cacheDir.length() == 0
	        || (!cacheDir.exists() && !cacheDir.isDirectory())) {
	    	if(cacheDir == null) {
	    		try {
	    			InputStream in = new URL(urlString).openStream();
	    			try {
	    				return Drawable.createFromStream(in, imageName);
	    			} finally {
	    				closeQuietly(in);
	    			}
	    		} catch (IOException e) {
	    			// no cache file to remove; fall through and return null
	    		}    		
	    	} else {
	    		FileOutputStream fos = null;
	    		InputStream is = null;
	    		try {
			        // Downloads into the cache file and then decodes it. On an IOException both
			        // streams are closed and the partial file is deleted, so the next call
			        // downloads again instead of reading a truncated image.
			        fos = new FileOutputStream(cacheDir);
				    is = new URL(urlString).openStream();
				    int data;
				    
				    while ((data = is.read()) != -1) {
				        fos.write(data);
				    }
				    
				    fos.close();
				    is.close();
				    
				    File currentFile = new File(cacheDir.toString());
				    
				    BitmapFactory.Options opts = new BitmapFactory.Options();
				    // The bounds-only pass fills outWidth and outHeight without allocating pixels;
				    // the preset inSampleSize of 2 is kept only when neither side exceeds 150.
				    opts.inJustDecodeBounds = true;
				    opts.inSampleSize = 2;
				    
				    int w = opts.outWidth;
				    int h = opts.outHeight;
				    
				    BitmapFactory.decodeFile(currentFile.getAbsolutePath(), opts);
				    
				    // Takes the larger ceiling of each side divided by 150; a 600x450 image gives
				    // cw 4 and ch 3, so it decodes at sample 4 to about 150x112.
				    int ch = (int)Math.ceil(opts.outHeight / 150f);
				    int cw = (int)Math.ceil(opts.outWidth / 150f);
				
				    if (ch > 1 || cw > 1)
				    	opts.inSampleSize = ch > cw ? ch : cw;
				
				    opts.inJustDecodeBounds = false;
				    
				    Bitmap bitmap = BitmapFactory.decodeFile(currentFile.getAbsolutePath(), opts);
				    
				    if (bitmap != null)
				      drawable = new BitmapDrawable(bitmap);
	    		} catch (IOException e) {
	    			closeQuietly(fos);
	    			closeQuietly(is);
	    			cacheDir.delete();
		    	}	
	    	}
	    } else {
    		// A non-empty cache file is decoded without network access using the same two passes;
    		// a 120x100 image gives ch and cw of 1 and keeps sample 2, about 60x50.
    		File currentFile = new File(cacheDir.toString());
		    BitmapFactory.Options opts = new BitmapFactory.Options();
		    opts.inJustDecodeBounds = true;
		    opts.inSampleSize = 2;
		    int w = opts.outWidth;
		    int h = opts.outHeight;
		    
		    BitmapFactory.decodeFile(currentFile.getAbsolutePath(), opts);
		    
		    int ch = (int)Math.ceil(opts.outHeight / 150f);
		    int cw = (int)Math.ceil(opts.outWidth / 150f);
		
		    if (ch > 1 || cw > 1) {
		    	if(ch > cw)
		    		opts.inSampleSize = ch; 
		    	else 
		    		opts.inSampleSize = cw;
		    }
		
		    opts.inJustDecodeBounds = false;
	
		    Bitmap bitmap = BitmapFactory.decodeFile(currentFile.getAbsolutePath(), opts);
		    
		    if (bitmap != null)
		      drawable = new BitmapDrawable(bitmap);
    	}
  	}
  	
    return drawable;
  }

  private static void closeQuietly(Closeable c) {
    if (c != null) {
      try {
        c.close();
      } catch (IOException e) {
      }
    }
  }

  /**
   * On a cache miss or a cleared reference, queues a fetch and returns null, and the drawable
   * reaches the callback later on the thread that called display. A null url throws from
   * ConcurrentHashMap.containsKey.
   */
  public final Drawable display(final Context context, String urlString, ImageLoadCallback callback, ImageView imageView) {
    if (cache.containsKey(urlString)) {
      SoftReference softReference = (SoftReference)cache.get(urlString);
      Drawable drawable = (Drawable)softReference.get();
      if (drawable != null) {
        return drawable;
      }
    }

    ImageHandler handler = new ImageHandler(this, callback, urlString, imageView);
    executor.execute(new ImageFetchTask(this, context, urlString, handler));

    return null;
  }
}
