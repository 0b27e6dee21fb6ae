/*
 * Holds one static property object per AppSetting column, each built from the model class and a
 * column name. AppSettingAdapter reads them for ContentValues keys and for the id condition.
 */
package com.gt.android.app.data2;

public final class AppSettingProperties {
  public static final com.raizlabs.android.dbflow.d.a_2.a_3 typeConverter = new com.raizlabs.android.dbflow.d.a_2.a_3() {};

  /**
   * The name "id" must match the column in the adapter's CREATE TABLE SQL and its cursor lookup.
   */
  public static final com.raizlabs.android.dbflow.e.a.a.c_2 idProperty = new com.raizlabs.android.dbflow.e.a.a.c_2(com.gt.android.app.data2.AppSetting.class, "id");

  public static final com.raizlabs.android.dbflow.e.a.a.d_2<java.lang.Integer> lastDbVersionProperty = new com.raizlabs.android.dbflow.e.a.a.d_2<java.lang.Integer>(com.gt.android.app.data2.AppSetting.class, "lastDbVersion");

  public static final com.raizlabs.android.dbflow.e.a.a.d_2<java.lang.String> pushTokenProperty = new com.raizlabs.android.dbflow.e.a.a.d_2<java.lang.String>(com.gt.android.app.data2.AppSetting.class, "pushToken");

}
