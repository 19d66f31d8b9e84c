/*
 * Turns a received IQ into an empty ClientIq. It skips parser events until the closing query tag,
 * so anything inside that element is discarded and the parser is left at that tag.
 */
package com.renrirex.iplat4mandroid.mdm.client;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * The IQ provider for {@link ClientIq}.
 * 
 */
public final class ClientIqProvider implements IQProvider {
	
	public IQ parseIQ(XmlPullParser parser) throws Exception {

		ClientIq iq = new ClientIq();
		boolean done = false;
		while (!done) {
			int eventType = parser.next();

			if (eventType == XmlPullParser.END_TAG) {
				if (parser.getName().equals("query")) {
					done = true;
				}
			}
		}
		return iq;
	}

}
