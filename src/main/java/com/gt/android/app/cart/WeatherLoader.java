/*
 * Fetches the current weather through OrderingApi and maps it to a SelectionGroup with
 * WeatherMapper. service must be assigned, as WeatherLoaderInjector does, before loadWeather is
 * called.
 */
package com.gt.android.app.cart;

import com.gt.android.app.model.SelectionGroup;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;

public class WeatherLoader {
    OrderingApi service;

    public Promise<SelectionGroup> loadWeather() {
        return Promises.wrap(service.queryWeather())
                .thenApply(WeatherMapper.instance());
    }
}
