/*
 * Static column descriptors for the `Session` table, each built from UserSession.class and a
 * column name. SessionAdapter takes its ContentValues keys from them and builds its id condition
 * from idProperty. The name strings must match those in the adapter's cursor lookups and SQL.
 */
package com.gt.android.app.data2;

import com.raizlabs.android.dbflow.d.a_2.a_3;
import com.raizlabs.android.dbflow.e.a.a.c_2;
import com.raizlabs.android.dbflow.e.a.a.d_2;

import java.util.Date;

public final class SessionProperties {

    /**
     * Anonymous a_3 subclass with an empty body.
     */
    public static final a_3 baseConverter =
    new a_3() {
    };

    /**
     * Declared with c_2, unlike the typed d_2 text columns below.
     */
    public static final c_2 idProperty =
    new c_2(UserSession.class, "id");

    public static final d_2<String> tokenProperty =
    new d_2<String>(UserSession.class, "token");

    public static final d_2<String> memberIdProperty =
    new d_2<String>(UserSession.class, "memberId");

    public static final d_2<String> activateCodeProperty =
    new d_2<String>(UserSession.class, "activateCode");

    public static final d_2<String> nameProperty =
    new d_2<String>(UserSession.class, "name");

    public static final d_2<String> profilePicUrlProperty =
    new d_2<String>(UserSession.class, "profilePicUrl");

    public static final d_2<String> emailProperty =
    new d_2<String>(UserSession.class, "email");

    public static final d_2<String> phoneProperty =
    new d_2<String>(UserSession.class, "phone");

    /**
     * Typed Date, though the table column is INTEGER; the adapter converts through its
     * dateConverter.
     */
    public static final d_2<Date> birthdayProperty =
    new d_2<Date>(UserSession.class, "birthday");

    public static final d_2<String> cartSessionProperty =
    new d_2<String>(UserSession.class, "cartSession");

}
