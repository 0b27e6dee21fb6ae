/*
 * Maps a single input of type T to a result of type R.
 */
package com.gt.android.app.location;

public interface Transformer<T, R> {

	R apply(T input);

}
