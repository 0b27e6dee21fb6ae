/*
 * Binds the views of AddressSearchFragment's layout to its fields, wires their listeners, and
 * later clears those fields. bind looks up each required view by id from the given source through
 * the Finder, casts it to the field's type and assigns it. For the search box and the four buttons
 * it also attaches listeners that forward to the fragment's handler methods. unbind nulls every
 * field that bind set and leaves the listeners on the views, so it is meant to follow bind.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pizzahut.ordering.R;

public class AddressSearchFragment$$ViewBinder<T extends AddressSearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves the field and both listeners, and the description names all three, so a
    // missing view reports every binding that depends on it.
    view = finder.findRequiredView(source, R.id.txtSearch, "field 'txtSearch', method 'onSearchAction', and method 'onFocusSearch'");
    target.txtSearch = finder.castView(view, R.id.txtSearch, "field 'txtSearch'");
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Returns the fragment's answer, so onSearchAction alone decides whether the editor action
        // counts as handled.
        return target.onSearchAction(actionId, event);
      }
    });
    // Both gaining and losing focus are forwarded, and the fragment acts only on gaining it.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusSearch(hasFocus);
      }
    });
    target.rcvResult = finder.castView(finder.findRequiredView(source, R.id.rcvResult, "field 'rcvResult'"), R.id.rcvResult, "field 'rcvResult'");
    target.lblHeaderTitle = finder.castView(finder.findRequiredView(source, R.id.lblHeaderTitle, "field 'lblHeaderTitle'"), R.id.lblHeaderTitle, "field 'lblHeaderTitle'");
    view = finder.findRequiredView(source, R.id.btnHeaderAction, "field 'btnHeaderAction' and method 'onClickHeaderAction'");
    target.btnHeaderAction = finder.castView(view, R.id.btnHeaderAction, "field 'btnHeaderAction'");
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // runs its re-enable step, so a double tap reaches onClickHeaderAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickHeaderAction();
      }
    });
    target.map = finder.castView(finder.findRequiredView(source, R.id.map, "field 'map'"), R.id.map, "field 'map'");
    view = finder.findRequiredView(source, R.id.btnLocate, "field 'btnLocate' and method 'onClickLocate'");
    // btnLocate and btnEnableLocation are plain View fields, so the found view is assigned without
    // a cast.
    target.btnLocate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickLocate();
      }
    });
    view = finder.findRequiredView(source, R.id.btnToggleMap, "field 'btnToggleMap' and method 'onClickToggleMap'");
    target.btnToggleMap = finder.castView(view, R.id.btnToggleMap, "field 'btnToggleMap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickToggleMap();
      }
    });
    target.lLowerContentContainer = finder.castView(finder.findRequiredView(source, R.id.lLowerContentContainer, "field 'lLowerContentContainer'"), R.id.lLowerContentContainer, "field 'lLowerContentContainer'");
    target.lResultContainer = finder.castView(finder.findRequiredView(source, R.id.lResultContainer, "field 'lResultContainer'"), R.id.lResultContainer, "field 'lResultContainer'");
    target.lLocationPin = finder.castView(finder.findRequiredView(source, R.id.lLocationPin, "field 'lLocationPin'"), R.id.lLocationPin, "field 'lLocationPin'");
    target.lNoAddress = finder.castView(finder.findRequiredView(source, R.id.lNoAddress, "field 'lNoAddress'"), R.id.lNoAddress, "field 'lNoAddress'");
    target.lblNoAddress = finder.castView(finder.findRequiredView(source, R.id.lblNoAddress, "field 'lblNoAddress'"), R.id.lblNoAddress, "field 'lblNoAddress'");
    target.lblNoAddress2 = finder.castView(finder.findRequiredView(source, R.id.lblNoAddress2, "field 'lblNoAddress2'"), R.id.lblNoAddress2, "field 'lblNoAddress2'");
    target.lNoSavedAddress = finder.castView(finder.findRequiredView(source, R.id.lNoSavedAddress, "field 'lNoSavedAddress'"), R.id.lNoSavedAddress, "field 'lNoSavedAddress'");
    target.lHaveGPS = finder.castView(finder.findRequiredView(source, R.id.lHaveGPS, "field 'lHaveGPS'"), R.id.lHaveGPS, "field 'lHaveGPS'");
    target.lNoGPS = finder.castView(finder.findRequiredView(source, R.id.lNoGPS, "field 'lNoGPS'"), R.id.lNoGPS, "field 'lNoGPS'");
    target.lHeaderBar = finder.castView(finder.findRequiredView(source, R.id.lHeaderBar, "field 'lHeaderBar'"), R.id.lHeaderBar, "field 'lHeaderBar'");
    view = finder.findRequiredView(source, R.id.btnEnableLocation, "field 'btnEnableLocation' and method 'onClickEnableLocation'");
    target.btnEnableLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickEnableLocation();
      }
    });
  }

  /**
   * Nulling the fields drops the fragment's references to the bound views, and any access before
   * the next bind sees null.
   */
  @Override public void unbind(T target) {
    target.txtSearch = null;
    target.rcvResult = null;
    target.lblHeaderTitle = null;
    target.btnHeaderAction = null;
    target.map = null;
    target.btnLocate = null;
    target.btnToggleMap = null;
    target.lLowerContentContainer = null;
    target.lResultContainer = null;
    target.lLocationPin = null;
    target.lNoAddress = null;
    target.lblNoAddress = null;
    target.lblNoAddress2 = null;
    target.lNoSavedAddress = null;
    target.lHaveGPS = null;
    target.lNoGPS = null;
    target.lHeaderBar = null;
    target.btnEnableLocation = null;
  }
}
