/*
 * Maps LanguageEntry objects to and from the `LanguageEntry` SQLite table, whose primary key is
 * the pair of lang and key columns. Java field names differ from column names here: language is
 * stored as lang, entryKey as key and entryValue as value. loadFromCursor, the Properties
 * constants and the CREATE TABLE SQL must all use the same strings. Each untyped override casts to
 * LanguageEntry and calls the typed method. There is no autoincrement column, so no generated id
 * is written back, and every field appears in both the insert statement and the ContentValues.
 */
package com.gt.android.app.data2;

public final class LanguageEntryAdapter extends com.raizlabs.android.dbflow.f.h {
  public LanguageEntryAdapter(com.raizlabs.android.dbflow.config.d_2 holder,
      com.raizlabs.android.dbflow.config.c_2 databaseDefinition) {
    super(databaseDefinition);
  }

  public final com.raizlabs.android.dbflow.e.a.e_2 getPrimaryConditionClause(
      com.gt.android.app.data2.LanguageEntry model) {
    com.raizlabs.android.dbflow.e.a.e_2 clause = com.raizlabs.android.dbflow.e.a.e_2.h();
    // Both key columns go into the condition, so a lookup uses both language and entryKey of the
    // model, and two entries with the same key in different languages are separate rows.
    clause.a(LanguageEntryProperties.languageProperty.a(model.language));
    clause.a(LanguageEntryProperties.entryKeyProperty.a(model.entryKey));
    return clause;
  }

  // Untyped overrides delegate to the typed methods of this adapter.
  @Override
  public com.raizlabs.android.dbflow.e.a.e_2 a(com.raizlabs.android.dbflow.f.g model) {
    return getPrimaryConditionClause((com.gt.android.app.data2.LanguageEntry) model);
  }

  @Override
  public final java.lang.Class<com.gt.android.app.data2.LanguageEntry> a() {
    return com.gt.android.app.data2.LanguageEntry.class;
  }

  public final void bindToContentValues(android.content.ContentValues contentValues,
      com.gt.android.app.data2.LanguageEntry model) {
    // Each column is put even when null, as an explicit NULL, so every key is present in the
    // ContentValues.
    if (model.language != null) {
      contentValues.put(com.gt.android.app.data2.LanguageEntryProperties.languageProperty.e(), model.language);
    } else {
      contentValues.putNull(com.gt.android.app.data2.LanguageEntryProperties.languageProperty.e());
    }

    if (model.entryKey != null) {
      contentValues.put(com.gt.android.app.data2.LanguageEntryProperties.entryKeyProperty.e(), model.entryKey);
    } else {
      contentValues.putNull(com.gt.android.app.data2.LanguageEntryProperties.entryKeyProperty.e());
    }

    if (model.entryValue != null) {
      contentValues.put(com.gt.android.app.data2.LanguageEntryProperties.entryValueProperty.e(), model.entryValue);
    } else {
      contentValues.putNull(com.gt.android.app.data2.LanguageEntryProperties.entryValueProperty.e());
    }

  }

  @Override
  public void a(android.content.ContentValues values, com.raizlabs.android.dbflow.f.g model) {
    bindToInsertValues(values, (com.gt.android.app.data2.LanguageEntry) model);
  }

  public final void loadFromCursor(android.database.Cursor cursor,
      com.gt.android.app.data2.LanguageEntry model) {
    // The cursor is queried by the column name lang, not by the field name; a missing column or
    // SQL NULL leaves the field null.
    int index_language = cursor.getColumnIndex("lang");
    if(index_language != -1 && !cursor.isNull(index_language)) {
      model.language = cursor.getString(index_language);
    } else {
      model.language = null;
    }

    int index_entryKey = cursor.getColumnIndex("key");
    if(index_entryKey != -1 && !cursor.isNull(index_entryKey)) {
      model.entryKey = cursor.getString(index_entryKey);
    } else {
      model.entryKey = null;
    }

    int index_entryValue = cursor.getColumnIndex("value");
    if(index_entryValue != -1 && !cursor.isNull(index_entryValue)) {
      model.entryValue = cursor.getString(index_entryValue);
    } else {
      model.entryValue = null;
    }

  }

  @Override
  public void a(android.database.Cursor cursor, com.raizlabs.android.dbflow.f.g model) {
    loadFromCursor(cursor, (com.gt.android.app.data2.LanguageEntry) model);
  }

  public final void bindToInsertStatement(com.raizlabs.android.dbflow.f.a.f_2 statement,
      com.gt.android.app.data2.LanguageEntry model, int start) {
    if (model.language != null) {
      // With start 0 the three fields bind to placeholders 1, 2 and 3, in the column order of the
      // insert SQL from c().
      statement.a(start + 1, model.language);
    } else {
      statement.a(start + 1);
    }

    if (model.entryKey != null) {
      statement.a(start + 2, model.entryKey);
    } else {
      statement.a(start + 2);
    }

    if (model.entryValue != null) {
      statement.a(start + 3, model.entryValue);
    } else {
      statement.a(start + 3);
    }

  }

  @Override
  public void a(com.raizlabs.android.dbflow.f.a.f_2 statement,
      com.raizlabs.android.dbflow.f.g model, int start) {
    bindToInsertStatement(statement, (com.gt.android.app.data2.LanguageEntry) model, start);
  }

  // Counts rows matching the primary key.
  public final boolean exists(com.gt.android.app.data2.LanguageEntry model,
      com.raizlabs.android.dbflow.f.a.g wrapper) {
    // Unlike the AppSetting adapter there is no id pre-check, so this always runs the count query.
    return new com.raizlabs.android.dbflow.e.a.o(com.raizlabs.android.dbflow.e.a.k.a(new com.raizlabs.android.dbflow.e.a.a.b_2[0]))
        .a(com.gt.android.app.data2.LanguageEntry.class)
        .a(new com.raizlabs.android.dbflow.e.a.m[]{getPrimaryConditionClause(model)})
        .a(wrapper) > 0L;
  }

  @Override
  public boolean a(com.raizlabs.android.dbflow.f.g model,
      com.raizlabs.android.dbflow.f.a.g wrapper) {
    return exists((com.gt.android.app.data2.LanguageEntry) model, wrapper);
  }

  @Override
  public final java.lang.String b() {
    return "`LanguageEntry`";
  }

  public final void bindToInsertValues(android.content.ContentValues values,
      com.gt.android.app.data2.LanguageEntry model) {
    // No extra columns are added, so the insert ContentValues equal the plain content values.
    bindToContentValues(values, model);
  }

  @Override
  public final java.lang.String c() {
    return "INSERT INTO `LanguageEntry`(`lang`,`key`,`value`) VALUES (?,?,?)";
  }

  @Override
  public final java.lang.String d() {
    // The table-level PRIMARY KEY(lang, key) makes a second row with the same pair fail to insert
    // under SQLite's default conflict handling.
    return "CREATE TABLE IF NOT EXISTS `LanguageEntry`(`lang` TEXT,`key` TEXT,`value` TEXT, PRIMARY KEY(`lang`,`key`));";
  }

  public final com.gt.android.app.data2.LanguageEntry createModel() {
    return new com.gt.android.app.data2.LanguageEntry();
  }

  @Override
  public com.raizlabs.android.dbflow.f.g f() {
    return createModel();
  }
}
