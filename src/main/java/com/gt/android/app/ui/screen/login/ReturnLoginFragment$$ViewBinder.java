/*
 * Butter Knife binder that looks up the four bound views of a ReturnLoginFragment by id in an
 * inflated layout and nulls them again on unbind.
 */
package com.gt.android.app.ui.screen.login;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class ReturnLoginFragment$$ViewBinder<T extends ReturnLoginFragment>
    implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object view) {
    // findRequiredView throws if the id is missing from the layout and names the field in its
    // message. castView converts the view to the field's declared type, a step that imgLogo skips
    // because it is a plain View.
    target.profilePicView = finder.castView(finder.findRequiredView(view, R.id.profilePicView, "field 'profilePicView'"), R.id.profilePicView, "field 'profilePicView'");
    target.lblProfileName = finder.castView(finder.findRequiredView(view, R.id.lblProfileName, "field 'lblProfileName'"), R.id.lblProfileName, "field 'lblProfileName'");
    target.imgLogo = finder.findRequiredView(view, R.id.imgLogo, "field 'imgLogo'");
    target.lProfileInfo = finder.castView(finder.findRequiredView(view, R.id.lProfileInfo, "field 'lProfileInfo'"), R.id.lProfileInfo, "field 'lProfileInfo'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields keeps the fragment from holding views of a destroyed layout.
    target.profilePicView = null;
    target.lblProfileName = null;
    target.imgLogo = null;
    target.lProfileInfo = null;
  }
}
