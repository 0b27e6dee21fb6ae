package com.gt.android.log.debug;

import android.util.Log;

public class DebugLog {
  private static boolean enabled = false;
  /**
   * Logs and returns Log.d's result only when enabled. Otherwise it returns 0.
   */
  public static int debug(String tag, String msg) {
    if (enabled)
      return Log.d(tag, msg);
    return 0;
  }
}
