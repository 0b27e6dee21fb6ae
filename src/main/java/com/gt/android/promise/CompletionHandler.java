package com.gt.android.promise;

/**
 * Gets the result and the error in one call; the third flag is deprecated.
 */
public interface CompletionHandler<T>{


    /**
     * Performs this operation on the given arguments.
     *
     * @param result the first input argument
     * @param error  the second input argument
     */
    void accept(T result, Throwable error, @Deprecated boolean aboutToComplete);
}
