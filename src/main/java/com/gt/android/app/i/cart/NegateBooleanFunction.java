/*
 * A stateless shared function that flips a Boolean; a null input throws NullPointerException when
 * it is unboxed.
 */
package com.gt.android.app.i.cart;

import com.gt.android.util.function.Mapper;

final class NegateBooleanFunction implements Mapper<Boolean, Boolean> {

	private static final NegateBooleanFunction instance = new NegateBooleanFunction();

	private NegateBooleanFunction() {}

	public static Mapper<Boolean, Boolean> getInstance() {
		return instance;
	}

	@Override
	public Boolean apply(Boolean value) {
		return !value;
	}
}
