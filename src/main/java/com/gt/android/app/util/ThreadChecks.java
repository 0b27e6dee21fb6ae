/*
 * Tells whether the caller runs on the main thread by comparing its Looper with the main Looper.
 */
package com.gt.android.app.util;

import android.os.Looper;

public class ThreadChecks
{
	public static void assertNotMainThread ()
	{
		if (isMainThread())
			throw new IllegalThreadStateException();
	}

	public static boolean isMainThread ()
	{
		return Looper.myLooper() == Looper.getMainLooper ();
	}
}
