/*
 * Wraps FullMapSubcomponent.createScreen as a Dagger Factory. Each get returns a new
 * FullMapPresenter for the binder's coordinates and rejects a null result with
 * NullPointerException.
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.cart2.FullMapPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullMapSubcomponentProvider implements Factory<FullMapPresenter>
{
    private final FullMapFragmentBinder.FullMapSubcomponent subcomponentBuilder;

    public FullMapSubcomponentProvider(FullMapFragmentBinder.FullMapSubcomponent subcomponentBuilder)
    {
        // Checked only with assertions enabled; otherwise a null module fails at get.
        assert subcomponentBuilder != null;
        this.subcomponentBuilder = subcomponentBuilder;
    }

    public static Factory<FullMapPresenter> create(FullMapFragmentBinder.FullMapSubcomponent subcomponentBuilder) {
        return new FullMapSubcomponentProvider(subcomponentBuilder);
    }

    @Override
    public FullMapPresenter get()
    {
        return Preconditions.checkNotNull(
                subcomponentBuilder.createScreen(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
