package com.gt.android.app.ui.screen.orderingchannel;

import android.os.Handler;

import com.gt.android.app.addresssearch.DeliveryAddressPresenter;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

/**
 * Sets only the four base screen members. This fragment has no fields of its own to fill here.
 */
public final class DeliveryAddressDetailFragment_MembersInjector implements a.a_2<DeliveryAddressDetailFragment> {
  private final b.a.a_2<DeliveryAddressPresenter> presenterProvider;
  private final b.a.a_2<LanguageStrings> resourcesProvider;
  private final b.a.a_2<ToolbarUIManager> toolbarManagerProvider;
  private final b.a.a_2<Handler> handlerProvider;

  /**
   * These null checks take effect only when assertions are enabled.
   */
  public DeliveryAddressDetailFragment_MembersInjector(b.a.a_2<DeliveryAddressPresenter> presenterProvider, b.a.a_2<LanguageStrings> resourcesProvider, b.a.a_2<ToolbarUIManager> toolbarManagerProvider, b.a.a_2<Handler> handlerProvider) { 
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert toolbarManagerProvider != null;
    this.toolbarManagerProvider = toolbarManagerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  public static a.a_2<DeliveryAddressDetailFragment> create(b.a.a_2<DeliveryAddressPresenter> presenterProvider, b.a.a_2<LanguageStrings> resourcesProvider, b.a.a_2<ToolbarUIManager> toolbarManagerProvider, b.a.a_2<Handler> handlerProvider) { 
    return new DeliveryAddressDetailFragment_MembersInjector(presenterProvider, resourcesProvider, toolbarManagerProvider, handlerProvider);
  }

  @Override
  public void a(DeliveryAddressDetailFragment instance) { 
    // Enforced regardless of the assertion setting.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    ScreenMembersInjector.injectModel(instance, resourcesProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
  }
}
