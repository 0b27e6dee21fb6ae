/*
 * An empty interface that declares no methods and extends nothing.
 */
package com.gt.android.app.myorder.di;

public interface OrderScope {
}
