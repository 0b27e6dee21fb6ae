/*
 * Used for service code e011: given the screen, calls showErrorMessage, which alerts with the
 * stored throwable's localized message and then runs PresenterTask. The resulting promise is
 * returned to the caller.
 */
package com.gt.android.app.presenter;

import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.function.Mapper;

final class ErrorFunction implements Mapper {

    private final ChannelPresenter presenter;
    private final Throwable throwable;

    private ErrorFunction(ChannelPresenter presenter, Throwable throwable) {
        this.presenter = presenter;
        this.throwable = throwable;
    }

    public static Mapper create(ChannelPresenter presenter, Throwable throwable) {
        return new ErrorFunction(presenter, throwable);
    }

    @Override
    public Object apply(Object t) {
        return presenter.showErrorMessage(throwable, (ScreenFragment) t);
    }
}
