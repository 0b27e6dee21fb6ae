/*
 * Maps ShopSettings objects to rows of the `UserSetting` table, with the model's version field as
 * the `id` column and its label field as the `appLocale` text column. The typed public methods
 * hold the logic. Each override that takes the base model type casts to ShopSettings and
 * delegates, so any other model type fails with a ClassCastException. Writes go either through
 * ContentValues, which include id, or through a statement that binds only appLocale; reads go
 * through loadFromCursor.
 */
package com.gt.android.app.data2;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c_2;
import com.raizlabs.android.dbflow.config.d_2;
import com.raizlabs.android.dbflow.e.a.a.b_2;
import com.raizlabs.android.dbflow.e.a.e_2;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.m;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.a.f_2;
import com.raizlabs.android.dbflow.f.h;

/**
 * Model adapter for the UserSetting table.
 */
final public class UserSettingAdapter extends h {

	public UserSettingAdapter(d_2 databaseDefinition, c_2 holder) {
		super(holder);
	}

	@Override
	public final String b() {
		return "`UserSetting`";
	}

	public final void putAllFields(ContentValues contentValues,
			ShopSettings model) {
		contentValues.put(UserSettingColumns.ID.e(), model.version);
		putAppLocale(contentValues, model);
		
	}

	/** Puts the id and all insertable columns. */
	@Override
	public void a(ContentValues contentValues, com.raizlabs.android.dbflow.f.g model) {
		putAllFields(contentValues, (ShopSettings) model);
	}

	public final void putAppLocale(ContentValues contentValues,
			ShopSettings model) {
		// A null label is stored with putNull, so the key is still present in the ContentValues,
		// holding an SQL NULL.
		if (model.label != null) {
			contentValues.put(UserSettingColumns.APP_LOCALE.e(), model.label);
		} else {
			contentValues.putNull(UserSettingColumns.APP_LOCALE.e());
		}
	}
	
	@Override
	public final String c() {
		// Only appLocale is listed, so SQLite assigns id through AUTOINCREMENT; bindAppLocale
		// fills the single placeholder.
		return "INSERT INTO `UserSetting`(`appLocale`) VALUES (?)";
	}

	@Override
	public final String d() {
		return "CREATE TABLE IF NOT EXISTS `UserSetting`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "`appLocale` TEXT);";
	}

	@Override
	public final Class<ShopSettings> a() {
		return ShopSettings.class;
	}

	public final ShopSettings newModel() {
		return new ShopSettings();
	}

	@Override
	public com.raizlabs.android.dbflow.f.g f() {
		return newModel();
	}

	public final void loadFromCursor(Cursor cursor, ShopSettings model) {
		// getColumnIndex gives -1 when the cursor lacks the column. That case and an SQL NULL both
		// reset the field, so a reused model keeps no stale value; for example, a query selecting
		// only appLocale leaves version at 0.
		int indexId = cursor.getColumnIndex("id");
		if(indexId != -1 && !cursor.isNull(indexId)) {
			model.version = cursor.getInt(indexId);
		} else {
			model.version = 0;
		}
		int indexAppLocale = cursor.getColumnIndex("appLocale");
		if(indexAppLocale != -1 && !cursor.isNull(indexAppLocale)) {
			model.label = cursor.getString(indexAppLocale);
		} else {
			model.label = null;
		}
		
	}

	@Override
	public void a(Cursor cursor, com.raizlabs.android.dbflow.f.g model) {
		loadFromCursor(cursor, (ShopSettings) model);
	}

	public final void setId(ShopSettings model, Number id) {
		// intValue keeps only the low 32 bits, so a Long of 5000000000 becomes 705032704.
		model.version = id.intValue();
	}

	@Override
	public void a(com.raizlabs.android.dbflow.f.g model, Number id) {
		setId((ShopSettings) model, id);
	}

	/** Binds the appLocale column at the given statement offset. */
	public final void bindAppLocale(f_2 statement,
			ShopSettings model, int start) {
		if (model.label != null) {
			// The position is offset by start, so with start 0 the label goes to position 1, the
			// one placeholder of the insert SQL.
			statement.a(start + 1, model.label);
		} else {
			statement.a(start + 1);
		}
	}

	@Override
	public void a(f_2 statement, com.raizlabs.android.dbflow.f.g model, int start) {
		bindAppLocale(statement, (ShopSettings) model, start);
	}

	public final boolean existsInDatabase(ShopSettings model,
			com.raizlabs.android.dbflow.f.a.g wrapper) {
		// A version of 0 or less returns false without building the query; otherwise the result of
		// the query filtered by getPrimaryCondition must exceed 0.
		return model.version > 0 && new o(k.a(new b_2[0])).a(ShopSettings.class)
						.a(new m[]{getPrimaryCondition(model)}).a(wrapper) > 0;
	}

	@Override
	public boolean a(com.raizlabs.android.dbflow.f.g model,
			com.raizlabs.android.dbflow.f.a.g wrapper) {
		return existsInDatabase((ShopSettings) model, wrapper);
	}

	public final e_2 getPrimaryCondition(
			ShopSettings model) {
		e_2 clause = e_2.h();
		clause.a(UserSettingColumns.ID.a(model.version));
		return clause;
	}

	@Override
	public e_2 a(com.raizlabs.android.dbflow.f.g model) {
		return getPrimaryCondition((ShopSettings) model);
	}

}
