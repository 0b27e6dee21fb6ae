/*
 * Fills a ShoppingCartFragment's dependencies from five providers kept in final fields.
 * injectMembers rejects a null fragment and passes the OrderStatusPresenter, LanguageStrings,
 * ToolbarUIManager and Handler providers to the ScreenMembersInjector helpers. It finishes by
 * passing the ScopeState provider to ToolbarScreenMembersInjector.injectToolbarHolder. It assigns
 * no fields directly, and the static create does the same as the constructor.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.os.Handler;

import com.gt.android.app.cart2.OrderStatusPresenter;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;
import com.gt.android.app.ui.screen.ToolbarScreenMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartFragmentMembersInjector2 implements MembersInjector<ShoppingCartFragment> {
  private final Provider<OrderStatusPresenter> userProvider;

  /**
   * Despite its name, this field holds the LanguageStrings provider that is handed to injectModel.
   */
  private final Provider<LanguageStrings> cartServiceProvider;

  private final Provider<ToolbarUIManager> toolbarManagerProvider;

  private final Provider<Handler> handlerProvider;

  /**
   * Despite its name, this field holds the ScopeState provider that is handed to
   * injectToolbarHolder.
   */
  private final Provider<ScopeState> paymentProvider;

  public ShoppingCartFragmentMembersInjector2(
      Provider<OrderStatusPresenter> userProvider,
      Provider<LanguageStrings> cartServiceProvider,
      Provider<ToolbarUIManager> toolbarManagerProvider,
      Provider<Handler> handlerProvider,
      Provider<ScopeState> paymentProvider) {
    // The asserts run only with assertions enabled; otherwise a null provider is stored and fails
    // later, where it is used.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert toolbarManagerProvider != null;
    this.toolbarManagerProvider = toolbarManagerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert paymentProvider != null;
    this.paymentProvider = paymentProvider;
  }

  public static MembersInjector<ShoppingCartFragment> create(
      Provider<OrderStatusPresenter> userProvider,
      Provider<LanguageStrings> cartServiceProvider,
      Provider<ToolbarUIManager> toolbarManagerProvider,
      Provider<Handler> handlerProvider,
      Provider<ScopeState> paymentProvider) {
    return new ShoppingCartFragmentMembersInjector2(
        userProvider, cartServiceProvider, toolbarManagerProvider, handlerProvider, paymentProvider);
  }

  @Override
  public void injectMembers(ShoppingCartFragment instance) {
    // Rejecting null first means none of the five providers is used for a missing fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ScreenMembersInjector.injectPresenter(instance, userProvider);
    ScreenMembersInjector.injectModel(instance, cartServiceProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
    // The toolbar-screen step runs after the four shared screen steps, in the same order as the
    // constructor's parameters.
    ToolbarScreenMembersInjector.injectToolbarHolder(instance, paymentProvider);
  }
}
