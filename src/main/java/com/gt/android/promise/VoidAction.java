/*
 * An Action with no input or result, as taken by thenRun and onFinally.
 */
package com.gt.android.promise;

import com.gt.android.util.function.Action;

public interface VoidAction extends Action{

}
