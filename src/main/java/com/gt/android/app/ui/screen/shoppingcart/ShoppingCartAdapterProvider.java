package com.gt.android.app.ui.screen.shoppingcart;

/**
 * This class provides a {@link ShoppingCartLandingRecyclerAdapter}
 */
public final class ShoppingCartAdapterProvider
        implements dagger.internal.Factory {

    private final dagger.MembersInjector<ShoppingCartLandingRecyclerAdapter> provider;

    public ShoppingCartAdapterProvider(
            dagger.MembersInjector<ShoppingCartLandingRecyclerAdapter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static dagger.internal.Factory<ShoppingCartLandingRecyclerAdapter> create(
            dagger.MembersInjector<ShoppingCartLandingRecyclerAdapter> provider) {
        return new ShoppingCartAdapterProvider(provider);
    }

    /**
     * @return a {@link ShoppingCartLandingRecyclerAdapter}
     */
    public ShoppingCartLandingRecyclerAdapter get() {
        // A new adapter is constructed on every get() call and passed with provider to MembersInjectors.injectMembers,
        // whose result is returned.
        return dagger.internal.MembersInjectors.injectMembers(
                provider, new ShoppingCartLandingRecyclerAdapter());
    }

    /**
     * Returns Object because the interface is implemented without a type argument. It delegates to
     * get().
     */
    public Object b() {
        return get();
    }
}
