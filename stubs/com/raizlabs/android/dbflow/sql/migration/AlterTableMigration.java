package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.sql.SQLiteType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow's AlterTableMigration: onPreMigrate() queues columns with addColumn, then
 * migrate adds them to the model's table (ALTER TABLE ... ADD COLUMN).
 */
public class AlterTableMigration<T> {
    private final Class<T> table;
    private final List<String> columns = new ArrayList<>();

    public AlterTableMigration(Class<T> table) {
        this.table = table;
    }

    public void onPreMigrate() {
    }

    public AlterTableMigration<T> addColumn(SQLiteType type, String name) {
        columns.add("`" + name + "` " + type.name());
        return this;
    }

    public void migrate(com.raizlabs.android.dbflow.f.a.g database) {
        String tableName = com.raizlabs.android.dbflow.config.g.f(table).b();
        for (String column : columns)
            database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + column);
        columns.clear();
    }
}
