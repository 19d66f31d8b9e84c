package evtenia.net.mobile.activity.main;

import android.net.Uri;
import android.webkit.DownloadListener;

final class DataDownloadListener implements DownloadListener {

	final OfflineWebViewAcitvity activity; 
	
	DataDownloadListener(OfflineWebViewAcitvity activity) {
		this.activity = activity;
	}
	
	/**
	* @Title: onDownloadStart<br>
	* @Description: 解析下载地址<br>
	* @param url
	* @param userAgent
	* @param contentDisposition
	* @param mimetype
	* @param contentLength
	* @return void
	 */
	@Override
	public final void onDownloadStart(String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength) {
		Uri uri = Uri.parse(url);
	}
}
