package com.gt.android.promise;

import com.gt.android.util.function.Mapper;

/**
 * Represents a function that accepts one argument and produces a result.
 *
 * @param <R> the type of the result of the function
 * @param <T> the type of the input to the function
 *
 * This is a functional interface whose functional method is {@link #apply(Object)}.
 */
public interface ResultFunction<T, R> extends Mapper<T, R>{}
