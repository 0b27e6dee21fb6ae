/*
 * Annotation on a type that names a class and is kept at runtime, so reflection can read it.
 */
package com.gt.android.bundle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = ElementType.TYPE)
public @interface TargetClass {
  Class<?> value();
}
