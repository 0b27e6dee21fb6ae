/*
 * Wraps ShoppingCartSubcomponent.createScreen as a Dagger Factory. Each get builds a new
 * EditPageProvider around the binder's Cart and throws NullPointerException if createScreen
 * returns null.
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.cart2.EditPageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingCartSubcomponentProvider implements Factory<EditPageProvider>
{
    private final ShoppingCartFragmentBinder.ShoppingCartSubcomponent subcomponentBuilder;

    public ShoppingCartSubcomponentProvider(ShoppingCartFragmentBinder.ShoppingCartSubcomponent subcomponentBuilder)
    {
        // Enforced only with assertions enabled; otherwise a null module fails at get.
        assert subcomponentBuilder != null;
        this.subcomponentBuilder = subcomponentBuilder;
    }

    public static Factory<EditPageProvider> create(ShoppingCartFragmentBinder.ShoppingCartSubcomponent subcomponentBuilder) {
        return new ShoppingCartSubcomponentProvider(subcomponentBuilder);
    }

    @Override
    public EditPageProvider get()
    {
        return Preconditions.checkNotNull(
                subcomponentBuilder.createScreen(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
