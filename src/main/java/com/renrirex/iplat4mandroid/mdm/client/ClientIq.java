package com.renrirex.iplat4mandroid.mdm.client;

import org.jivesoftware.smack.packet.IQ;

/**
 * An IQ packet used by the client.
 *
 */
public class ClientIq extends IQ {

	public ClientIq() {
	}

    public String getChildElementXML() {
        return "";
    }

}
