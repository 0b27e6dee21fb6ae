/*
 * Static factories for promises, plus the one shared executor that join submits to.
 */
package com.gt.android.promise;

import com.gt.android.util.function.ResultCallable;

import java.util.List;

public final class Promises {
	/**
	 * Created when the class loads and shared by every promise in the process.
	 */
	static final PromiseExecutor executor = new PromiseExecutor();

	public static <T> Promise<T> newDeferred() {
		return new EmptyPromise<>();
	}

	public static <T> Promise<T> fromProducer(ResultCallable<T> resultCallable) {
		return new ChainedPromise<>(null, resultCallable);
	}

	public static <T> Promise<T> fromProducer(AbstractPromise<T> producer) {
		return producer.toPromise();
	}

	/**
	 * Returns the same object unchanged.
	 */
	public static <T> Promise<T> wrap(Promise<T> promise) {
		return promise;
	}

	public static Promise<List> all(Promise... promises) {
		return new AllPromise<>(null, promises);
	}

	public static PromiseExecutor getExecutor() {
		return executor;
	}
}
