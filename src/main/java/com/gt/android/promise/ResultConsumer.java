/*
 * A Consumer of a promise's result, as taken by thenAccept and onSuccess.
 */
package com.gt.android.promise;

import com.gt.android.util.function.Consumer;

public interface ResultConsumer<T> extends Consumer<T>{}
