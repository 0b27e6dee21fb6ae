/*
 * Fills a PaymentFailFragment's dependencies from four providers held in final fields.
 * injectMembers rejects a null fragment, then passes the PaymentFailPresenter, LanguageStrings,
 * ToolbarUIManager and Handler providers to the ScreenMembersInjector helpers in that order. It
 * assigns no fields directly. The static create does the same as the constructor, and the injector
 * can be reused for many fragments.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.os.Handler;

import com.gt.android.app.cart2.PaymentFailPresenter;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFailFragmentMembersInjector implements MembersInjector<PaymentFailFragment> {
  private final Provider<PaymentFailPresenter> userProvider;

  private final Provider<LanguageStrings> contactInfoProvider;

  private final Provider<ToolbarUIManager> toolbarManagerProvider;

  private final Provider<Handler> handlerProvider;

  public PaymentFailFragmentMembersInjector(
      Provider<PaymentFailPresenter> userProvider,
      Provider<LanguageStrings> contactInfoProvider,
      Provider<ToolbarUIManager> toolbarManagerProvider,
      Provider<Handler> handlerProvider) {
    // The assert checks take effect only when assertions are enabled; otherwise a null provider is
    // accepted and fails later, at its first use.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert contactInfoProvider != null;
    this.contactInfoProvider = contactInfoProvider;
    assert toolbarManagerProvider != null;
    this.toolbarManagerProvider = toolbarManagerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<PaymentFailFragment> create(
      Provider<PaymentFailPresenter> userProvider,
      Provider<LanguageStrings> contactInfoProvider,
      Provider<ToolbarUIManager> toolbarManagerProvider,
      Provider<Handler> handlerProvider) {
    return new PaymentFailFragmentMembersInjector(
        userProvider, contactInfoProvider, toolbarManagerProvider, handlerProvider);
  }

  @Override
  public void injectMembers(PaymentFailFragment instance) {
    // Rejecting null before any helper call means no provider is used for a missing fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ScreenMembersInjector.injectPresenter(instance, userProvider);
    ScreenMembersInjector.injectModel(instance, contactInfoProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
  }
}
