/*
 * Builds the object graph for the shopping cart screen from a CartScreenFactory.CartModule and a
 * parent UiComponent, then fills a ShoppingCartFragment's injected members through injectFragment.
 * Builder.build checks both inputs, and the private constructor then runs initialize once.
 * initialize assigns the presenter provider and four parent-backed providers before combining all
 * five into the fragment injector.
 */
package com.gt.android.app.shoppingcart.di;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.di.UiComponent;
import com.gt.android.app.cart2.OrderStatusPresenter;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartFragment;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartFragmentMembersInjector2;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShoppingCartComponent implements ShoppingCartMarker {
  /**
   * Wrapped in DoubleCheck, so one OrderStatusPresenter is created on the first get and reused by
   * this component instance.
   */
  private Provider<OrderStatusPresenter> cartPresenterProvider;

  private Provider<ToolbarUIManager> toolbarManagerProvider;

  private Provider<Handler> handlerProvider;

  private Provider<LanguageStrings> repositoryProvider;

  private Provider<ScopeState> sessionProvider;

  private MembersInjector<ShoppingCartFragment> fragmentInjector;

  /**
   * Only Builder.build calls this, after both inputs have been checked, so the assert matters only
   * when assertions are enabled.
   */
  private DaggerShoppingCartComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The fragment injector is assigned last because create receives the current values of the five
   * provider fields. The parent-backed factories call the UiComponent on every get and turn a null
   * result into a NullPointerException.
   */
  private void initialize(final Builder builder) {
    this.cartPresenterProvider = DoubleCheck.provider(CartDataFactory.create(builder.shoppingCartModule));
    this.repositoryProvider = new Factory<LanguageStrings>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public LanguageStrings get() {
        return Preconditions.checkNotNull(
            component.getPreferences(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.toolbarManagerProvider = new Factory<ToolbarUIManager>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public ToolbarUIManager get() {
        return Preconditions.checkNotNull(
            component.getToolbarManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.handlerProvider = new Factory<Handler>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public Handler get() {
        return Preconditions.checkNotNull(
            component.getHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.sessionProvider = new Factory<ScopeState>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public ScopeState get() {
        return Preconditions.checkNotNull(
            component.getStoreCache(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.fragmentInjector =
        ShoppingCartFragmentMembersInjector2.create(
            cartPresenterProvider,
            repositoryProvider,
            toolbarManagerProvider,
            handlerProvider,
            sessionProvider);
  }

  /**
   * Delegates to the injector built in initialize; the presenter it supplies comes from the
   * DoubleCheck-wrapped provider.
   */
  public void injectFragment(ShoppingCartFragment cartFragment) {
    fragmentInjector.injectMembers(cartFragment);
  }

  /**
   * Each setter rejects null immediately, and build refuses to proceed while either input is
   * unset.
   */
  public static final class Builder {
    private CartScreenFactory.CartModule shoppingCartModule;

    private UiComponent appComponent;

    private Builder() {}

    public Builder shoppingCartModule(CartScreenFactory.CartModule shoppingCartModule) {
      this.shoppingCartModule = Preconditions.checkNotNull(shoppingCartModule);
      return this;
    }

    public Builder appComponent(UiComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module before the parent, so when neither input is set the IllegalStateException
     * names CartModule.
     */
    public ShoppingCartMarker build() {
      if (shoppingCartModule == null) {
        throw new IllegalStateException(
            CartScreenFactory.CartModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(UiComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingCartComponent(this);
    }
  }
}
