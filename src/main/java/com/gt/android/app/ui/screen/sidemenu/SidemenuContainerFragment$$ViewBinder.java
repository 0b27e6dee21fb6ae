/*
 * Butter Knife view binder for the side menu container: bind looks up the required btnClose view
 * and routes its clicks to onClickClose through a debouncing listener, and unbind is empty because
 * no field is bound.
 */
package com.gt.android.app.ui.screen.sidemenu;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.pizzahut.ordering.R;

public class SidemenuContainerFragment$$ViewBinder<T extends com.gt.android.app.ui.screen.sidemenu.SidemenuContainerFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnClose, "method 'onClickClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
