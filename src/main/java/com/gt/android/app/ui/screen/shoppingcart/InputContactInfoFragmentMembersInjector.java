/*
 * Fills an InputContactInfoFragment's dependencies from four providers stored at construction.
 * injectMembers checks the fragment for null, then passes each provider to the matching
 * ScreenMembersInjector helper, covering the InputContactInfoPresenter, LanguageStrings,
 * ToolbarUIManager and Handler. It sets no fields of its own. The static create does the same as
 * the constructor, and because only final fields are read, one injector can serve many fragments.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.os.Handler;

import com.gt.android.app.cart2.InputContactInfoPresenter;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputContactInfoFragmentMembersInjector implements MembersInjector<InputContactInfoFragment> {
  private final Provider<InputContactInfoPresenter> userProvider;

  private final Provider<LanguageStrings> contactInfoProvider;

  private final Provider<ToolbarUIManager> toolbarManagerProvider;

  private final Provider<Handler> handlerProvider;

  public InputContactInfoFragmentMembersInjector(
      Provider<InputContactInfoPresenter> userProvider,
      Provider<LanguageStrings> contactInfoProvider,
      Provider<ToolbarUIManager> toolbarManagerProvider,
      Provider<Handler> handlerProvider) {
    // These assert checks apply only when assertions are enabled at runtime; without them a null
    // provider is kept and fails later, wherever it is used.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert contactInfoProvider != null;
    this.contactInfoProvider = contactInfoProvider;
    assert toolbarManagerProvider != null;
    this.toolbarManagerProvider = toolbarManagerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<InputContactInfoFragment> create(
      Provider<InputContactInfoPresenter> userProvider,
      Provider<LanguageStrings> contactInfoProvider,
      Provider<ToolbarUIManager> toolbarManagerProvider,
      Provider<Handler> handlerProvider) {
    return new InputContactInfoFragmentMembersInjector(
        userProvider, contactInfoProvider, toolbarManagerProvider, handlerProvider);
  }

  @Override
  public void injectMembers(InputContactInfoFragment instance) {
    // Throwing here, before any helper runs, keeps a null fragment from reaching the helpers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helpers run in the same order the providers were given to the constructor.
    ScreenMembersInjector.injectPresenter(instance, userProvider);
    ScreenMembersInjector.injectModel(instance, contactInfoProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
  }
}
