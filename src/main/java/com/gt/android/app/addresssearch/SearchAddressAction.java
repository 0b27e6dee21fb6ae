/*
 * Wraps an AddressSearchPresenter as a ScreenAction that binds the presenter's callbacks to
 * whichever address-search screen it is given.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.orderingchannel.AddressSearchFragment;

final class SearchAddressAction implements ScreenAction {
    private final AddressSearchPresenter presenter;

    private SearchAddressAction(AddressSearchPresenter addressSearchPresenter) {
        presenter = addressSearchPresenter;
    }

    public static ScreenAction of(AddressSearchPresenter addressSearchPresenter) {
        return new SearchAddressAction(addressSearchPresenter);
    }

    @Override
    public void accept(Object o) {
        // The argument must be an AddressSearchFragment, or the cast throws ClassCastException.
        presenter.bindCallbacks((AddressSearchFragment) o);
    }
}
