package com.raizlabs.android.dbflow.e.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow's OperatorGroup (obfuscated name e.a.e_2): conditions joined by AND.
 */
public class e_2 implements m {
    private final List<m> conditions = new ArrayList<>();

    /** clause */
    public static e_2 h() {
        return new e_2();
    }

    /** and */
    public e_2 a(m condition) {
        conditions.add(condition);
        return this;
    }

    @Override
    public void appendTo(StringBuilder sql, List<String> args) {
        sql.append('(');
        for (int i = 0; i < conditions.size(); i++) {
            if (i > 0)
                sql.append(" AND ");
            conditions.get(i).appendTo(sql, args);
        }
        sql.append(')');
    }
}
