/*
 * Tracks Wi-Fi connectivity from connectivity-change broadcasts in the static wifiConnected flag,
 * which DownloadService reads before refilling activeQueue on cancel; mobile-network changes are
 * only logged.
 */
package evtenia.net.mobile.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import evtenia.net.mobile.utils.Logger;

public final class PhoneNetReceiver extends BroadcastReceiver {
	/**
	 * Starts false; states other than CONNECTED and DISCONNECTED, such as CONNECTING, leave it
	 * unchanged.
	 */
	public static boolean wifiConnected;

	public final void onReceive(final Context context, final Intent intent) {
		if (intent != null && intent.getAction() != null 
			&& intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) 
		{
			// Broadcasts without the network info extra are ignored.
			final NetworkInfo networkInFo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
			if (networkInFo == null) {
				return;
			}
			final int type = networkInFo.getType();
			final String state = networkInFo.getState().name();
			// Type 1 is ConnectivityManager.TYPE_WIFI; states are compared by their enum names.
			if (type == 1)
			{
				if (state.equals(NetworkInfo.State.CONNECTED.name())) 
				{
					PhoneNetReceiver.wifiConnected = true;
				} else if (state.equals(NetworkInfo.State.DISCONNECTED.name())){
					PhoneNetReceiver.wifiConnected =false;
				}
				return;
			}
			// Type 0 is ConnectivityManager.TYPE_MOBILE and only produces log lines.
			if (type == 0) 
			{
				if (state.equals(NetworkInfo.State.CONNECTED.name())) {
					Logger.logInfo("您的移动网已连接!");
					return;
				}
				if (state.equals(NetworkInfo.State.DISCONNECTED.name())) 
				{
					Logger.logInfo("您的移动网不可用!");
				}
			}
		}
	}
}
