/*
 * Dagger factory that creates a new WeatherLoader on every get and runs the members injector on
 * it. The returned loader therefore already has its service set.
 */
package com.gt.android.app.cart;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WeatherLoaderProvider implements Factory {
  private final MembersInjector<WeatherLoader> serviceHolder;

  public WeatherLoaderProvider(MembersInjector<WeatherLoader> serviceHolder) {
    assert serviceHolder != null;
    this.serviceHolder = serviceHolder;
  }

  public static Factory<WeatherLoader> create(MembersInjector<WeatherLoader> serviceHolder) {
    return new WeatherLoaderProvider(serviceHolder);
  }

  public WeatherLoader provide() {
    // The no-argument constructor leaves service null; this injection is what makes loadWeather
    // usable.
    return MembersInjectors.injectMembers(serviceHolder, new WeatherLoader());
  }

  @Override
  public Object get() {
    return provide();
  }
}
