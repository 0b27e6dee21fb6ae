/*
 * Promise step that treats its input as a String channel and returns what
 * OrderChannelPresenter.updateShopChannel gives for it and the formatter held since creation.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.app.model.AddressFormatter;
import com.gt.android.promise.PromiseStep;

final class AddressLookupFunction implements PromiseStep {
    private final OrderChannelPresenter presenter;
    private final AddressFormatter repository;

    private AddressLookupFunction(OrderChannelPresenter presenter, AddressFormatter repository) {
        this.presenter = presenter;
        this.repository = repository;
    }

    public static PromiseStep of(OrderChannelPresenter presenter, AddressFormatter repository) {
        return new AddressLookupFunction(presenter, repository);
    }

    @Override
    public Object apply(Object channel) {
        // The cast throws ClassCastException if the earlier step yields anything other than a
        // String or null.
        return presenter.updateShopChannel(repository, ((String) channel));
    }
}
