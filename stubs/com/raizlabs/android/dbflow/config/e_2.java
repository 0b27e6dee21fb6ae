package com.raizlabs.android.dbflow.config;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow's FlowConfig (obfuscated name config.e_2) and its Builder (a_2): the context
 * and the database configs handed to FlowManager.
 */
public final class e_2 {
    final Context context;
    final List<b_2> databaseConfigs;

    e_2(Context context, List<b_2> databaseConfigs) {
        this.context = context;
        this.databaseConfigs = databaseConfigs;
    }

    public static final class a_2 {
        private final Context context;
        private final List<b_2> databaseConfigs = new ArrayList<>();

        public a_2(Context context) {
            this.context = context;
        }

        /** addDatabaseConfig */
        public a_2 a(b_2 databaseConfig) {
            databaseConfigs.add(databaseConfig);
            return this;
        }

        /** build */
        public e_2 a() {
            return new e_2(context, new ArrayList<>(databaseConfigs));
        }
    }
}
