/*
 * Holds the activity and a context; WebViewAcitvity registers an instance as the JavaScript
 * interface named "android".
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.content.Context;

final class ScriptBridge
{
   private Context context;
   
   final WebViewAcitvity activity;
   
   public ScriptBridge(WebViewAcitvity activity, Context context){
	   this.activity = activity;
	   this.context = context;
   }
   
  }
