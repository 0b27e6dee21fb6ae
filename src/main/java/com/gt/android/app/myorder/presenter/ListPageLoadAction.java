/*
 * Success callback for loadMore that carries the order count taken before the request. It passes
 * that count, with the returned page cast to List, to handlePageLoaded, which either appends the
 * page or marks loading finished.
 */
package com.gt.android.app.myorder.presenter;

import com.gt.android.promise.ResultConsumer;

import java.util.List;

final class ListPageLoadAction implements ResultConsumer {
    private final MyOrderPresenter presenter;
    private final int size;

    private ListPageLoadAction(MyOrderPresenter presenter, int size) {
        this.presenter = presenter;
        this.size = size;
    }

    public static ResultConsumer create(MyOrderPresenter presenter, int size) {
        return new ListPageLoadAction(presenter, size);
    }

    @Override
    public void accept(Object data) {
        presenter.handlePageLoaded(size, (List) data);
    }
}
