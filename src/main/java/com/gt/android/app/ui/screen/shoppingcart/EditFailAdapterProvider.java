package com.gt.android.app.ui.screen.shoppingcart;

/**
 * This class provides an {@link EditFailRecyclerAdapter}
 */
public final class EditFailAdapterProvider
        implements dagger.internal.Factory {

    private final dagger.MembersInjector<EditFailRecyclerAdapter> provider;

    public EditFailAdapterProvider(dagger.MembersInjector<EditFailRecyclerAdapter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static dagger.internal.Factory<EditFailRecyclerAdapter> create(dagger.MembersInjector<EditFailRecyclerAdapter> provider) {
        return new EditFailAdapterProvider(provider);
    }

    /**
     * @return an {@link EditFailRecyclerAdapter}
     */
    public EditFailRecyclerAdapter get() {
        // Constructs a fresh EditFailRecyclerAdapter on each call and returns what MembersInjectors.injectMembers gives
        // back for it with provider.
        return dagger.internal.MembersInjectors.injectMembers(
                provider, new EditFailRecyclerAdapter());
    }

    /**
     * Returns Object because the interface is implemented without a type argument. It simply
     * delegates to get().
     */
    public Object b() {
        return get();
    }
}
