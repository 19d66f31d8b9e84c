package evtenia.net.mobile.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.model.login.User;
import evtenia.net.mobile.utils.AppInitializer;
import learnserver.LearnServer;

/**
 * Screens against the stand-in learning server: the app is pointed at it through its own server
 * setting ("IP" of the "data" preferences), as after a login of the given user.
 */
public final class OnServer {

	public static LearnServer start(String login, long userId) throws IOException {
		LearnServer server = LearnServer.start();
		RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).edit().putString("IP", server.address()).commit();
		// as at the app's start, which restores the saved server setting
		AppInitializer.init(RuntimeEnvironment.getApplication());
		User user = new User();
		user.setUserId(login);
		user.setExpireTime(userId);
		MlsApplication.setCurrentUser(user);
		MlsApplication.isOffline = false;
		return server;
	}

	/** Runs the main looper until done (replies arrive from worker threads), at most 10 s. */
	public static void waitUntil(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("no reply in time", done.getAsBoolean());
	}
}
