/*
 * Connects the contact-info fragment to its inflated layout and clears those links again on
 * unbind. bind looks up each required view by id in the source, stores it in the matching field of
 * the target, and attaches debounced click listeners that call the fragment's login and continue
 * handlers. The name, mobile and email fields are looked up twice: once for the single fields and
 * once to fill the three-element array in that same order.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pizzahut.ordering.R;

public class InputContactInfoFragment$$ViewBinder<T extends InputContactInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target,
      Object source) {
    View view;
    // findRequiredView fails with an error naming this field and method if the layout lacks the
    // id, rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClickLogin'");
    target.btnLogin = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickLogin();
      }
    });
    target.radAgreeTerms = finder.castView((View) finder.findRequiredView(source, R.id.radAgreeTerms, "field 'radAgreeTerms'"), R.id.radAgreeTerms, "field 'radAgreeTerms'");
    view = finder.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onClickContinue'");
    target.btnContinue = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickContinue();
      }
    });
    target.txtName = finder.castView((View) finder.findRequiredView(source, R.id.txtName, "field 'txtName'"), R.id.txtName, "field 'txtName'");
    target.txtMobile = finder.castView((View) finder.findRequiredView(source, R.id.txtMobile, "field 'txtMobile'"), R.id.txtMobile, "field 'txtMobile'");
    target.txtEmail = finder.castView((View) finder.findRequiredView(source, R.id.txtEmail, "field 'txtEmail'"), R.id.txtEmail, "field 'txtEmail'");
    // The array order (name, mobile, email) follows the ids in the @Bind list and shares the same
    // view instances as the single fields.
    target.txtArray = ButterKnife.Finder.arrayOf(
        finder.<EditText>findRequiredView(source, R.id.txtName, "field 'txtArray'"),
        finder.<EditText>findRequiredView(source, R.id.txtMobile, "field 'txtArray'"),
        finder.<EditText>findRequiredView(source, R.id.txtEmail, "field 'txtArray'"));
  }

  /**
   * Nulls every field set in bind, so the fragment holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.btnLogin = null;
    target.radAgreeTerms = null;
    target.btnContinue = null;
    target.txtName = null;
    target.txtMobile = null;
    target.txtEmail = null;
    target.txtArray = null;
  }
}
