/*
 * Object that onCreate exposes to course page scripts under the name android; it holds the
 * activity and a context.
 */
package evtenia.net.mobile.activity.main;

import android.content.Context;

/**
 * 接口类
 */
final class JsBridge {
	
	final OfflineWebViewAcitvity activity; 
	
	private Context context;
	
	public JsBridge(OfflineWebViewAcitvity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}
}
