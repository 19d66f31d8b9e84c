package com.renrirex.iplat4mandroid.common;

/**
 * Status values carried in a reply's revision ("status" in the JSON). A positive value is success.
 */
public final class StatusCodes {
	public static final int SUCCESS = 1;
	public static final int FAILURE = 0;
	public static final int ERROR = -1;
	public static final int LOGIN_REQUIRED = -2;
	public static final int SESSION_EXPIRED = -3;
	public static final int SESSION_INVALID = -4;
}
