/*
 * Maps AppSetting objects to and from the `AppSetting` SQLite table. loadFromCursor reads a row
 * into a model, and the bind methods write a model into ContentValues or an insert statement.
 * getPrimaryConditionClause and exists locate a row by its id. Each untyped override casts the
 * model to AppSetting and calls the matching typed method, so passing any other model type fails
 * with a ClassCastException. The id column is autoincrement, so the insert SQL leaves it out, and
 * setAutoIncrementId is where a generated key is written into rowId.
 */
package com.gt.android.app.data2;

public final class AppSettingAdapter extends com.raizlabs.android.dbflow.f.h {
  public AppSettingAdapter(com.raizlabs.android.dbflow.config.d_2 holder,
      com.raizlabs.android.dbflow.config.c_2 databaseDefinition) {
    super(databaseDefinition);
  }

  public final com.raizlabs.android.dbflow.e.a.e_2 getPrimaryConditionClause(
      com.gt.android.app.data2.AppSetting model) {
    com.raizlabs.android.dbflow.e.a.e_2 clause = com.raizlabs.android.dbflow.e.a.e_2.h();
    // The condition matches on the id column only, using rowId; an int field left unset stays 0.
    clause.a(AppSettingProperties.idProperty.a(model.rowId));
    return clause;
  }

  // Untyped overrides delegate to the typed methods of this adapter.
  @Override
  public com.raizlabs.android.dbflow.e.a.e_2 a(com.raizlabs.android.dbflow.f.g model) {
    return getPrimaryConditionClause((com.gt.android.app.data2.AppSetting) model);
  }

  @Override
  public final java.lang.Class<com.gt.android.app.data2.AppSetting> a() {
    return com.gt.android.app.data2.AppSetting.class;
  }

  public final void bindToContentValues(android.content.ContentValues contentValues,
      com.gt.android.app.data2.AppSetting model) {
    // Nullable fields are put as explicit NULLs rather than skipped, so the key is present in the
    // ContentValues even when the field is null.
    if (model.lastDbVersion != null) {
      contentValues.put(com.gt.android.app.data2.AppSettingProperties.lastDbVersionProperty.e(), model.lastDbVersion);
    } else {
      contentValues.putNull(com.gt.android.app.data2.AppSettingProperties.lastDbVersionProperty.e());
    }

    if (model.pushToken != null) {
      contentValues.put(com.gt.android.app.data2.AppSettingProperties.pushTokenProperty.e(), model.pushToken);
    } else {
      contentValues.putNull(com.gt.android.app.data2.AppSettingProperties.pushTokenProperty.e());
    }

  }

  @Override
  public void a(android.content.ContentValues values, com.raizlabs.android.dbflow.f.g model) {
    bindToInsertValues(values, (com.gt.android.app.data2.AppSetting) model);
  }

  public final void loadFromCursor(android.database.Cursor cursor,
      com.gt.android.app.data2.AppSetting model) {
    // A column missing from the cursor (index -1) or holding SQL NULL resets rowId to 0, which
    // exists treats as not stored.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.rowId = cursor.getInt(index_id);
    } else {
      model.rowId = 0;
    }

    // Here the fallback is null, not 0, because lastDbVersion is a boxed Integer, so a NULL cell
    // stays distinguishable from version 0.
    int index_lastDbVersion = cursor.getColumnIndex("lastDbVersion");
    if(index_lastDbVersion != -1 && !cursor.isNull(index_lastDbVersion)) {
      model.lastDbVersion = cursor.getInt(index_lastDbVersion);
    } else {
      model.lastDbVersion = null;
    }

    int index_pushToken = cursor.getColumnIndex("pushToken");
    if(index_pushToken != -1 && !cursor.isNull(index_pushToken)) {
      model.pushToken = cursor.getString(index_pushToken);
    } else {
      model.pushToken = null;
    }

  }

  @Override
  public void a(android.database.Cursor cursor, com.raizlabs.android.dbflow.f.g model) {
    loadFromCursor(cursor, (com.gt.android.app.data2.AppSetting) model);
  }

  public final void setAutoIncrementId(com.gt.android.app.data2.AppSetting model,
      java.lang.Number id) {
    // intValue narrows the key, so a key above Integer.MAX_VALUE would wrap to a negative rowId.
    model.rowId = id.intValue();
  }

  public final void bindToInsertStatement(com.raizlabs.android.dbflow.f.a.f_2 statement,
      com.gt.android.app.data2.AppSetting model, int start) {
    // Parameter positions are offset by start: with start 0, lastDbVersion binds to placeholder 1
    // and pushToken to 2, matching the column order in the insert SQL from c().
    if (model.lastDbVersion != null) {
      statement.a(start + 1, model.lastDbVersion.intValue());
    } else {
      statement.a(start + 1);
    }

    if (model.pushToken != null) {
      statement.a(start + 2, model.pushToken);
    } else {
      statement.a(start + 2);
    }

  }

  @Override
  public void a(com.raizlabs.android.dbflow.f.a.f_2 statement,
      com.raizlabs.android.dbflow.f.g model, int start) {
    bindToInsertStatement(statement, (com.gt.android.app.data2.AppSetting) model, start);
  }

  @Override
  public void a(com.raizlabs.android.dbflow.f.g model, java.lang.Number id) {
    setAutoIncrementId((com.gt.android.app.data2.AppSetting) model, id);
  }

  // A row exists when its id is set and a count by primary key finds it.
  public final boolean exists(com.gt.android.app.data2.AppSetting model,
      com.raizlabs.android.dbflow.f.a.g wrapper) {
    // The rowId > 0 test short-circuits, so a model with id 0 or below returns false without
    // touching the database.
    return model.rowId > 0 && new com.raizlabs.android.dbflow.e.a.o(com.raizlabs.android.dbflow.e.a.k.a(new com.raizlabs.android.dbflow.e.a.a.b_2[0]))
        .a(com.gt.android.app.data2.AppSetting.class)
        .a(new com.raizlabs.android.dbflow.e.a.m[]{getPrimaryConditionClause(model)})
        .a(wrapper) > 0L;
  }

  @Override
  public boolean a(com.raizlabs.android.dbflow.f.g model,
      com.raizlabs.android.dbflow.f.a.g wrapper) {
    return exists((com.gt.android.app.data2.AppSetting) model, wrapper);
  }

  @Override
  public final java.lang.String b() {
    return "`AppSetting`";
  }

  public final void bindToInsertValues(android.content.ContentValues values,
      com.gt.android.app.data2.AppSetting model) {
    // Unlike bindToInsertStatement, this path includes the id column, putting rowId ahead of the
    // other fields.
    values.put(com.gt.android.app.data2.AppSettingProperties.idProperty.e(), model.rowId);
    bindToContentValues(values, model);
  }

  @Override
  public final java.lang.String c() {
    // The id column is omitted so SQLite assigns it through AUTOINCREMENT.
    return "INSERT INTO `AppSetting`(`lastDbVersion`,`pushToken`) VALUES (?,?)";
  }

  @Override
  public final java.lang.String d() {
    return "CREATE TABLE IF NOT EXISTS `AppSetting`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`lastDbVersion` INTEGER,`pushToken` TEXT);";
  }

  public final com.gt.android.app.data2.AppSetting createModel() {
    return new com.gt.android.app.data2.AppSetting();
  }

  @Override
  public com.raizlabs.android.dbflow.f.g f() {
    return createModel();
  }
}
