/*
 * Creates a new TncManager on each get or provide call and runs the members injector on it before
 * returning it, so callers get it with its fields set.
 */
package com.gt.android.app.cart;

public final class TncManagerProvider implements dagger.internal.Factory {
    private final dagger.MembersInjector<TncManager> holder;

    public TncManagerProvider(dagger.MembersInjector<TncManager> membersInjector) {
        assert membersInjector != null;
        holder = membersInjector;
    }

    public static dagger.internal.Factory<TncManager> create(dagger.MembersInjector<TncManager> membersInjector) {
        return new TncManagerProvider(membersInjector);
    }

    public TncManager provide() {
        return dagger.internal.MembersInjectors.injectMembers(holder, new TncManager());
    }

    @Override
    public Object get() {
        return provide();
    }
}
