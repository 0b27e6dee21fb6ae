/*
 * Binds PromotionFragment's close button and pop-up image. bind finds each view by id in the
 * source, stores it in the target's field and attaches a debouncing click listener that calls
 * onClickClose or onClickPopUp. unbind clears both fields.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pizzahut.ordering.R;

public class PromotionFragment$$ViewBinder<T extends PromotionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing and uses the description string in the error,
    // so both views must be in the layout.
    view = finder.findRequiredView(source, R.id.btnPopUpClose, "field 'btnPopUpClose' and method 'onClickClose'");
    target.btnPopUpClose = finder.castView(view, R.id.btnPopUpClose, "field 'btnPopUpClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
    view = finder.findRequiredView(source, R.id.imgPopUp, "field 'imgPopUp' and method 'onClickPopUp'");
    target.imgPopUp = finder.castView(view, R.id.imgPopUp, "field 'imgPopUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPopUp();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on the views.
    target.btnPopUpClose = null;
    target.imgPopUp = null;
  }
}
