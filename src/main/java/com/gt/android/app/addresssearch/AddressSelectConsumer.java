/*
 * Terminal consumer for a promise chain. It passes the String result, together with the formatter,
 * value holder and close flag captured at creation, to OrderChannelPresenter.saveDeliverySetting.
 * It returns nothing, so the chain's value flow ends here.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.app.model.AddressFormatter;
import com.gt.android.util.ValueHolder;
import com.gt.android.promise.ResultConsumer;

final class AddressSelectConsumer implements ResultConsumer {
    private final OrderChannelPresenter presenter;
    private final AddressFormatter repository;
    private final ValueHolder callback;
    /**
     * Passed unchanged as the third argument of saveDeliverySetting, which decides what it does.
     */
    private final boolean closeAfter;

    private AddressSelectConsumer(OrderChannelPresenter presenter, AddressFormatter repository, ValueHolder callback, boolean closeAfter) {
        this.presenter = presenter;
        this.repository = repository;
        this.callback = callback;
        this.closeAfter = closeAfter;
    }

    public static ResultConsumer of(OrderChannelPresenter presenter, AddressFormatter repository, ValueHolder callback, boolean closeAfter) {
        return new AddressSelectConsumer(presenter, repository, callback, closeAfter);
    }

    @Override
    public void accept(Object channel) {
        presenter.saveDeliverySetting(repository, callback, closeAfter, ((String) channel));
    }
}
