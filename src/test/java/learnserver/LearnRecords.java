package learnserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Test support: what the stand-in learning server kept of the app's video uploads. */
public final class LearnRecords {

	public static List<Map<String, String>> videos(LearnServer server) {
		return new ArrayList<Map<String, String>>(server.data.all("video"));
	}

	/** The bytes a chunked upload left of a user's file ("user id/file name"). */
	public static byte[] chunked(LearnServer server, String key) {
		return server.data.uploads.get(key).toByteArray();
	}
}
