/*
 * Wires the enlarge-photo screen's views into FoodEnlargePhotoFragment. bind looks each id up in
 * the inflated source, stores it in the matching field and attaches debounced click listeners that
 * call the fragment's handlers; unbind clears those fields again. bind must run before the
 * fragment reads any bound field, and after unbind every one of them is null.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gt.android.app.ui.component.EllipsizingTextView;
import com.pizzahut.ordering.R;

public class FoodEnlargePhotoFragment$$ViewBinder<T extends FoodEnlargePhotoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // every id used here must exist in it.
    view = finder.findRequiredView(source, R.id.imgPhoto, "field 'imgPhoto'");
    target.imgPhoto = finder.castView(view, R.id.imgPhoto, "field 'imgPhoto'");
    // Fields declared as plain View are stored directly; the others go through castView to their
    // declared widget types.
    view = finder.findRequiredView(source, R.id.vBlackOverlay, "field 'vBlackOverlay' and method 'onClickBlackOverlay'");
    target.vBlackOverlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickBlackOverlay();
      }
    });
    view = finder.findRequiredView(source, R.id.lPhotoInfo, "field 'lPhotoInfo'");
    target.lPhotoInfo = view;
    view = finder.findRequiredView(source, R.id.lPhotoInfoAnim, "field 'lPhotoInfoAnim'");
    target.lPhotoInfoAnim = finder.castView(view, R.id.lPhotoInfoAnim, "field 'lPhotoInfoAnim'");
    view = finder.findRequiredView(source, R.id.lblTitle, "field 'lblTitle'");
    target.lblTitle = finder.castView(view, R.id.lblTitle, "field 'lblTitle'");
    view = finder.findRequiredView(source, R.id.lblDescription, "field 'lblDescription' and method 'onClickDescription'");
    target.lblDescription = finder.castView(view, R.id.lblDescription, "field 'lblDescription'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickDescription();
      }
    });
    // The view stored as btnDetail sends its clicks to onClickClose.
    view = finder.findRequiredView(source, R.id.btnDetail, "field 'btnDetail' and method 'onClickClose'");
    target.btnDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickClose();
      }
    });
  }

  /**
   * Clears every field that bind set, so the fragment holds no view references once it is unbound.
   */
  @Override public void unbind(T target) {
    target.imgPhoto = null;
    target.vBlackOverlay = null;
    target.lPhotoInfo = null;
    target.lPhotoInfoAnim = null;
    target.lblTitle = null;
    target.lblDescription = null;
    target.btnDetail = null;
  }
}
