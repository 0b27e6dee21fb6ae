/*
 * Fourth step of buildLoadChain: hands the unpacked Catalog to onModelLoaded, which replaces the
 * presenter's model, takes a new copy of its quantities and rebinds the fragment.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.model.Catalog;
import com.gt.android.promise.ResultConsumer;

final class PrivilegeModelConsumer implements ResultConsumer {
    private final PrivilegePresenter presenter;

    private PrivilegeModelConsumer(PrivilegePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer create(PrivilegePresenter presenter) {
        return new PrivilegeModelConsumer(presenter);
    }

    @Override
    public void accept(Object arg) {
        presenter.onModelLoaded((Catalog) arg);
    }
}
