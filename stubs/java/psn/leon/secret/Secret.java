/*
 * Stand-in for psn.leon.secret.Secret, a private library that no registry serves; only
 * evtenia.net.mobile.utils.EncryptionManager calls it. Written from its callers with JDK crypto:
 * AES under a key derived from the app's package name, so what the app encrypts into its
 * SharedPreferences decrypts again after a restart; encode() is the Base64 text put into
 * request fields and the session token.
 */
package psn.leon.secret;

import android.content.Context;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Secret {
	private static Secret instance;

	private Secret() {
	}

	/** The shared instance. */
	public static synchronized Secret a(Context context) {
		if (instance == null) {
			instance = new Secret();
		}
		return instance;
	}

	/** Encrypts text for storage: Base64 of IV and AES cipher text. */
	public String a(Context context, String original) {
		if (original == null || original.length() == 0) {
			return "";
		}
		return Base64.encodeToString(c(utf8(original), key(context), Cipher.ENCRYPT_MODE), Base64.NO_WRAP);
	}

	/** Decrypts what a(Context, String) gave; empty stays empty. */
	public String b(Context context, String encrypted) {
		if (encrypted == null || encrypted.length() == 0) {
			return "";
		}
		try {
			return new String(c(Base64.decode(encrypted, Base64.NO_WRAP), key(context), Cipher.DECRYPT_MODE), "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Encodes a request field: Base64 of the UTF-8 text, "" for null. */
	public String a(String original) {
		if (original == null) {
			return "";
		}
		return Base64.encodeToString(utf8(original), Base64.NO_WRAP);
	}

	/**
	 * AES/CBC under the key bytes, hashed to 128 bits by MD5. ENCRYPT_MODE returns a random IV
	 * followed by the cipher text; DECRYPT_MODE takes that form back.
	 */
	public byte[] c(byte[] data, byte[] password, int mode) {
		try {
			SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(password), "AES");
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			if (mode == Cipher.ENCRYPT_MODE) {
				byte[] iv = new byte[16];
				new SecureRandom().nextBytes(iv);
				cipher.init(mode, key, new IvParameterSpec(iv));
				byte[] body = cipher.doFinal(data);
				byte[] out = new byte[16 + body.length];
				System.arraycopy(iv, 0, out, 0, 16);
				System.arraycopy(body, 0, out, 16, body.length);
				return out;
			}
			cipher.init(mode, key, new IvParameterSpec(data, 0, 16));
			return cipher.doFinal(data, 16, data.length - 16);
		} catch (GeneralSecurityException e) {
			throw new IllegalArgumentException(e);
		}
	}

	private static byte[] key(Context context) {
		return utf8(context.getPackageName());
	}

	private static byte[] utf8(String text) {
		try {
			return text.getBytes("UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
