/*
 * Adapts EditFailSubcomponent.createScreen into a Dagger Factory. Every get calls createScreen
 * again, so each call yields a new EditFailPresenter, and a null result throws
 * NullPointerException.
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.cart2.EditFailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditFailSubcomponentProvider implements Factory<EditFailPresenter>
{
    private final EditFailFragmentBinder.EditFailSubcomponent subcomponentBuilder;

    public EditFailSubcomponentProvider(EditFailFragmentBinder.EditFailSubcomponent subcomponentBuilder)
    {
        // The assert runs only with assertions enabled; otherwise a null module shows up only when
        // get is called.
        assert subcomponentBuilder != null;
        this.subcomponentBuilder = subcomponentBuilder;
    }

    public static Factory<EditFailPresenter> create(EditFailFragmentBinder.EditFailSubcomponent subcomponentBuilder) {
        return new EditFailSubcomponentProvider(subcomponentBuilder);
    }

    @Override
    public EditFailPresenter get()
    {
        return Preconditions.checkNotNull(
                subcomponentBuilder.createScreen(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
