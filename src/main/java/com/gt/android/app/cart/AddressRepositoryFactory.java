/*
 * Builds AddressRepository instances for Dagger. Each get call constructs a new AddressRepository
 * with its no-argument constructor, then hands it to the stored MembersInjector, which fills its
 * fields before it is returned. Nothing is cached, so every call yields a distinct repository.
 */
package com.gt.android.app.cart;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddressRepositoryFactory implements Factory<AddressRepository> {
    private final MembersInjector<AddressRepository> provider;

    public AddressRepositoryFactory(MembersInjector<AddressRepository> membersInjector) {
        assert membersInjector != null;
        this.provider = membersInjector;
    }

    public static Factory<AddressRepository> create(MembersInjector<AddressRepository> membersInjector) {
        return new AddressRepositoryFactory(membersInjector);
    }

    public AddressRepository provideAddressRepository() {
        return MembersInjectors.injectMembers(this.provider, new AddressRepository());
    }

    @Override
    public AddressRepository get() {
        return provideAddressRepository();
    }
}
