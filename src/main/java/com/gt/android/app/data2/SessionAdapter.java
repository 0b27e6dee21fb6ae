/*
 * Maps UserSession objects to rows of the `Session` table and back. Each override taking a g model
 * casts it to UserSession and hands off to a named method. Writes go through ContentValues or a
 * statement bound in INSERT column order. Reads fetch columns by name from a Cursor. birthday is
 * the one non-text value converted on the way: dateConverter turns the Date into a Long for
 * storage and back again on load. id stays out of the INSERT and is filled through
 * setAutoIncrement.
 */
package com.gt.android.app.data2;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.d_2;
import com.raizlabs.android.dbflow.e.a.a.b_2;
import com.raizlabs.android.dbflow.e.a.e_2;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.m;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.a.f_2;
import com.raizlabs.android.dbflow.f.g;
import com.raizlabs.android.dbflow.f.h;

import java.util.Date;

public final class SessionAdapter extends h {
    /**
     * Fetched once per adapter from the holder for Date and used in both directions, Date to Long
     * on write and Long to Date on read.
     */
    private final com.raizlabs.android.dbflow.b.c_2 dateConverter;

    // The holder supplies the converter used for the birthday column.
    public SessionAdapter(d_2 holder, com.raizlabs.android.dbflow.config.c_2 databaseDefinition) {
        super(databaseDefinition);
        // The cast throws ClassCastException if the holder returns an object of another type for
        // Date.
        dateConverter = (com.raizlabs.android.dbflow.b.c_2) holder.a(Date.class);
    }

    @Override
    public final Class<UserSession> a() {
        return UserSession.class;
    }

    /**
     * One condition built from idProperty and model.id; exists reuses it to find the row.
     */
    public final e_2 getPrimaryCondition(UserSession model) {
        e_2 conditionGroup = e_2.h();
        conditionGroup.a(SessionProperties.idProperty.a(model.id));
        return conditionGroup;
    }

    @Override
    public e_2 a(g model) {
        return getPrimaryCondition((UserSession) model);
    }

    /**
     * Writes the nine non-id columns, each under the name of its field. A null field becomes an
     * explicit putNull entry, so every key is present.
     */
    public final void bindToContentValues(ContentValues contentValues, UserSession model) {
        if (model.token != null) {
            contentValues.put(SessionProperties.tokenProperty.e(), model.token);
        } else {
            contentValues.putNull(SessionProperties.tokenProperty.e());
        }
        if (model.memberId != null) {
            contentValues.put(SessionProperties.memberIdProperty.e(), model.memberId);
        } else {
            contentValues.putNull(SessionProperties.memberIdProperty.e());
        }
        if (model.activateCode != null) {
            contentValues.put(SessionProperties.activateCodeProperty.e(), model.activateCode);
        } else {
            contentValues.putNull(SessionProperties.activateCodeProperty.e());
        }
        if (model.name != null) {
            contentValues.put(SessionProperties.nameProperty.e(), model.name);
        } else {
            contentValues.putNull(SessionProperties.nameProperty.e());
        }
        if (model.profilePicUrl != null) {
            contentValues.put(SessionProperties.profilePicUrlProperty.e(), model.profilePicUrl);
        } else {
            contentValues.putNull(SessionProperties.profilePicUrlProperty.e());
        }
        if (model.email != null) {
            contentValues.put(SessionProperties.emailProperty.e(), model.email);
        } else {
            contentValues.putNull(SessionProperties.emailProperty.e());
        }
        if (model.phone != null) {
            contentValues.put(SessionProperties.phoneProperty.e(), model.phone);
        } else {
            contentValues.putNull(SessionProperties.phoneProperty.e());
        }
        // birthday is stored as the converter's Long; a null birthday, or a null result from the
        // converter, puts NULL instead.
        Long refdateConverterbirthday = null;
        if (model.birthday != null) {
            refdateConverterbirthday = dateConverter.a(model.birthday);
        }
        if (refdateConverterbirthday != null) {
            contentValues.put(SessionProperties.birthdayProperty.e(), refdateConverterbirthday);
        } else {
            contentValues.putNull(SessionProperties.birthdayProperty.e());
        }
        if (model.cartSession != null) {
            contentValues.put(SessionProperties.cartSessionProperty.e(), model.cartSession);
        } else {
            contentValues.putNull(SessionProperties.cartSessionProperty.e());
        }
    }

