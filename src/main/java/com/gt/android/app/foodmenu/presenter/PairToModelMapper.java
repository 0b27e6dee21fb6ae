/*
 * Third step of buildLoadChain: turns the order result, a Pair of Catalog and Integer, into the
 * Catalog through unpackModel, which also stores both parts in cartStore.
 */
package com.gt.android.app.foodmenu.presenter;

import android.util.Pair;

import com.gt.android.app.model.Catalog;
import com.gt.android.promise.ResultFunction;

final class PairToModelMapper implements ResultFunction {
    private final PrivilegePresenter presenter;

    private PairToModelMapper(PrivilegePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultFunction create(PrivilegePresenter presenter) {
        return new PairToModelMapper(presenter);
    }

    @Override
    public Object apply(Object arg) {
        // Unchecked cast; a value that is not a Pair fails here.
        return presenter.unpackModel((Pair<Catalog, Integer>) arg);
    }
}
