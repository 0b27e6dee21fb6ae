/*
 * A task with no input and no result, run through run.
 */
package com.gt.android.util.function;

public interface Action{
  void run();
}