    // Binds the values including the id column.
    @Override
    public void a(ContentValues contentValues, g model) {
        bindToInsertValues(contentValues, (UserSession) model);
    }

    /**
     * Puts id first, then the nine columns from bindToContentValues; an id of 0 is written as 0.
     */
    public final void bindToInsertValues(ContentValues contentValues, UserSession model) {
        contentValues.put(SessionProperties.idProperty.e(), model.id);
        bindToContentValues(contentValues, model);
    }

    /**
     * Binds positions start+1 to start+9 in the INSERT column order. With start 0, token is 1,
     * birthday 8 and cartSession 9, matching its nine placeholders. A null field takes the
     * single-argument call at its position.
     */
    public final void bindToStatement(f_2 sqLiteStatement, UserSession model, int start) {
        if (model.token != null) {
            sqLiteStatement.a(start + 1, model.token);
        } else {
            sqLiteStatement.a(start + 1);
        }
        if (model.memberId != null) {
            sqLiteStatement.a(start + 2, model.memberId);
        } else {
            sqLiteStatement.a(start + 2);
        }
        if (model.activateCode != null) {
            sqLiteStatement.a(start + 3, model.activateCode);
        } else {
            sqLiteStatement.a(start + 3);
        }
        if (model.name != null) {
            sqLiteStatement.a(start + 4, model.name);
        } else {
            sqLiteStatement.a(start + 4);
        }
        if (model.profilePicUrl != null) {
            sqLiteStatement.a(start + 5, model.profilePicUrl);
        } else {
            sqLiteStatement.a(start + 5);
        }
        if (model.email != null) {
            sqLiteStatement.a(start + 6, model.email);
        } else {
            sqLiteStatement.a(start + 6);
        }
        if (model.phone != null) {
            sqLiteStatement.a(start + 7, model.phone);
        } else {
            sqLiteStatement.a(start + 7);
        }
        Long refdateConverterbirthday = null;
        if (model.birthday != null) {
            refdateConverterbirthday = dateConverter.a(model.birthday);
        }
        if (refdateConverterbirthday != null) {
            // Bound as a primitive long after the same conversion used for ContentValues.
            sqLiteStatement.a(start + 8, refdateConverterbirthday.longValue());
        } else {
            sqLiteStatement.a(start + 8);
        }
        if (model.cartSession != null) {
            sqLiteStatement.a(start + 9, model.cartSession);
        } else {
            sqLiteStatement.a(start + 9);
        }
    }

    @Override
    public void a(f_2 sqLiteStatement, g model, int start) {
        bindToStatement(sqLiteStatement, (UserSession) model, start);
    }

