/*
 * Gives a NotificationRecyclerAdapter its language strings for Dagger. It stores one provider and,
 * on each injection, assigns that provider's value to the adapter's localizer field.
 */
package com.gt.android.app.ui.screen.notification;

import com.gt.android.app.data.LanguageStrings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationRecyclerAdapterMembersInjector
    implements MembersInjector<NotificationRecyclerAdapter> {
  private final Provider<LanguageStrings> localizerProvider;

  public NotificationRecyclerAdapterMembersInjector(Provider<LanguageStrings> localizerProvider) {  
    assert localizerProvider != null;
    this.localizerProvider = localizerProvider;
  }

  public static MembersInjector<NotificationRecyclerAdapter> create(Provider<LanguageStrings> localizerProvider) {  
      return new NotificationRecyclerAdapterMembersInjector(localizerProvider);
  }

  @Override
  public void injectMembers(NotificationRecyclerAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // formatTime dereferences this field, so injection must happen before any row is bound.
    instance.localizer = localizerProvider.get();
  }
}
