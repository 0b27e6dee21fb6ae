/*
 * Promise step that passes each incoming value, with the formatter fixed at creation, to
 * OrderChannelPresenter.loadShopChannel and returns that call's result as the step's output.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.app.model.AddressFormatter;
import com.gt.android.promise.PromiseStep;

final class AddressFunction implements PromiseStep {
    private final OrderChannelPresenter presenter;
    private final AddressFormatter repository;

    private AddressFunction(OrderChannelPresenter presenter, AddressFormatter repository) {
        this.presenter = presenter;
        this.repository = repository;
    }

    public static PromiseStep of(OrderChannelPresenter presenter, AddressFormatter repository) {
        return new AddressFunction(presenter, repository);
    }

    @Override
    public Object apply(Object value) {
        // No cast here, so the value reaches loadShopChannel as a plain Object of any type.
        return presenter.loadShopChannel(repository, value);
    }
}
