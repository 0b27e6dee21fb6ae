/*
 * Passes the string key to c_2's constructor and keeps it, so a() can return the key as UTF-8
 * bytes.
 */
package com.gt.android.crypto;

import com.facebook.crypto.c_2;

import java.io.UnsupportedEncodingException;

public class StringKeyProvider extends c_2 {
  private String key;

  public StringKeyProvider(String key) {
    super(key);
    this.key = key;
  }

  @Override
  public byte[] a() throws UnsupportedEncodingException {
    return key.getBytes("UTF-8");
  }
}
