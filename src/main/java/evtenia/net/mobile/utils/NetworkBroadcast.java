/*
 * On each broadcast, reads the wifi and mobile connection states, updates the shared
 * MlsApplication isOffline and isSyncing flags and shows a matching toast. Mobile connected
 * without wifi, and wifi connected, both mark the app online and syncing; neither connected marks
 * it offline.
 */
package evtenia.net.mobile.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;

public class NetworkBroadcast extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		ConnectivityManager conManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		
		//检查网络连接，移动数据和wifi接入     
		NetworkInfo wifiInfo = conManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mobileInfo = conManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		// A state is null when the device has no network of that type. A null wifi state matches
		// no branch and changes nothing, while a null mobile state with wifi down counts as
		// offline.
		State wifi = wifiInfo != null ? wifiInfo.getState() : null;
		State mobile = mobileInfo != null ? mobileInfo.getState() : null;
		
		if (wifi != null && mobile != null 
				&& State.CONNECTED != wifi && State.CONNECTED == mobile ) {
			MlsApplication.isOffline = false;//3g2g
			MlsApplication.isSyncing = true;
			ToastUtil.showToastRes(R.string.current_3G2G);
		}  else if (wifi != null
				&& State.CONNECTED != wifi && State.CONNECTED != mobile) {
			MlsApplication.isSyncing = false;
			MlsApplication.isOffline = true;
			ToastUtil.showToastRes(R.string.current_noNet);
		} else if (wifi != null && State.CONNECTED == wifi) {
			MlsApplication.isOffline = false;//wifi
			MlsApplication.isSyncing = true;
			ToastUtil.showToastRes(R.string.current_WIFI);
		}
		
		
	}
	
}
