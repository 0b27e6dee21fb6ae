/*
 * Holds one static property per OrderGroupContent column, each tying the model class to a column
 * name. OrderGroupContentAdapter reads them for ContentValues keys and for the three-part key
 * condition.
 */
package com.gt.android.app.data2;

public final class OrderGroupContentProperties {
  public static final com.raizlabs.android.dbflow.d.a_2.a_3 typeConverter = new com.raizlabs.android.dbflow.d.a_2.a_3() {};

  /**
   * These names must match the strings in the adapter's cursor lookups and SQL; renaming one alone
   * would break reads or writes.
   */
  public static final com.raizlabs.android.dbflow.e.a.a.d_2<java.lang.String> groupKeyProperty = new com.raizlabs.android.dbflow.e.a.a.d_2<java.lang.String>(com.gt.android.app.data2.OrderGroupContent.class, "groupKey");

  public static final com.raizlabs.android.dbflow.e.a.a.d_2<java.lang.String> entryKeyProperty = new com.raizlabs.android.dbflow.e.a.a.d_2<java.lang.String>(com.gt.android.app.data2.OrderGroupContent.class, "entryKey");

  public static final com.raizlabs.android.dbflow.e.a.a.d_2<java.lang.String> detailKeyProperty = new com.raizlabs.android.dbflow.e.a.a.d_2<java.lang.String>(com.gt.android.app.data2.OrderGroupContent.class, "detailKey");

  public static final com.raizlabs.android.dbflow.e.a.a.d_2<java.lang.String> dataProperty = new com.raizlabs.android.dbflow.e.a.a.d_2<java.lang.String>(com.gt.android.app.data2.OrderGroupContent.class, "data");

}
