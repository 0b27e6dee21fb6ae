/*
 * Wraps android.util.Log behind one static switch that starts off. While it is disabled every
 * method skips logging and returns 0; otherwise each returns what the matching Log call returns.
 */
package com.gt.android.util;

import android.util.Log;

public final class Logger{
  private static boolean enabled = false;

  public static int verbose(String tag, String message){
    return enabled ? Log.v(tag, message) : 0;
  }

  public static int debugWithThrowable(String tag, String message, Throwable t){
    return enabled ? Log.d(tag, message, t) : 0;
  }

  public static int warnThrowable(String tag, Throwable tr){
    return enabled ? Log.w(tag, tr) : 0;
  }

  /**
   * The flag is a plain static, so one call switches logging for every caller in the process.
   */
  public static void setEnabled(boolean enabled){
    Logger.enabled = enabled;
  }

  public static boolean isEnabled(){
    return enabled;
  }

  public static int debug(String tag, String message){
    return enabled ? Log.d(tag, message) : 0;
  }

  public static int warnWithThrowable(String tag, String message, Throwable t){
    return enabled ? Log.w(tag, message, t) : 0;
  }

  public static int warn(String tag, String message){
    return enabled ? Log.w(tag, message) : 0;
  }

  public static int error(String tag, String message, Throwable t){
    return enabled ? Log.e(tag, message, t) : 0;
  }
}
