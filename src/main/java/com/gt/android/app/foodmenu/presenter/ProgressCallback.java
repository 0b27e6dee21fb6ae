/*
 * Completion handler that passes whatever it receives to the presenter's onItemLoadError: the
 * response cast to BaseResponse.VoidResponse, the error and the canceled flag, so any
 * non-VoidResponse result fails the cast.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.response.BaseResponse;
import com.gt.android.promise.CompletionHandler;

final class ProgressCallback implements CompletionHandler {

    private final FoodMenuPresenter presenter;

    private ProgressCallback(FoodMenuPresenter presenter) {
        this.presenter = presenter;
    }

    public static CompletionHandler create(FoodMenuPresenter presenter) {
        return new ProgressCallback(presenter);
    }

    @Override
    public void accept(Object response, Throwable error, boolean canceled) {
        presenter.onItemLoadError((BaseResponse.VoidResponse) response, error, canceled);
    }
}
