package com.gt.android.util;

import android.annotation.TargetApi;
import android.os.Build;

/**
 * Reads the device serial number from Build.SERIAL, which is available from API level 9.
 */
public class DeviceInfo {
  @TargetApi(Build.VERSION_CODES.GINGERBREAD)
  public static String getSerial() { return readSerial(); }
  @TargetApi(Build.VERSION_CODES.GINGERBREAD)
  public static String readSerial() {
    return Build.SERIAL;
  }
}
