package evtenia.net.mobile.activity;

import android.os.Bundle;
import android.os.Message;

/**
 * 获取本地代理的播放地址，交给 VideoUrlHandler 开始播放
 */
final class ProxyBufferThread extends Thread {
	final ProxyMP4Player player;

	ProxyBufferThread(ProxyMP4Player player) {
		this.player = player;
	}

	@Override
	public final void run() {
		// getProxyUrl resolves the remote address over the network, so it runs off the UI thread.
		String url = player.proxyBuffer.getProxyUrl(player.bufferId);
		Message msg = new Message();
		Bundle b = new Bundle();
		b.putString("url", url);
		msg.setData(b);
		if (player.handler != null)
			player.handler.sendMessage(msg);
	}
}
