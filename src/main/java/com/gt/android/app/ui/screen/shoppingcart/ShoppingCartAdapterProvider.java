package com.gt.android.app.ui.screen.shoppingcart;

/**
 * This class provides a {@link ShoppingCartLandingRecyclerAdapter}
 */
public final class ShoppingCartAdapterProvider
        implements a.a.a_2 {

    private final a.a_2<ShoppingCartLandingRecyclerAdapter> provider;

    public ShoppingCartAdapterProvider(
            a.a_2<ShoppingCartLandingRecyclerAdapter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static a.a.a_2<ShoppingCartLandingRecyclerAdapter> create(
            a.a_2<ShoppingCartLandingRecyclerAdapter> provider) {
        return new ShoppingCartAdapterProvider(provider);
    }

    /**
     * @return a {@link ShoppingCartLandingRecyclerAdapter}
     */
    public ShoppingCartLandingRecyclerAdapter get() {
        // A new adapter is constructed on every get() call and passed with provider to a.a.c_2.a,
        // whose result is returned.
        return a.a.c_2.a(
                provider, new ShoppingCartLandingRecyclerAdapter());
    }

    /**
     * Returns Object because the interface is implemented without a type argument. It delegates to
     * get().
     */
    @Override
    public Object b() {
        return get();
    }
}
