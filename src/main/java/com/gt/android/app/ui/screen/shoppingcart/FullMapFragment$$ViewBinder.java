/*
 * Binds the map view and the locate button of FullMapFragment, wires the button's click to
 * onClickLocate, and nulls both fields in unbind.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pizzahut.ordering.R;

public class FullMapFragment$$ViewBinder<T extends FullMapFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The found view is cast to the field's MapView type; a view of another type under this id
    // fails the bind.
    target.map = finder.castView((View) finder.findRequiredView(source, R.id.map, "field 'map'"), R.id.map, "field 'map'");
    view = finder.findRequiredView(source, R.id.btnLocate, "field 'btnLocate' and method 'onClickLocate'");
    target.btnLocate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickLocate();
      }
    });
  }

  @Override public void unbind(T target) {
    target.map = null;
    target.btnLocate = null;
  }
}
