/*
 * Holds one static property per LanguageEntry column, built from the model class and the column
 * name that LanguageEntryAdapter uses for ContentValues keys and the key condition.
 */
package com.gt.android.app.data2;

public final class LanguageEntryProperties {
  public static final com.raizlabs.android.dbflow.d.a_2.a_3 typeConverter = new com.raizlabs.android.dbflow.d.a_2.a_3() {};

  /**
   * The column strings lang, key and value differ from the field names and must match the
   * adapter's SQL and cursor lookups.
   */
  public static final com.raizlabs.android.dbflow.e.a.a.d_2<java.lang.String> languageProperty = new com.raizlabs.android.dbflow.e.a.a.d_2<java.lang.String>(com.gt.android.app.data2.LanguageEntry.class, "lang");

  public static final com.raizlabs.android.dbflow.e.a.a.d_2<java.lang.String> entryKeyProperty = new com.raizlabs.android.dbflow.e.a.a.d_2<java.lang.String>(com.gt.android.app.data2.LanguageEntry.class, "key");

  public static final com.raizlabs.android.dbflow.e.a.a.d_2<java.lang.String> entryValueProperty = new com.raizlabs.android.dbflow.e.a.a.d_2<java.lang.String>(com.gt.android.app.data2.LanguageEntry.class, "value");

}
