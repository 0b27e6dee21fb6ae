/*
 * Chain node whose work is either a no-argument producer or a mapper applied to param. param comes
 * from the parent's value or from resolveWith. Each constructor sets one of the two.
 */
package com.gt.android.promise;

import com.gt.android.util.function.Mapper;
import com.gt.android.util.function.ResultCallable;

import java.util.concurrent.Callable;

public class ChainedPromise<P, T> extends AbstractPromise2<P, T> {
	private ResultCallable<T> producer;
	private Mapper<P, T> transformer;

	private final Callable<T> callable = new Callable<T>() {
		@Override public T call() throws Exception {
			T result = null;

			// The producer is checked first. If the node is cancelled or neither is set, the
			// result is null.
			if (!isCancelled()) {
				if (producer != null) {
					result = producer.call();
				} else if (transformer != null) {
					result = transformer.apply(param);
				}
			}

			return result;
		}
	};

	public ChainedPromise(Deferred parent, ResultCallable<T> producer) {
		super(parent);
		this.producer = producer;
	}

	public ChainedPromise(Deferred parent, Mapper<P, T> transformer) {
		super(parent);
		this.transformer = transformer;
	}

	@Override
	public Callable<T> createCallable() {
		return callable;
	}

}
