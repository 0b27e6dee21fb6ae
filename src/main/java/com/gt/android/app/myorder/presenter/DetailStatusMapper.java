/*
 * Maps an attached detail view to the promise returned by its showAlert, using the captured
 * WebServiceError's localized message. mapError applies it through Optional.of(getView()), and
 * only for web-service failures.
 */
package com.gt.android.app.myorder.presenter;

import com.gt.android.app.response.WebServiceError;
import com.gt.android.app.ui.screen.my_order.MyOrderDetailFragment;
import com.gt.android.util.function.Mapper;

final class DetailStatusMapper implements Mapper {
    private final WebServiceError error;

    private DetailStatusMapper(WebServiceError error) {
        this.error = error;
    }

    public static Mapper create(WebServiceError error) {
        return new DetailStatusMapper(error);
    }

    @Override
    public Object apply(Object screen) {
        return ((MyOrderDetailFragment) screen).showAlert(error.getLocalizedMessage());
    }
}
