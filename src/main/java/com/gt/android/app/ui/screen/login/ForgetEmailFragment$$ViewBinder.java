/*
 * Connects a ForgetEmailFragment to its layout through ButterKnife. bind finds each required view
 * by id, stores it in the fragment's field, and attaches a DebouncingOnClickListener that forwards
 * taps to the fragment's handler. unbind sets the same three fields back to null so the fragment
 * stops holding the views.
 */
package com.gt.android.app.ui.screen.login;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.pizzahut.ordering.R;

public class ForgetEmailFragment$$ViewBinder<T extends ForgetEmailFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method bound to this id, so a failed lookup can
    // report what needed the view.
    view = finder.findRequiredView(source, R.id.txtRegionCode, "field 'txtRegionCode' and method 'onClickRegionCode'");
    target.txtRegionCode = finder.castView(view, R.id.txtRegionCode, "field 'txtRegionCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegionCode();
      }
    });
    view = finder.findRequiredView(source, R.id.txtPhone, "field 'txtPhone'");
    target.txtPhone = finder.castView(view, R.id.txtPhone, "field 'txtPhone'");
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClickConfirm'");
    // btnConfirm is declared as a plain View, so it is assigned without castView.
    target.btnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.txtRegionCode = null;
    target.txtPhone = null;
    target.btnConfirm = null;
  }
}
