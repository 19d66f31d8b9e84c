/*
 * Stand-in for the outside download/ORM library (com.b.a, no registry serves it): its log
 * helper, which the callers call without arguments from their catch blocks; it logs where.
 */
package com.b.a.d;

import android.util.Log;

public final class c {
	private c() {
	}

	public static void c() {
		StackTraceElement caller = new Throwable().getStackTrace()[1];
		Log.e("download", "error in " + caller);
	}
}
