/*
 * Lets Retrofit service methods return a Promise. Any return type that is not a Promise gets null,
 * so Retrofit moves on to its other factories.
 */
package com.gt.android.app.util.promise;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.gt.android.promise.Promise;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class RetrofitCallAdapterFactory extends CallAdapter.Factory {

  @Override
  public CallAdapter<?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
    if (!(Promise.class.isAssignableFrom(getRawType(type)))) {
      return null;
    }

    // Takes the type argument of the Promise, so Promise<User> gives User. The return type must be
    // parameterized for this cast to work.
    Type responseType = getParameterUpperBound(0, (ParameterizedType) type);

    return new ResultCallAdapter(responseType);
  }
}
