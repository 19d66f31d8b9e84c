/*
 * Rebuilds a User from a Parcel by reading the fields in exactly the order User.writeToParcel
 * writes them and passing each one to User's setters. A read of the wrong type, or at the wrong
 * position, would put every later value into the wrong field.
 */
package evtenia.net.mobile.model.login;

import android.os.Parcel;
import android.os.Parcelable;

 final class UserCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel source)
  {
    User bean = new User();
    bean.setUserId(source.readString());
    bean.setNickName(source.readString());
    bean.setSessionKey(source.readString());
    bean.setMobile(source.readString());
    bean.setEmail(source.readString());
    bean.setAvatar(source.readString());
    bean.setId(source.readLong());
    bean.setLastLogin(source.readLong());
    bean.setLevel(source.readInt());
    bean.setToken(source.readString());
    bean.setRemark(source.readString());
    bean.setExtra(source.readString());
    return bean;
  }

  @Override
  public final Object[] newArray(int size)
  {
    return null;
  }
}
