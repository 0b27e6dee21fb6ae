/*
 * Runs work on the Android main thread, immediately when the caller is already on it and otherwise
 * by posting it to a Handler on the main Looper.
 */
package com.gt.android.app.util;

import android.os.Handler;
import android.os.Looper;

import com.gt.android.util.Logger;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ThreadUtil
{
	static final Handler mainHandler = new Handler (Looper.getMainLooper());
	/**
	 * Holds each PendingRunnable from construction until it starts running; synchronized because
	 * adds happen on posting threads and removals on the main thread.
	 */
	static final Set<PendingRunnable> pending = Collections.synchronizedSet (new HashSet<PendingRunnable> ());

	public static void runOnUiThread (Runnable runnable)
	{
		Looper uiLooper = Looper.getMainLooper ();

		Logger.verbose ("ThreadUtil", "uiLooper " + uiLooper);

		// Running inline on the main thread lets this work execute ahead of runnables already
		// queued on the handler.
		if (Looper.myLooper() == uiLooper)
			runnable.run();
		else
		{
			PendingRunnable pendingRunnable = new PendingRunnable (runnable);
			// post returns false if the main looper is exiting; the runnable is then only logged,
			// not run.
			if (!mainHandler.post (pendingRunnable))
				Logger.warn ("ThreadUtil", "cannot queue runnable " + pendingRunnable);
		}
	}

	/**
	 * The thread check happens each time the returned Runnable is run, not when it is wrapped.
	 */
	public static Runnable wrapForUiThread (final Runnable runnable)
	{
		return new Runnable ()
		{
			@Override
			public void run ()
			{
				runOnUiThread (runnable);
			}
		};
	}

	private static class PendingRunnable implements Runnable
	{
		Runnable runnable;

		public PendingRunnable(Runnable runnable)
		{
			this.runnable = runnable;
			pending.add (this);
		}

		@Override
		public void run ()
		{
			pending.remove (this);
			runnable.run();
		}
	}
}
