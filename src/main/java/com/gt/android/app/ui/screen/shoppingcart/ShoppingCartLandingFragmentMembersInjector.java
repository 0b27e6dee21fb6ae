/*
 * Dagger members injector for the landing fragment, holding five providers. On injectMembers it
 * hands four of them to the shared ScreenMembersInjector helpers: presenter, language strings,
 * toolbar manager and handler. It then sets the adapter field directly. The providers are stored
 * at construction and read only when a fragment is injected.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.cart2.ShoppingCartLandingPresenter;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartLandingFragmentMembersInjector implements MembersInjector<ShoppingCartLandingFragment> {
  private final Provider<ShoppingCartLandingPresenter> presenterProvider;

  private final Provider<LanguageStrings> localizerProvider;

  private final Provider<ToolbarUIManager> toolbarManagerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<ShoppingCartLandingRecyclerAdapter> adapterProvider;

  public ShoppingCartLandingFragmentMembersInjector(
      Provider<ShoppingCartLandingPresenter> presenterProvider,
      Provider<LanguageStrings> localizerProvider,
      Provider<ToolbarUIManager> toolbarManagerProvider, 
      Provider<Handler> handlerProvider,
      Provider<ShoppingCartLandingRecyclerAdapter> adapterProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored
    // without complaint and fails later, on injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert localizerProvider != null;
    this.localizerProvider = localizerProvider;  
    assert toolbarManagerProvider != null;
    this.toolbarManagerProvider = toolbarManagerProvider;  
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;  
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that only forwards the five providers to the constructor.
   */
  public static MembersInjector<ShoppingCartLandingFragment> create(
      Provider<ShoppingCartLandingPresenter> presenterProvider,
      Provider<LanguageStrings> localizerProvider,
      Provider<ToolbarUIManager> toolbarManagerProvider, 
      Provider<Handler> handlerProvider,
      Provider<ShoppingCartLandingRecyclerAdapter> adapterProvider) {  
    return new ShoppingCartLandingFragmentMembersInjector(presenterProvider, localizerProvider, toolbarManagerProvider, handlerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ShoppingCartLandingFragment instance) {
    // A null fragment fails at once with a clear message, before any helper is called.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    ScreenMembersInjector.injectPresenter(instance, presenterProvider);  
    ScreenMembersInjector.injectModel(instance, localizerProvider);  
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);  
    ScreenMembersInjector.injectHandler(instance, handlerProvider);  
    // adapterProvider.get runs once for each injection, so whether fragments share an adapter
    // depends on how the binding is scoped. The field is assigned directly, so it must stay
    // visible in this package.
    instance.adapter = adapterProvider.get();
  }
}
