package com.gt.android.app.location;

import com.gt.android.promise.ResultFunction;

import java.util.List;

/**
 * Holds no state, so one shared instance reduces a string list to one string via
 * AppActions.firstItem.
 */
final class ListFunction implements ResultFunction<List<String>, String> {

	private static final ListFunction INSTANCE = new ListFunction();

	private ListFunction() {}

	public static ResultFunction getInstance() {
		return INSTANCE;
	}

	@Override
	public String apply(List<String> strings) {
		return AppActions.firstItem(strings);
	}
}
