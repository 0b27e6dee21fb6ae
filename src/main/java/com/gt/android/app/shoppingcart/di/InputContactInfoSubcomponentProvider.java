/*
 * Wraps InputContactInfoSubcomponent.createScreen as a Dagger Factory. Each get builds a new
 * InputContactInfoPresenter rather than reusing one, and a null from createScreen throws
 * NullPointerException with the fixed message.
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.cart2.InputContactInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputContactInfoSubcomponentProvider implements Factory<InputContactInfoPresenter>
{
    private final InputContactInfoFragmentBinder.InputContactInfoSubcomponent subcomponentBuilder;

    public InputContactInfoSubcomponentProvider(InputContactInfoFragmentBinder.InputContactInfoSubcomponent subcomponentBuilder)
    {
        // The assert is skipped unless assertions are enabled, so a null module would instead fail
        // at the first get.
        assert subcomponentBuilder != null;
        this.subcomponentBuilder = subcomponentBuilder;
    }

    public static Factory<InputContactInfoPresenter> create(InputContactInfoFragmentBinder.InputContactInfoSubcomponent subcomponentBuilder) {
        return new InputContactInfoSubcomponentProvider(subcomponentBuilder);
    }

    @Override
    public InputContactInfoPresenter get()
    {
        return Preconditions.checkNotNull(
                subcomponentBuilder.createScreen(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
