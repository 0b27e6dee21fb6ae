package com.gt.android.app.location;

import com.gt.android.promise.Promise;
import com.gt.android.promise.PromiseStep;

/**
 * Holds no state, so one shared instance serves all callers; parsing is done by
 * AppActions.resolveToken.
 */
final class ParseStringFunction implements PromiseStep<String, String> {

	private static final ParseStringFunction INSTANCE = new ParseStringFunction();

	private ParseStringFunction(){}

	public static PromiseStep getInstance() {
		return INSTANCE;
	}

	@Override
	public Promise<String> apply(String s) {
		return AppActions.resolveToken(s);
	}
}
