package com.gt.android.app.ui.screen.shoppingcart;

/**
 * This class provides an {@link EditFailRecyclerAdapter}
 */
public final class EditFailAdapterProvider
        implements a.a.a_2 {

    private final a.a_2<EditFailRecyclerAdapter> provider;

    public EditFailAdapterProvider(a.a_2<EditFailRecyclerAdapter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static a.a.a_2<EditFailRecyclerAdapter> create(a.a_2<EditFailRecyclerAdapter> provider) {
        return new EditFailAdapterProvider(provider);
    }

    /**
     * @return an {@link EditFailRecyclerAdapter}
     */
    public EditFailRecyclerAdapter get() {
        // Constructs a fresh EditFailRecyclerAdapter on each call and returns what a.a.c_2.a gives
        // back for it with provider.
        return a.a.c_2.a(
                provider, new EditFailRecyclerAdapter());
    }

    /**
     * Returns Object because the interface is implemented without a type argument. It simply
     * delegates to get().
     */
    @Override
    public Object b() {
        return get();
    }
}
