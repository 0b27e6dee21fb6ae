package com.raizlabs.android.dbflow.config;

/**
 * Stand-in for DBFlow's DatabaseConfig (obfuscated name config.b_2) and its Builder (a_2): which
 * database class to build and how its open helper is made.
 */
public final class b_2 {
    final Class<?> databaseClass;
    final OpenHelperCreator openHelperCreator;

    b_2(Class<?> databaseClass, OpenHelperCreator openHelperCreator) {
        this.databaseClass = databaseClass;
        this.openHelperCreator = openHelperCreator;
    }

    /** Makes the open helper of a database. */
    public interface OpenHelperCreator {
        com.raizlabs.android.dbflow.f.a.i a(c_2 database, com.raizlabs.android.dbflow.f.a.e_2 listener);
    }

    public static final class a_2 {
        private final Class<?> databaseClass;
        private OpenHelperCreator openHelperCreator;

        public a_2(Class<?> databaseClass) {
            this.databaseClass = databaseClass;
        }

        /** openHelper */
        public a_2 a(OpenHelperCreator creator) {
            openHelperCreator = creator;
            return this;
        }

        /** build */
        public b_2 a() {
            return new b_2(databaseClass, openHelperCreator);
        }
    }
}
