/*
 * Describes a user and passes it between Android components as a Parcelable. writeToParcel writes
 * twelve fields in a fixed order, and UserCreator, reached through CREATOR, reads them back in
 * that same order into a new User. The token can be set directly or rebuilt from userId by
 * refreshToken. getMaskedMobile computes an MD5 digest of the mobile number each time it is
 * called.
 */
package evtenia.net.mobile.model.login;

import android.os.Parcel;
import android.os.Parcelable;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.utils.EncryptionManager;
import evtenia.net.mobile.utils.Md5Util;

public class User
  implements Parcelable
{
  private String userId;
  private String nickName;
  private String sessionKey;
  private String mobile;
  private String email;
  private String avatar;
  private long id;
  private long lastLogin;
  private int level;
  private String token;
  private String remark;
  /**
   * Only markLoggedIn sets this, and writeToParcel does not write it, so a User rebuilt by
   * UserCreator starts with this flag false.
   */
  private boolean loggedIn;
  private String extra;

  @Override
  public int describeContents()
  {
    return 0;
  }

  /**
   * The write order is a contract with UserCreator.createFromParcel: six strings, then id and
   * lastLogin as longs, level as an int, then token, remark and extra. Adding, removing or
   * reordering a field here without the same change there shifts every later read.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.userId);
    dest.writeString(this.nickName);
    dest.writeString(this.sessionKey);
    dest.writeString(this.mobile);
    dest.writeString(this.email);
    dest.writeString(this.avatar);
    dest.writeLong(this.id);
    dest.writeLong(this.lastLogin);
    dest.writeInt(this.level);
    dest.writeString(this.token);
    dest.writeString(this.remark);
    dest.writeString(this.extra);
  }

  /**
   * Android looks up this static field by name when it rebuilds User instances from a Parcel.
   */
  public static final Parcelable.Creator CREATOR = new UserCreator();

  public final void setToken(String token)
  {
    this.token = token;
  }

  public final String getToken()
  {
    return this.token;
  }

  // 由登录名重新生成请求头中的令牌
  public final void refreshToken()
  {
    // When userId is null, the previous token is kept as it is rather than cleared.
    if (this.userId != null)
      this.token = EncryptionManager.getInstance(MlsApplication.getAppContext()).encode(this.userId);
  }

  public final void setLevel(int level)
  {
    this.level = level;
  }

  public final void setRemark(String remark)
  {
    this.remark = remark;
  }

  public final void setSessionKey(String sessionKey)
  {
    this.sessionKey = sessionKey;
  }

  public final void setId(long id)
  {
    this.id = id;
  }

  public final void setUserId(String userId)
  {
    this.userId = userId;
  }

  public final void setMobile(String mobile)
  {
    this.mobile = mobile;
  }

  public final void setAvatar(String avatar)
  {
    this.avatar = avatar;
  }

  public final void setExtra(String extra)
  {
    this.extra = extra;
  }

  public final void markLoggedIn()
  {
    this.loggedIn = true;
  }

  public final void setLastLogin(long lastLogin)
  {
    this.lastLogin = lastLogin;
  }

  public final void setNickName(String nickName)
  {
    this.nickName = nickName;
  }

  public final void setEmail(String email)
  {
    this.email = email;
  }

  public final String getSessionKey()
  {
    return this.sessionKey;
  }

  public final String getMobile()
  {
    return this.mobile;
  }

  public final String getUserId()
  {
    return this.userId;
  }

  public final long getId()
  {
    return this.id;
  }

  public final String getAvatar()
  {
    return this.avatar;
  }

  public final long getLastLogin()
  {
    return this.lastLogin;
  }

  public final String getNickName()
  {
    return this.nickName;
  }

  public final String getEmail()
  {
    return this.email;
  }

  // MD5 digest of the mobile number
  public final String getMaskedMobile()
  {
  
    return Md5Util.md5(this.mobile);
  }

  }
