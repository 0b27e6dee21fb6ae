/*
 * Dagger members injector for PaymentSuccessPresenter. It holds seven providers and passes six of
 * them to the shared PresenterMembersInjector helpers, which fill the base presenter members. It
 * then fills the presenter's own checkoutService, orderRepository and paymentRepository fields
 * from get() calls. The TncManager provider is used only for the presenter's own paymentRepository
 * field.
 */
package com.gt.android.app.cart2;

import android.os.Handler;

import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.TncManager;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;

public final class PaymentSuccessPresenterInjector implements dagger.MembersInjector<PaymentSuccessPresenter> {
	private final javax.inject.Provider<Handler> handlerProvider8;
	private final javax.inject.Provider<CartRepository> repositoryProvider;
	private final javax.inject.Provider<AddressRepository> orderRepositoryProvider;
	private final javax.inject.Provider<MenuRepository> cacheProvider;
	private final javax.inject.Provider<ScopeState> checkoutServiceProvider;
	private final javax.inject.Provider<ItemRepository> networkProvider;
	private final javax.inject.Provider<TncManager> paymentRepositoryProvider;

	public PaymentSuccessPresenterInjector(javax.inject.Provider<Handler> handlerProvider81, javax.inject.Provider<CartRepository> repositoryProvider1, javax.inject.Provider<AddressRepository> orderRepositoryProvider1, javax.inject.Provider<MenuRepository> cacheProvider1, javax.inject.Provider<ScopeState> checkoutServiceProvider1, javax.inject.Provider<ItemRepository> networkProvider1, javax.inject.Provider<TncManager> paymentRepositoryProvider1) {
		// These asserts run only when the JVM has assertions enabled; otherwise a null provider is
		// accepted here without complaint.
		assert handlerProvider81 != null;
		this.handlerProvider8 = handlerProvider81;
		assert repositoryProvider1 != null;
		this.repositoryProvider = repositoryProvider1;
		assert orderRepositoryProvider1 != null;
		this.orderRepositoryProvider = orderRepositoryProvider1;
		assert cacheProvider1 != null;
		this.cacheProvider = cacheProvider1;
		assert checkoutServiceProvider1 != null;
		this.checkoutServiceProvider = checkoutServiceProvider1;
		assert networkProvider1 != null;
		this.networkProvider = networkProvider1;
		assert paymentRepositoryProvider1 != null;
		this.paymentRepositoryProvider = paymentRepositoryProvider1;
	}

	/**
	 * Static factory that takes the same seven providers in the same order as the constructor.
	 */
	public static dagger.MembersInjector<PaymentSuccessPresenter> create(javax.inject.Provider<Handler> handlerProvider81, javax.inject.Provider<CartRepository> repositoryProvider1, javax.inject.Provider<AddressRepository> orderRepositoryProvider1, javax.inject.Provider<MenuRepository> cacheProvider1, javax.inject.Provider<ScopeState> checkoutServiceProvider1, javax.inject.Provider<ItemRepository> networkProvider1, javax.inject.Provider<TncManager> paymentRepositoryProvider1) {
		return new PaymentSuccessPresenterInjector(handlerProvider81, repositoryProvider1, orderRepositoryProvider1, cacheProvider1, checkoutServiceProvider1, networkProvider1, paymentRepositoryProvider1);
	}

	@Override
	public void injectMembers(PaymentSuccessPresenter p1) {
		// Fails at once with a clear message instead of partway through filling members.
		if (p1 == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Base members are filled before the presenter's own fields. Each helper receives the
		// provider itself, not an instance.
		PresenterMembersInjector.injectHandler(p1, this.handlerProvider8);
		PresenterMembersInjector.injectSettings(p1, this.repositoryProvider);
		PresenterMembersInjector.injectNavigator(p1, this.orderRepositoryProvider);
		PresenterMembersInjector.injectRouter(p1, this.cacheProvider);
		PresenterMembersInjector.injectTracker(p1, this.checkoutServiceProvider);
		PresenterMembersInjector.injectFactory(p1, this.networkProvider);
		// Each get() is a separate call. The ScopeState and AddressRepository providers were also
		// handed to the helpers above, so whether both sides see one instance depends on the
		// binding scope.
		p1.checkoutService = this.checkoutServiceProvider.get();
		p1.orderRepository = this.orderRepositoryProvider.get();
		p1.paymentRepository = this.paymentRepositoryProvider.get();
	}

}
