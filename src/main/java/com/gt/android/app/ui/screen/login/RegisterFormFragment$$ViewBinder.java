/*
 * Connects the registration form layout to a RegisterFormFragment. bind looks up ten required
 * views by id and stores them in the target's fields, casting each to the field's type except
 * btnNext, which is a plain View. Five of these views also get debounced click listeners:
 * birthday, gender, region code, profile picture and btnNext each call the matching onClick method
 * on the fragment. unbind nulls all ten fields again so the fragment keeps no view references.
 */
package com.gt.android.app.ui.screen.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pizzahut.ordering.R;

public class RegisterFormFragment$$ViewBinder<T extends RegisterFormFragment> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtUsername, "field 'txtUsername'");
    target.txtUsername = finder.castView(view, R.id.txtUsername, "field 'txtUsername'");
    view = finder.findRequiredView(source, R.id.txtEmail, "field 'txtEmail'");
    target.txtEmail = finder.castView(view, R.id.txtEmail, "field 'txtEmail'");
    // A single lookup serves both the txtBirthday field and its click method, so the same view is
    // cast into the field and then given the listener.
    view = finder.findRequiredView(source, R.id.txtBirthday, "field 'txtBirthday' and method 'onClickBirthday'");
    target.txtBirthday = finder.castView(view, R.id.txtBirthday, "field 'txtBirthday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClickBirthday();
      }
    });
    view = finder.findRequiredView(source, R.id.txtGender, "field 'txtGender' and method 'onClickGender'");
    target.txtGender = finder.castView(view, R.id.txtGender, "field 'txtGender'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClickGender();
      }
    });
    view = finder.findRequiredView(source, R.id.txtRegionCode, "field 'txtRegionCode' and method 'onClickRegionCode'");
    target.txtRegionCode = finder.castView(view, R.id.txtRegionCode, "field 'txtRegionCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClickRegionCode();
      }
    });
    view = finder.findRequiredView(source, R.id.txtTel, "field 'txtTel'");
    target.txtTel = finder.castView(view, R.id.txtTel, "field 'txtTel'");
    view = finder.findRequiredView(source, R.id.txtPw, "field 'txtPw'");
    target.txtPw = finder.castView(view, R.id.txtPw, "field 'txtPw'");
    view = finder.findRequiredView(source, R.id.txtPwValidate, "field 'txtPwValidate'");
    target.txtPwValidate = finder.castView(view, R.id.txtPwValidate, "field 'txtPwValidate'");
    // castView converts the found view to the field's declared type, here the ProfilePic
    // component.
    view = finder.findRequiredView(source, R.id.profilePic, "field 'profilePic' and method 'onClickProfilePic'");
    target.profilePic = finder.castView(view, R.id.profilePic, "field 'profilePic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClickProfilePic();
      }
    });
    view = finder.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClickNext'");
    target.btnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClickNext();
      }
    });
  }

  /**
   * Clears every field that bind set; the click listeners stay attached to the views themselves.
   */
  public void unbind(T target) {
    target.txtUsername = null;
    target.txtEmail = null;
    target.txtBirthday = null;
    target.txtGender = null;
    target.txtRegionCode = null;
    target.txtTel = null;
    target.txtPw = null;
    target.txtPwValidate = null;
    target.profilePic = null;
    target.btnNext = null;
  }
}
