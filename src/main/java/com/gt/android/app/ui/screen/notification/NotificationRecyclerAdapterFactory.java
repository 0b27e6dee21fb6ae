/*
 * Supplies a NotificationRecyclerAdapter for Dagger. Each get builds a fresh adapter with the
 * no-argument constructor, then runs the stored members injector on it.
 */
package com.gt.android.app.ui.screen.notification;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NotificationRecyclerAdapterFactory implements Factory<NotificationRecyclerAdapter> {
  private final MembersInjector<NotificationRecyclerAdapter> adapterMembersInjector;

  public NotificationRecyclerAdapterFactory(MembersInjector<NotificationRecyclerAdapter> adapterMembersInjector) {  
    assert adapterMembersInjector != null;
    this.adapterMembersInjector = adapterMembersInjector;
  }

  public static Factory<NotificationRecyclerAdapter> create(MembersInjector<NotificationRecyclerAdapter> adapterMembersInjector) {  
      return new NotificationRecyclerAdapterFactory(adapterMembersInjector);
  }

  @Override
  public NotificationRecyclerAdapter get() {  
    // Injection happens right after construction, so the returned adapter already has its
    // localizer.
    return MembersInjectors.injectMembers(adapterMembersInjector, new NotificationRecyclerAdapter());  
  }
}
