package com.gt.android.app.location;

import com.gt.android.promise.PromiseStep;

/**
 * Holds no state, so one shared instance serves all callers; parsing is done by
 * AppActions.parseString.
 */
final class ParseStringFunction implements PromiseStep<String, Document> {

	private static final ParseStringFunction INSTANCE = new ParseStringFunction();

	private ParseStringFunction(){}

	public static PromiseStep getInstance() {
		return INSTANCE;
	}

	@Override
	public Document apply(String s) {
		return AppActions.parseString(s);
	}
}
