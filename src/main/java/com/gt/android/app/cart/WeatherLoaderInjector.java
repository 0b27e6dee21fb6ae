/*
 * Dagger members injector that sets WeatherLoader.service from its provider on every injectMembers
 * call.
 */
package com.gt.android.app.cart;

import com.gt.android.app.service.OrderingApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WeatherLoaderInjector implements MembersInjector<WeatherLoader> {
  private final Provider<OrderingApi> service;

  public WeatherLoaderInjector(Provider<OrderingApi> service) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, at get().
    assert service != null;
    this.service = service;
  }

  public static MembersInjector<WeatherLoader> create(Provider<OrderingApi> service) {
    return new WeatherLoaderInjector(service);
  }

  @Override
  public void injectMembers(WeatherLoader instance) {
    // A null target is rejected with a message before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = service.get();
  }
}
