/*
 * Dagger factory for PromotionMapper. newInstance constructs it with a MenuItemMapper from the
 * provider, which the constructor switches to enabled, then runs the members injector, the step
 * where the field-injected couponMapper is set. get delegates to newInstance.
 */
package com.gt.android.app.i.coupon;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PromotionMapperFactory implements Factory {
    private final MembersInjector<PromotionMapper> injector;
    private final Provider<MenuItemMapper> menuItemMapperProvider;

    public PromotionMapperFactory(MembersInjector<PromotionMapper> injector, Provider<MenuItemMapper> menuItemMapperProvider) {
        // The asserts only run when Java assertions are enabled.
        assert injector != null;
        this.injector = injector;
        assert menuItemMapperProvider != null;
        this.menuItemMapperProvider = menuItemMapperProvider;
    }

    public static Factory<PromotionMapper> create(MembersInjector<PromotionMapper> injector, Provider<MenuItemMapper> menuItemMapperProvider) {
        return new PromotionMapperFactory(injector, menuItemMapperProvider);
    }

    public PromotionMapper newInstance() {
        // If the provider hands out a shared MenuItemMapper, the constructor switches that shared
        // instance to enabled for all its users.
        return MembersInjectors.injectMembers(injector, new PromotionMapper(menuItemMapperProvider.get()));
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
