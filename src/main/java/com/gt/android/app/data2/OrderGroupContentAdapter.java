/*
 * Maps OrderGroupContent objects to and from the `OrderGroupContent` SQLite table, whose primary
 * key spans groupKey, entryKey and detailKey, while data holds the payload. loadFromCursor fills a
 * model from a row, and the bind methods write all four columns into ContentValues or an insert
 * statement. getPrimaryConditionClause and exists find a row by its three keys. Each untyped
 * override casts the model to OrderGroupContent before delegating. Column names here equal the
 * Java field names.
 */
package com.gt.android.app.data2;

public final class OrderGroupContentAdapter extends com.raizlabs.android.dbflow.f.h {
  public OrderGroupContentAdapter(com.raizlabs.android.dbflow.config.d_2 holder,
      com.raizlabs.android.dbflow.config.c_2 databaseDefinition) {
    super(databaseDefinition);
  }

  public final com.raizlabs.android.dbflow.e.a.e_2 getPrimaryConditionClause(
      com.gt.android.app.data2.OrderGroupContent model) {
    com.raizlabs.android.dbflow.e.a.e_2 clause = com.raizlabs.android.dbflow.e.a.e_2.h();
    // All three key parts are combined into one condition, and matching two of them is not enough,
    // so rows differing only in detailKey are distinct.
    clause.a(OrderGroupContentProperties.groupKeyProperty.a(model.groupKey));
    clause.a(OrderGroupContentProperties.entryKeyProperty.a(model.entryKey));
    clause.a(OrderGroupContentProperties.detailKeyProperty.a(model.detailKey));
    return clause;
  }

  // Untyped overrides delegate to the typed methods of this adapter.
  @Override
  public com.raizlabs.android.dbflow.e.a.e_2 a(com.raizlabs.android.dbflow.f.g model) {
    return getPrimaryConditionClause((com.gt.android.app.data2.OrderGroupContent) model);
  }

  @Override
  public final java.lang.Class<com.gt.android.app.data2.OrderGroupContent> a() {
    return com.gt.android.app.data2.OrderGroupContent.class;
  }

  public final void bindToContentValues(android.content.ContentValues contentValues,
      com.gt.android.app.data2.OrderGroupContent model) {
    // Every column is written, with null fields as explicit NULL, so the ContentValues always
    // carry all four keys.
    if (model.groupKey != null) {
      contentValues.put(com.gt.android.app.data2.OrderGroupContentProperties.groupKeyProperty.e(), model.groupKey);
    } else {
      contentValues.putNull(com.gt.android.app.data2.OrderGroupContentProperties.groupKeyProperty.e());
    }

    if (model.entryKey != null) {
      contentValues.put(com.gt.android.app.data2.OrderGroupContentProperties.entryKeyProperty.e(), model.entryKey);
    } else {
      contentValues.putNull(com.gt.android.app.data2.OrderGroupContentProperties.entryKeyProperty.e());
    }

    if (model.detailKey != null) {
      contentValues.put(com.gt.android.app.data2.OrderGroupContentProperties.detailKeyProperty.e(), model.detailKey);
    } else {
      contentValues.putNull(com.gt.android.app.data2.OrderGroupContentProperties.detailKeyProperty.e());
    }

    if (model.data != null) {
      contentValues.put(com.gt.android.app.data2.OrderGroupContentProperties.dataProperty.e(), model.data);
    } else {
      contentValues.putNull(com.gt.android.app.data2.OrderGroupContentProperties.dataProperty.e());
    }

  }

  @Override
  public void a(android.content.ContentValues values, com.raizlabs.android.dbflow.f.g model) {
    bindToInsertValues(values, (com.gt.android.app.data2.OrderGroupContent) model);
  }

