/*
 * Logs the milliseconds elapsed between calls under a tag.
 */
package com.gt.android.util;

import android.util.Log;

public class Timer2{
  private long startTime    = 0;
  private String tag = getClass().getSimpleName();

  public Timer2(String tag){
    this.tag = tag;
  }

  public void start(){
    startTime = System.currentTimeMillis();
  }

  public void lap(String message){
    long currentTime = System.currentTimeMillis();
    // A startTime of 0 means start was never called, so the first lap only records the time. Each
    // later lap measures from the previous lap.
    if(startTime != 0){
      Log.d(tag, "TimerOperation " + message + ": took " + (currentTime - startTime) + " ms");
    }
    startTime = currentTime;
  }
}
