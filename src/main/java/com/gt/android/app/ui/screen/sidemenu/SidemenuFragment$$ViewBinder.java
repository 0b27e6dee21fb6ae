/*
 * Butter Knife view binder for the side menu screen. bind looks up each required view in the
 * inflated layout and stores most of them in the fragment's fields, casting wherever a field is
 * narrower than View. It also attaches debouncing click listeners that call the fragment's
 * handlers. unbind nulls exactly the stored fields. A missing id makes findRequiredView throw, and
 * the quoted description names the field or method that needed it.
 */
package com.gt.android.app.ui.screen.sidemenu;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.pizzahut.ordering.R;

public class SidemenuFragment$$ViewBinder<T extends com.gt.android.app.ui.screen.sidemenu.SidemenuFragment> implements ViewBinder<T> {
  /**
   * The single view variable is reused for every lookup, but each listener calls target rather
   * than view, so reassigning view does not affect listeners that are already attached.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // lBlurBg and the buttons are declared as plain View, so they are assigned without castView.
    view = finder.findRequiredView(source, R.id.lBlurBg, "field 'lBlurBg'");
    target.lBlurBg = view;
    view = finder.findRequiredView(source, R.id.llSidemenu, "field 'llSidemenu'");
    // castView casts to the field's declared type, LinearLayout here, and reports this id and
    // description if the view has another type.
    target.llSidemenu = finder.castView(view, R.id.llSidemenu, "field 'llSidemenu'");
    view = finder.findRequiredView(source, R.id.lUserInfo, "field 'lUserInfo'");
    target.lUserInfo = finder.castView(view, R.id.lUserInfo, "field 'lUserInfo'");
    view = finder.findRequiredView(source, R.id.lDiscount, "field 'lDiscount'");
    target.lDiscount = finder.castView(view, R.id.lDiscount, "field 'lDiscount'");
    // The description names both the field and the handler because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClickLogin'");
    target.btnLogin = view;
    // DebouncingOnClickListener ignores clicks that follow one another in quick succession, so a
    // double tap calls onClickLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.btnMyOrder, "field 'btnMyOrder' and method 'onClickMyOrder'");
    target.btnMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickMyOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.btnNotification, "field 'btnNotification' and method 'onClickNotification'");
    target.btnNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickNotification();
      }
    });
    view = finder.findRequiredView(source, R.id.btnSetting, "field 'btnSetting' and method 'onClickSetting'");
    target.btnSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSetting();
      }
    });
    view = finder.findRequiredView(source, R.id.lblName, "field 'lblName'");
    target.lblName = finder.castView(view, R.id.lblName, "field 'lblName'");
    view = finder.findRequiredView(source, R.id.lblPoints, "field 'lblPoints'");
    target.lblPoints = finder.castView(view, R.id.lblPoints, "field 'lblPoints'");
    view = finder.findRequiredView(source, R.id.lblPointExpiry, "field 'lblPointExpiry'");
    target.lblPointExpiry = finder.castView(view, R.id.lblPointExpiry, "field 'lblPointExpiry'");
    view = finder.findRequiredView(source, R.id.lblPointExchangeRate, "field 'lblPointExchangeRate'");
    target.lblPointExchangeRate = finder.castView(view, R.id.lblPointExchangeRate, "field 'lblPointExchangeRate'");
    view = finder.findRequiredView(source, R.id.lblDiscount, "field 'lblDiscount'");
    target.lblDiscount = finder.castView(view, R.id.lblDiscount, "field 'lblDiscount'");
    view = finder.findRequiredView(source, R.id.lblDiscountExpiry, "field 'lblDiscountExpiry'");
    target.lblDiscountExpiry = finder.castView(view, R.id.lblDiscountExpiry, "field 'lblDiscountExpiry'");
    view = finder.findRequiredView(source, R.id.lblMemberNum, "field 'lblMemberNum'");
    target.lblMemberNum = finder.castView(view, R.id.lblMemberNum, "field 'lblMemberNum'");
    view = finder.findRequiredView(source, R.id.lblMemberLevel, "field 'lblMemberLevel'");
    target.lblMemberLevel = finder.castView(view, R.id.lblMemberLevel, "field 'lblMemberLevel'");
    view = finder.findRequiredView(source, R.id.profilePic, "field 'profilePic'");
    // profilePic is cast to the ProfilePic component, whose inner image view later receives the
    // loaded picture.
    target.profilePic = finder.castView(view, R.id.profilePic, "field 'profilePic'");
    // btnOrdering and btnGotoCRMApp have handlers but no field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.btnOrdering, "method 'onClickOrdering'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickOrdering();
      }
    });
    view = finder.findRequiredView(source, R.id.btnGotoCRMApp, "method 'onClickGotoPizzahutCRMApp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickGotoPizzahutCRMApp();
      }
    });
  }

  /**
   * Drops the seventeen field references set in bind, in the same order; the click listeners stay
   * attached to their views.
   */
  @Override public void unbind(T target) {
    target.lBlurBg = null;
    target.llSidemenu = null;
    target.lUserInfo = null;
    target.lDiscount = null;
    target.btnLogin = null;
    target.btnMyOrder = null;
    target.btnNotification = null;
    target.btnSetting = null;
    target.lblName = null;
    target.lblPoints = null;
    target.lblPointExpiry = null;
    target.lblPointExchangeRate = null;
    target.lblDiscount = null;
    target.lblDiscountExpiry = null;
    target.lblMemberNum = null;
    target.lblMemberLevel = null;
    target.profilePic = null;
  }
}
