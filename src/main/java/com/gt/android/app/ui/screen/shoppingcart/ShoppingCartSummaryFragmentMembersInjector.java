/*
 * Fills a ShoppingCartSummaryFragment2's dependencies from five providers kept in final fields.
 * injectMembers rejects a null fragment, then passes the ShoppingCartScreenFactory,
 * LanguageStrings, ToolbarUIManager and Handler providers to the ScreenMembersInjector helpers. It
 * ends with the ScopeState provider going to ToolbarScreenMembersInjector.injectToolbarHolder. It
 * assigns no fields directly, and the static create does the same as the constructor.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.os.Handler;

import com.gt.android.app.cart2.ShoppingCartScreenFactory;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;
import com.gt.android.app.ui.screen.ToolbarScreenMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartSummaryFragmentMembersInjector implements MembersInjector<ShoppingCartSummaryFragment2> {
  private final Provider<ShoppingCartScreenFactory> userProvider;

  private final Provider<LanguageStrings> contactInfoProvider;

  private final Provider<ToolbarUIManager> toolbarManagerProvider;

  private final Provider<Handler> handlerProvider;

  /**
   * Despite its name, this field holds the ScopeState provider used for injectToolbarHolder.
   */
  private final Provider<ScopeState> paymentProvider;

  public ShoppingCartSummaryFragmentMembersInjector(
      Provider<ShoppingCartScreenFactory> userProvider,
      Provider<LanguageStrings> contactInfoProvider,
      Provider<ToolbarUIManager> toolbarManagerProvider,
      Provider<Handler> handlerProvider,
      Provider<ScopeState> paymentProvider) {
    // The asserts are checked only when assertions are enabled; otherwise a null provider is
    // stored and fails later, at its first use.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert contactInfoProvider != null;
    this.contactInfoProvider = contactInfoProvider;
    assert toolbarManagerProvider != null;
    this.toolbarManagerProvider = toolbarManagerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert paymentProvider != null;
    this.paymentProvider = paymentProvider;
  }

  public static MembersInjector<ShoppingCartSummaryFragment2> create(
      Provider<ShoppingCartScreenFactory> userProvider,
      Provider<LanguageStrings> contactInfoProvider,
      Provider<ToolbarUIManager> toolbarManagerProvider,
      Provider<Handler> handlerProvider,
      Provider<ScopeState> paymentProvider) {
    return new ShoppingCartSummaryFragmentMembersInjector(
        userProvider, contactInfoProvider, toolbarManagerProvider, handlerProvider, paymentProvider);
  }

  @Override
  public void injectMembers(ShoppingCartSummaryFragment2 instance) {
    // The null check comes before any provider is touched, so a null fragment never reaches the
    // helpers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ScreenMembersInjector.injectPresenter(instance, userProvider);
    ScreenMembersInjector.injectModel(instance, contactInfoProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
    // The toolbar-holder step comes last, after the four shared screen steps, matching the order
    // of the constructor's parameters.
    ToolbarScreenMembersInjector.injectToolbarHolder(instance, paymentProvider);
  }
}