    /**
     * Reads each column by name. A missing column (index -1) or a NULL resets the field to 0 or
     * null rather than keeping its old value. So a cursor with only id and token clears the other
     * eight fields.
     */
    public final void loadFromCursor(Cursor cursor, UserSession model) {
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            model.id = cursor.getInt(index_id);
        } else {
            model.id = 0;
        }
        int index_token = cursor.getColumnIndex("token");
        if (index_token != -1 && !cursor.isNull(index_token)) {
            model.token = cursor.getString(index_token);
        } else {
            model.token = null;
        }
        int index_memberId = cursor.getColumnIndex("memberId");
        if (index_memberId != -1 && !cursor.isNull(index_memberId)) {
            model.memberId = cursor.getString(index_memberId);
        } else {
            model.memberId = null;
        }
        int index_activateCode = cursor.getColumnIndex("activateCode");
        if (index_activateCode != -1 && !cursor.isNull(index_activateCode)) {
            model.activateCode = cursor.getString(index_activateCode);
        } else {
            model.activateCode = null;
        }
        int index_name = cursor.getColumnIndex("name");
        if (index_name != -1 && !cursor.isNull(index_name)) {
            model.name = cursor.getString(index_name);
        } else {
            model.name = null;
        }
        int index_profilePicUrl = cursor.getColumnIndex("profilePicUrl");
        if (index_profilePicUrl != -1 && !cursor.isNull(index_profilePicUrl)) {
            model.profilePicUrl = cursor.getString(index_profilePicUrl);
        } else {
            model.profilePicUrl = null;
        }
        int index_email = cursor.getColumnIndex("email");
        if (index_email != -1 && !cursor.isNull(index_email)) {
            model.email = cursor.getString(index_email);
        } else {
            model.email = null;
        }
        int index_phone = cursor.getColumnIndex("phone");
        if (index_phone != -1 && !cursor.isNull(index_phone)) {
            model.phone = cursor.getString(index_phone);
        } else {
            model.phone = null;
        }
        int index_birthday = cursor.getColumnIndex("birthday");
        if (index_birthday != -1 && !cursor.isNull(index_birthday)) {
            // The stored long is boxed and passed back through dateConverter to rebuild the Date.
            model.birthday = dateConverter.a(Long.valueOf(cursor.getLong(index_birthday)));
        } else {
            model.birthday = null;
        }
        int index_cartSession = cursor.getColumnIndex("cartSession");
        if (index_cartSession != -1 && !cursor.isNull(index_cartSession)) {
            model.cartSession = cursor.getString(index_cartSession);
        } else {
            model.cartSession = null;
        }
    }

    @Override
    public void a(Cursor cursor, g model) {
        loadFromCursor(cursor, (UserSession) model);
    }

    /**
     * Returns false with no query when id is 0 or negative. Otherwise it runs a query built from
     * UserSession.class and the primary condition on the wrapper and checks whether the number
     * returned is above 0.
     */
    public final boolean exists(UserSession model, com.raizlabs.android.dbflow.f.a.g databaseWrapper) {
        return model.id > 0 && new o(k.a(
                new b_2[0])).a(UserSession.class).a(
                new m[]{getPrimaryCondition(model)}).a(databaseWrapper) > 0;
    }

    @Override
    public boolean a(g model, com.raizlabs.android.dbflow.f.a.g databaseWrapper) {
        return exists((UserSession) model, databaseWrapper);
    }

    public final UserSession newModel() {
        return new UserSession();
    }

    @Override
    public g f() {
        return newModel();
    }

    @Override
    public final String b() {
        return "`Session`";
    }

    /**
     * intValue narrows the generated key, so a key above Integer.MAX_VALUE would not keep its
     * value in id.
     */
    public final void setAutoIncrement(UserSession model, Number number) {
        model.id = number.intValue();
    }

    @Override
    public void a(g model, Number number) {
        setAutoIncrement((UserSession) model, number);
    }

    @Override
    public final String c() {
        // Nine columns without id, so SQLite assigns the id; this order sets the positions
        // bindToStatement uses.
        return "INSERT INTO `Session`(`token`,`memberId`,`activateCode`,`name`,`profilePicUrl`,`email`,`phone`,`birthday`,`cartSession`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String d() {
        // birthday is INTEGER to hold the converter's long. IF NOT EXISTS leaves an existing table
        // untouched, so changes here do not reach it.
        return "CREATE TABLE IF NOT EXISTS `Session`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`token` TEXT,`memberId` TEXT,`activateCode` TEXT,`name` TEXT,`profilePicUrl` TEXT,`email` TEXT,`phone` TEXT,`birthday` INTEGER,`cartSession` TEXT);";
    }
}
