/*
 * A promise whose work returns a value fixed at construction.
 */
package com.gt.android.promise;

import java.util.concurrent.Callable;

public class ValuePromise<P, T> extends AbstractPromise2<P, T> {
	private T value;

	public ValuePromise(Promise parent, T value) {
		super(parent);
		this.value = value;
	}

	public ValuePromise(T value) {
		this(null, value);
	}

	@Override public Callable<T> createCallable() {
		return new Callable<T>() {
			@Override public T call() throws Exception {
				T ret = value;
				// The value is released after the first run, so a later run yields null.
				value = null;
				return ret;
			}
		};
	}
}
