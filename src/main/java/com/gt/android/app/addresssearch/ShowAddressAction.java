/*
 * Screen action created in DeliveryAddressPresenter.onFirstAttach. When run, it casts the screen
 * to DeliveryAddressDetailFragment and calls back the presenter's bindFragment, so the binding
 * logic stays in the presenter.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.orderingchannel.DeliveryAddressDetailFragment;

final class ShowAddressAction implements ScreenAction {
    private final DeliveryAddressPresenter presenter;

    private ShowAddressAction(DeliveryAddressPresenter presenter) {
        this.presenter = presenter;
    }

    public static ScreenAction of(DeliveryAddressPresenter presenter) {
        return new ShowAddressAction(presenter);
    }

    @Override
    public void accept(Object screen) {
        presenter.bindFragment(((DeliveryAddressDetailFragment) screen));
    }
}
