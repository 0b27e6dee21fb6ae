/*
 * A PromiseException subtype that has only the default constructor.
 */
package com.gt.android.promise;

public class PromiseWarning extends PromiseException{

}
