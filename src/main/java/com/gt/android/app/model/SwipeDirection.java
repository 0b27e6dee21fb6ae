/*
 * The two horizontal swipe directions, left and right.
 */
package com.gt.android.app.model;

public enum SwipeDirection {Left, Right}
