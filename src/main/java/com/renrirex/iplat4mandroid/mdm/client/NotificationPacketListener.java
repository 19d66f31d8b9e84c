package com.renrirex.iplat4mandroid.mdm.client;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Packet;

/**
 * This class implements an XMPP PacketListener, thus it'll be notified for any
 * XMPP Stanza(packet) received.
 * 
 */
public class NotificationPacketListener implements PacketListener {

	private static final String LOGTAG = TagBuilder
			.buildTag(NotificationPacketListener.class);

	private final PacketDispatcher dispatcher;

	/**
	 * Constructor.
	 * 
	 * @param dispatcher the handler of received packets
	 */
	public NotificationPacketListener(PacketDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	public void processPacket(Packet packet) {
		dispatcher.handleXMPPData(packet);
	}

}
