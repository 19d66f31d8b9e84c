/*
 * Keeps the signed-in user's details in one shared instance that can travel in a Parcel.
 * writeToParcel writes six strings in a fixed order, and UserSessionCreator reads them back in
 * that same order into the shared instance, so the two must change together. The token id, key and
 * vector fields are set here but never written to the parcel.
 */
package com.renrirex.iplat4mandroid.login;

import android.os.Parcel;
import android.os.Parcelable;

public class UserSession implements Parcelable {

	private static UserSession instance = null;

	private UserSession() {
	}

	public static UserSession getInstance() {

		// The first call creates the instance. Later calls, including those from the parcel
		// creator, get the same object back.
		if (instance == null) {
			instance = new UserSession();
		}
		return instance;

	}

	/**
	 * This creator fills the shared instance rather than building a new one.
	 */
	public static final Parcelable.Creator CREATOR = new UserSessionCreator();

	String userName; // 用户名称
	String serverAddress;
	String token; // 用户令牌
	String userId; // 用户id
	String tenantId; // 租户id
	String roleName; // 角色名
	String userTokenId; // 登录令牌
	String encryptKey; // 加密密钥
	String encryptVector; // 加密向量

	public final String getUserName() {
		return userName;
	}

	public final void setUserName(String userName) {
		this.userName = userName;
	}

	public final void setUserId(String userId) {
		this.userId = userId;
	}

	public final String getUserId() {
		return userId;
	}

	public final void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public final String getTenantId() {
		return tenantId;
	}

	public final void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public int describeContents() {
		return 0;
	}

	public final String getRoleName() {
		return roleName;
	}

	public final void setServerAddress(String serverAddress) {
		this.serverAddress = serverAddress;
	}

	public final String getServerAddress() {
		return serverAddress;
	}

	public final void setToken(String token) {
		this.token = token;
	}

	public final String getToken() {
		return token;
	}

	public final void setUserTokenId(String userTokenId) {
		this.userTokenId = userTokenId;
	}

	public final void setEncryptKey(String encryptKey) {
		this.encryptKey = encryptKey;
	}

	public final void setEncryptVector(String encryptVector) {
		this.encryptVector = encryptVector;
	}

	/**
	 * The order of these writes must match the reads in UserSessionCreator. A null field is
	 * written as null and comes back as null.
	 */
	public void writeToParcel(Parcel parcel, int flags) {

		parcel.writeString(this.userName);
		parcel.writeString(this.serverAddress);
		parcel.writeString(this.token);
		parcel.writeString(this.userId);
		parcel.writeString(this.tenantId);
		parcel.writeString(this.roleName);
	}

}
