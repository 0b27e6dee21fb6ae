/*
 * A result function whose output is another promise, which applyStep runs.
 */
package com.gt.android.promise;

public interface PromiseStep<T, R> extends ResultFunction<T, Promise<R>> {
}
