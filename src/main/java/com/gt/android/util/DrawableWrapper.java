/*
 * Drawable that forwards drawing, state, level, tint and size queries to an inner drawable while
 * keeping its own bounds and callback. The constructor makes the wrapper the inner drawable's
 * callback. The inner drawable's invalidate and schedule requests therefore come back through the
 * Drawable.Callback methods and go on to the wrapper's own callback. Bounds flow the other way:
 * setBounds stores them on the wrapper, and onBoundsChange copies them to the inner drawable.
 */
package com.gt.android.util;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DrawableWrapper extends Drawable implements Drawable.Callback {
  /**
   * Set in the constructor. mutate replaces it with whatever the inner drawable's mutate()
   * returns.
   */
  protected Drawable wrapped;
  public DrawableWrapper(Drawable wrapped) {
    this.wrapped = wrapped;
    // A null drawable fails here. From now on, the inner drawable's invalidateSelf and
    // scheduleSelf calls arrive at this wrapper's callback methods below.
    wrapped.setCallback(this);
  }

  @Override
  public void invalidateDrawable(Drawable who) {
    // Re-raises the inner drawable's invalidation as the wrapper's own, so the view that hosts the
    // wrapper redraws.
    super.invalidateSelf();
  }

  @Override
  public void scheduleDrawable(Drawable who, Runnable what, long when) {
    // Goes through super.scheduleSelf because this class's scheduleSelf forwards to the inner
    // drawable, whose callback is this method. Calling it here would loop without end.
    super.scheduleSelf(what, when);
  }

  @Override
  public void unscheduleDrawable(Drawable who, Runnable what) {
    // Uses super for the same reason as scheduleDrawable: the overridden unscheduleSelf would hand
    // the request back to the inner drawable and loop.
    super.unscheduleSelf(what);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  @Override
  public void applyTheme(Resources.Theme t) {
    wrapped.applyTheme(t);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  @Override
  public boolean canApplyTheme() {
    return wrapped.canApplyTheme();
  }

  @Override
  public void clearColorFilter() {
    wrapped.clearColorFilter();
  }

  @Override
  public void draw(Canvas canvas) {
    wrapped.draw(canvas);
  }

  @Override
  public int getAlpha() {
    return wrapped.getAlpha();
  }

  @Override
  public Callback getCallback() {
    // Returns the callback set on this wrapper through setCallback.
    return super.getCallback();
  }

  @Override
  public int getChangingConfigurations() {
    return wrapped.getChangingConfigurations();
  }

  @Override
  public ColorFilter getColorFilter() {
    return wrapped.getColorFilter();
  }

  @Override
  public ConstantState getConstantState() {
    // Returns the inner drawable's state, so newDrawable() on it builds a copy of the inner
    // drawable, not a wrapper.
    return wrapped.getConstantState();
  }

  @Override
  public Drawable getCurrent() {
    return wrapped.getCurrent();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  @Override
  public Rect getDirtyBounds() {
    return wrapped.getDirtyBounds();
  }

  @TargetApi(Build.VERSION_CODES.M)
  @Override
  public void getHotspotBounds(Rect outRect) {
    wrapped.getHotspotBounds(outRect);
  }

  @Override
  public int getIntrinsicHeight() {
    return wrapped.getIntrinsicHeight();
  }

  @Override
  public int getIntrinsicWidth() {
    return wrapped.getIntrinsicWidth();
  }

  @TargetApi(Build.VERSION_CODES.M)
  @Override
  public int getLayoutDirection() {
    return wrapped.getLayoutDirection();
  }

  @Override
  public int getMinimumHeight() {
    return wrapped.getMinimumHeight();
  }

  @Override
  public int getMinimumWidth() {
    return wrapped.getMinimumWidth();
  }

  @Override
  public int getOpacity() {
    return wrapped.getOpacity();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  @Override
  public void getOutline(Outline outline) {
    wrapped.getOutline(outline);
  }

  @Override
  public boolean getPadding(Rect padding) {
    return wrapped.getPadding(padding);
  }

  @Override
  public int[] getState() {
    return wrapped.getState();
  }

  @Override
  public Region getTransparentRegion() {
    return wrapped.getTransparentRegion();
  }

  @Override
  public void inflate(Resources r, XmlPullParser parser, AttributeSet attrs) throws XmlPullParserException, IOException {
    wrapped.inflate(r, parser, attrs);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  @Override
  public void inflate(Resources r, XmlPullParser parser, AttributeSet attrs,
      Resources.Theme t) throws XmlPullParserException, IOException {
    wrapped.inflate(r, parser, attrs, t);
  }

  @Override
  public void invalidateSelf() {
    // Invalidation goes to the callback set on this wrapper.
    super.invalidateSelf();
  }

  @Override
  public boolean isAutoMirrored() {
    return wrapped.isAutoMirrored();
  }

  @TargetApi(Build.VERSION_CODES.M)
  @Override
  public boolean isFilterBitmap() {
    return wrapped.isFilterBitmap();
  }

  @Override
  public boolean isStateful() {
    return wrapped.isStateful();
  }

  @Override
  public void jumpToCurrentState() {
    wrapped.jumpToCurrentState();
  }

  @Override
  public Drawable mutate() {
    // Mutates the inner drawable and returns this wrapper.
    wrapped = wrapped.mutate();
    return this;
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    // Keeps the inner drawable's bounds equal to the wrapper's. The base class calls this hook
    // when setBounds changes the stored bounds.
    if (wrapped != null)
      wrapped.setBounds(bounds);
  }

  @TargetApi(Build.VERSION_CODES.M)
  @Override
  public boolean onLayoutDirectionChanged(int layoutDirection) {
    return wrapped.onLayoutDirectionChanged(layoutDirection);
  }

  @Override
  protected boolean onLevelChange(int level) {
    // The base setLevel stores the level and invalidates only when this returns true, so the inner
    // drawable's answer decides whether a redraw follows.
    return wrapped.setLevel(level);
  }

  @Override
  protected boolean onStateChange(int[] state) {
    // setState below forwards straight to the inner drawable and skips the base state handling, so
    // it never reaches this hook.
    return super.onStateChange(state);
  }

  @Override
  public void scheduleSelf(Runnable runnable, long when) {
    // The inner drawable passes this to its callback, the wrapper. scheduleDrawable then posts it
    // through the wrapper's own callback.
    wrapped.scheduleSelf(runnable, when);
  }

  @Override
  public void setAlpha(int alpha) {
    wrapped.setAlpha(alpha);
  }

  @Override
  public void setAutoMirrored(boolean mirrored) {
    wrapped.setAutoMirrored(mirrored);
  }

  @Override
  public void setBounds(int left, int top, int right, int bottom) {
    // Goes through the base class, which stores the bounds and calls onBoundsChange only when they
    // differ.
    super.setBounds(left, top, right, bottom);
  }

  @Override
  public void setBounds(Rect bounds) {
    super.setBounds(bounds);
  }

  @Override
  public void setChangingConfigurations(int configs) {
    wrapped.setChangingConfigurations(configs);
  }

  @Override
  public void setColorFilter(int color, PorterDuff.Mode mode) {
    wrapped.setColorFilter(color, mode);
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
    wrapped.setColorFilter(cf);
  }

  @Override
  @Deprecated
  public void setDither(boolean dither) {
    wrapped.setDither(dither);
  }

  @Override
  public void setFilterBitmap(boolean filter) {
    wrapped.setFilterBitmap(filter);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  @Override
  public void setHotspot(float x, float y) {
    wrapped.setHotspot(x, y);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  @Override
  public void setHotspotBounds(int left, int top, int right, int bottom) {
    wrapped.setHotspotBounds(left, top, right, bottom);
  }

  @Override
  public boolean setState(int[] stateSet) {
    // The inner drawable keeps the state, and getState returns it. The result tells whether the
    // change altered its look.
    return wrapped.setState(stateSet);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  @Override
  public void setTint(int tintColor) {
    wrapped.setTint(tintColor);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  @Override
  public void setTintList(ColorStateList tint) {
    wrapped.setTintList(tint);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  @Override
  public void setTintMode(PorterDuff.Mode tintMode) {
    wrapped.setTintMode(tintMode);
  }

  @Override
  public boolean setVisible(boolean visible, boolean restart) {
    return wrapped.setVisible(visible, restart);
  }

  @Override
  public void unscheduleSelf(Runnable runnable) {
    // Reaches the wrapper's unscheduleDrawable through the inner drawable's callback, the same way
    // scheduleSelf does.
    wrapped.unscheduleSelf(runnable);
  }
}
