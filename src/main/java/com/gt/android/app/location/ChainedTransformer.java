/*
 * Returns an R from a Transformer and a value of its input type T.
 */
package com.gt.android.app.location;

public interface ChainedTransformer<T, R> {

	R apply(Transformer<T, R> wrapped, T wrappedOutput);

}
