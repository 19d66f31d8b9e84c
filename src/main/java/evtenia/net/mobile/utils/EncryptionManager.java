/*
 * Holds a single Secret built from the application context and forwards encrypt, decrypt, encode
 * and cipher to its methods; encrypt and decrypt also pass the stored context. The first
 * getInstance call needs a non-null context, and later calls may pass null because the stored
 * context is reused.
 */
package evtenia.net.mobile.utils;

import android.content.Context;

import psn.leon.secret.Secret;

/**
 * 密码管理类
 */
public final class EncryptionManager {

  /** secret持有接口. */
  private final Secret secret;
  /** Instance. */
  private static EncryptionManager instance = null;
  /** 保存应用级别的应用上下文环境. */
  private static Context appContext = null;

  /** 构造器，私有化. */
  private EncryptionManager(final Context context) {
    secret = Secret.a(context);

  }

  /**
   * 获取单实例对象.
   * @param context
   *            上下文
   * @return instance 单实例对象
   */
  public static final synchronized EncryptionManager getInstance(final Context context) {

    // Keeps the application context rather than the one passed in, for the life of the singleton;
    // a null context on the first call throws.
    if (appContext == null) {
      if (context != null) {
        appContext = context.getApplicationContext();
      } else {
        throw new RuntimeException("Context == null !!!");
      }
    }

    if (instance == null) {
      instance = new EncryptionManager(appContext);
    }
    return instance;
  }

  /**
   * 线程安全的获取secret.
   * @return secret 密码的保护接口
   */
  private synchronized Secret getSecret() {
    return secret;
  }

  public final String encrypt(final String original) {
    return getSecret().a(appContext, original);
  }

  public final String decrypt(final String encrypted) {
    return getSecret().b(appContext, encrypted);
  }

  public final String encode(final String original) {
    return getSecret().a(original);
  }

  public final byte[] cipher(byte[] original, byte[] password, int mode) {
    return getSecret().c(original, password, mode);
  }
}
