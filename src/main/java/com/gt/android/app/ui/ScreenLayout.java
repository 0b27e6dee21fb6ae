package com.gt.android.app.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The layout a screen inflates, read at run time by ScreenFragment.getLayoutResId. Screens name it
 * under one of the three elements; the others stay 0.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ScreenLayout {
    int value() default 0;

    int layout() default 0;

    int layoutRes() default 0;
}
