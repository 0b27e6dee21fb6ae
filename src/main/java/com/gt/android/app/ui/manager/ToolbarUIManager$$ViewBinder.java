/*
 * Binds ToolbarUIManager's view fields to views found under source by resource ID, and wires the
 * four toolbar buttons to its click methods; unbind clears the same twelve fields. bind must run
 * before any of those fields are read, and each lookup fails at once when its view is missing or
 * has the wrong type.
 */
package com.gt.android.app.ui.manager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pizzahut.ordering.R;

public class ToolbarUIManager$$ViewBinder<T extends ToolbarUIManager> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the view searched; ToolbarUIManager passes its toolbar.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws IllegalStateException quoting the description text when no view
    // under source has this ID; castView does the same when the view's type doesn't match the
    // field.
    view = finder.findRequiredView(source, R.id.imgToolBarLeft1, "field 'imgToolBarLeft1' and method 'onLeftBtn1Click'");
    target.imgToolBarLeft1 = finder.castView(view, R.id.imgToolBarLeft1, "field 'imgToolBarLeft1'");
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable runs, and
    // that flag is shared by all such listeners, so a fast second tap on another toolbar button is
    // ignored too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The listener holds target itself, so it still calls the manager after unbind nulls the
        // fields.
        target.onLeftBtn1Click();
      }
    });
    view = finder.findRequiredView(source, R.id.imgToolBarLeft2, "field 'imgToolBarLeft2' and method 'onLeftBtn2Click'");
    target.imgToolBarLeft2 = finder.castView(view, R.id.imgToolBarLeft2, "field 'imgToolBarLeft2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLeftBtn2Click();
      }
    });
    view = finder.findRequiredView(source, R.id.imgToolBarRight1, "field 'imgToolBarRight1' and method 'onRightBtn1Click'");
    target.imgToolBarRight1 = finder.castView(view, R.id.imgToolBarRight1, "field 'imgToolBarRight1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRightBtn1Click();
      }
    });
    view = finder.findRequiredView(source, R.id.imgToolBarRight2, "field 'imgToolBarRight2' and method 'onRightBtn2Click'");
    target.imgToolBarRight2 = finder.castView(view, R.id.imgToolBarRight2, "field 'imgToolBarRight2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRightBtn2Click();
      }
    });
    // The labels and weather views are bound as fields only, with no listeners.
    view = finder.findRequiredView(source, R.id.lblTimer, "field 'lblTimer'");
    target.lblTimer = finder.castView(view, R.id.lblTimer, "field 'lblTimer'");
    view = finder.findRequiredView(source, R.id.lblToolBarTitle, "field 'lblToolBarTitle'");
    target.lblToolBarTitle = finder.castView(view, R.id.lblToolBarTitle, "field 'lblToolBarTitle'");
    view = finder.findRequiredView(source, R.id.lblToolbarBrandTitle, "field 'lblToolbarBrandTitle'");
    target.lblToolbarBrandTitle = finder.castView(view, R.id.lblToolbarBrandTitle, "field 'lblToolbarBrandTitle'");
    view = finder.findRequiredView(source, R.id.lblCartItemCount, "field 'lblCartItemCount'");
    target.lblCartItemCount = finder.castView(view, R.id.lblCartItemCount, "field 'lblCartItemCount'");
    // lToolBarWeather gets its click listener later, in ToolbarUIManager.showWeather.
    view = finder.findRequiredView(source, R.id.lToolBarWeather, "field 'lToolBarWeather'");
    target.lToolBarWeather = finder.castView(view, R.id.lToolBarWeather, "field 'lToolBarWeather'");
    view = finder.findRequiredView(source, R.id.imgToolBarWeather, "field 'imgToolBarWeather'");
    target.imgToolBarWeather = finder.castView(view, R.id.imgToolBarWeather, "field 'imgToolBarWeather'");
    view = finder.findRequiredView(source, R.id.lblToolbarWeatherTemperature, "field 'lblToolbarWeatherTemperature'");
    target.lblToolbarWeatherTemperature = finder.castView(view, R.id.lblToolbarWeatherTemperature, "field 'lblToolbarWeatherTemperature'");
    view = finder.findRequiredView(source, R.id.lblToolbarWeatherHumidity, "field 'lblToolbarWeatherHumidity'");
    target.lblToolbarWeatherHumidity = finder.castView(view, R.id.lblToolbarWeatherHumidity, "field 'lblToolbarWeatherHumidity'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.imgToolBarLeft1 = null;
    target.imgToolBarLeft2 = null;
    target.imgToolBarRight1 = null;
    target.imgToolBarRight2 = null;
    target.lblTimer = null;
    target.lblToolBarTitle = null;
    target.lblToolbarBrandTitle = null;
    target.lblCartItemCount = null;
    target.lToolBarWeather = null;
    target.imgToolBarWeather = null;
    target.lblToolbarWeatherTemperature = null;
    target.lblToolbarWeatherHumidity = null;
  }
}
