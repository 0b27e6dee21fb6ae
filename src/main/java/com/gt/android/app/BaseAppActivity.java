/*
 * Empty subclass of AppCompatActivity that adds no behaviour.
 */
package com.gt.android.app;

public class BaseAppActivity extends android.support.v7.app.AppCompatActivity {

}
