/*
 * Rebuilds a UserSession from a Parcel by overwriting six fields of the shared instance, in the
 * order writeToParcel wrote them. Every other field keeps its earlier value.
 */
package com.renrirex.iplat4mandroid.login;

import android.os.Parcel;
import android.os.Parcelable;

final class UserSessionCreator implements Parcelable.Creator {

	public final Object createFromParcel(Parcel parcel) {

		UserSession user = UserSession.getInstance();
		user.userName = parcel.readString();
		user.serverAddress = parcel.readString();
		user.token = parcel.readString();
		user.userId = parcel.readString();
		user.tenantId = parcel.readString();
		user.roleName = parcel.readString();
		return user;
	}

	public final Object[] newArray(int size) {
	
		return new UserSession[size];
	}
}
