/*
 * Consumer that takes an item together with its integer index.
 */
package com.gt.android.listener;

public interface IndexedConsumer<T> {
	void accept(T t, int index);
}
