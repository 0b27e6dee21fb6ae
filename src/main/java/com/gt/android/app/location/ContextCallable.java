/*
 * Wraps the push token lookup as a ResultCallable that can be run later; the context is fixed
 * through create.
 */
package com.gt.android.app.location;

import android.content.Context;

import com.gt.android.util.function.ResultCallable;

/**
 * Calls AppActions.fetchPushToken with the captured context each time call runs.
 */
final class ContextCallable implements ResultCallable<String> {

	private final Context context;
	private ContextCallable(Context context) {
		this.context = context;
	}

	public static ResultCallable<String> create(Context context) {
		return new ContextCallable(context);
	}

	@Override
	public String call() {
		return AppActions.fetchPushToken(context);
	}
}
