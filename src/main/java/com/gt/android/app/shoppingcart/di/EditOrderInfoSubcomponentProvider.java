/*
 * Wraps EditOrderInfoSubcomponent.createScreen as a Dagger Factory. Each get builds a new
 * EditOrderPresenter and throws NullPointerException with a fixed message if createScreen returns
 * null.
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.cart2.EditOrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditOrderInfoSubcomponentProvider implements Factory<EditOrderPresenter>
{
    private final EditOrderInfoFragmentBinder.EditOrderInfoSubcomponent subcomponentBuilder;

    public EditOrderInfoSubcomponentProvider(EditOrderInfoFragmentBinder.EditOrderInfoSubcomponent subcomponentBuilder)
    {
        // Checked only when assertions are enabled, so otherwise a null module fails on the first
        // get.
        assert subcomponentBuilder != null;
        this.subcomponentBuilder = subcomponentBuilder;
    }

    public static Factory<EditOrderPresenter> create(EditOrderInfoFragmentBinder.EditOrderInfoSubcomponent subcomponentBuilder) {
        return new EditOrderInfoSubcomponentProvider(subcomponentBuilder);
    }

    @Override
    public EditOrderPresenter get()
    {
        return Preconditions.checkNotNull(
                subcomponentBuilder.createScreen(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