  public final void loadFromCursor(android.database.Cursor cursor,
      com.gt.android.app.data2.OrderGroupContent model) {
    // Each lookup is by column name; a column absent from the cursor (index -1) or holding SQL
    // NULL sets the field to null, so a partial projection leaves the other fields null rather
    // than keeping older values.
    int index_groupKey = cursor.getColumnIndex("groupKey");
    if(index_groupKey != -1 && !cursor.isNull(index_groupKey)) {
      model.groupKey = cursor.getString(index_groupKey);
    } else {
      model.groupKey = null;
    }

    int index_entryKey = cursor.getColumnIndex("entryKey");
    if(index_entryKey != -1 && !cursor.isNull(index_entryKey)) {
      model.entryKey = cursor.getString(index_entryKey);
    } else {
      model.entryKey = null;
    }

    int index_detailKey = cursor.getColumnIndex("detailKey");
    if(index_detailKey != -1 && !cursor.isNull(index_detailKey)) {
      model.detailKey = cursor.getString(index_detailKey);
    } else {
      model.detailKey = null;
    }

    int index_data = cursor.getColumnIndex("data");
    if(index_data != -1 && !cursor.isNull(index_data)) {
      model.data = cursor.getString(index_data);
    } else {
      model.data = null;
    }

  }

  @Override
  public void a(android.database.Cursor cursor, com.raizlabs.android.dbflow.f.g model) {
    loadFromCursor(cursor, (com.gt.android.app.data2.OrderGroupContent) model);
  }

  public final void bindToInsertStatement(com.raizlabs.android.dbflow.f.a.f_2 statement,
      com.gt.android.app.data2.OrderGroupContent model, int start) {
    // Placeholders run from start+1 to start+4 in the order groupKey, entryKey, detailKey, data;
    // with start 0, data is parameter 4, matching the insert SQL from c().
    if (model.groupKey != null) {
      statement.a(start + 1, model.groupKey);
    } else {
      statement.a(start + 1);
    }

    if (model.entryKey != null) {
      statement.a(start + 2, model.entryKey);
    } else {
      statement.a(start + 2);
    }

    if (model.detailKey != null) {
      statement.a(start + 3, model.detailKey);
    } else {
      statement.a(start + 3);
    }

    if (model.data != null) {
      statement.a(start + 4, model.data);
    } else {
      statement.a(start + 4);
    }

  }

  @Override
  public void a(com.raizlabs.android.dbflow.f.a.f_2 statement,
      com.raizlabs.android.dbflow.f.g model, int start) {
    bindToInsertStatement(statement, (com.gt.android.app.data2.OrderGroupContent) model, start);
  }

  // Counts rows matching the primary key.
  public final boolean exists(com.gt.android.app.data2.OrderGroupContent model,
      com.raizlabs.android.dbflow.f.a.g wrapper) {
    // There is no pre-check as in the AppSetting adapter, so the count query runs on every call
    // and the result is true for one or more matches.
    return new com.raizlabs.android.dbflow.e.a.o(com.raizlabs.android.dbflow.e.a.k.a(new com.raizlabs.android.dbflow.e.a.a.b_2[0]))
        .a(com.gt.android.app.data2.OrderGroupContent.class)
        .a(new com.raizlabs.android.dbflow.e.a.m[]{getPrimaryConditionClause(model)})
        .a(wrapper) > 0L;
  }

  @Override
  public boolean a(com.raizlabs.android.dbflow.f.g model,
      com.raizlabs.android.dbflow.f.a.g wrapper) {
    return exists((com.gt.android.app.data2.OrderGroupContent) model, wrapper);
  }

  @Override
  public final java.lang.String b() {
    return "`OrderGroupContent`";
  }

  public final void bindToInsertValues(android.content.ContentValues values,
      com.gt.android.app.data2.OrderGroupContent model) {
    // No column beyond the four content values is added for inserts.
    bindToContentValues(values, model);
  }

  @Override
  public final java.lang.String c() {
    // There are four placeholders, one per column, and data is the only column outside the primary
    // key.
    return "INSERT INTO `OrderGroupContent`(`groupKey`,`entryKey`,`detailKey`,`data`) VALUES (?,?,?,?)";
  }

  @Override
  public final java.lang.String d() {
    // IF NOT EXISTS lets this run against an existing table without error, and the composite key
    // rejects a second row with the same three key values.
    return "CREATE TABLE IF NOT EXISTS `OrderGroupContent`(`groupKey` TEXT,`entryKey` TEXT,`detailKey` TEXT,`data` TEXT, PRIMARY KEY(`groupKey`,`entryKey`,`detailKey`));";
  }

  public final com.gt.android.app.data2.OrderGroupContent createModel() {
    return new com.gt.android.app.data2.OrderGroupContent();
  }

  @Override
  public com.raizlabs.android.dbflow.f.g f() {
    return createModel();
  }
}
