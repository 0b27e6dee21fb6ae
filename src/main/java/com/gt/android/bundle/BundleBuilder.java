/*
 * Fluent wrapper that fills one Bundle. Each put returns the builder so calls chain, and getBundle
 * hands back that same Bundle.
 */
package com.gt.android.bundle;

import android.os.Bundle;

import java.io.Serializable;

public class BundleBuilder {
  protected Bundle bundle = new Bundle();
  public Bundle getBundle() {
    return bundle;
  }

  public BundleBuilder putSerializable(String key, Serializable ser) {
    bundle.putSerializable(key, ser);
    return this;
  }

  public BundleBuilder putString(String key, String s) {
    bundle.putString(key, s);
    return this;
  }
}
