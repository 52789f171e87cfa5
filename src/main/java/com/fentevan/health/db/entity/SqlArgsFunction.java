/*
 * Carries a SQL string and its argument list, with no DAO instance. invoke runs the pair on the
 * SQLiteConnection it receives through a static helper of DrinkWaterDao_Impl, NewsDao_Impl or
 * StepDao_Impl.
 */
package com.fentevan.health.db.entity;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SqlArgsFunction implements Function1 {
    // Chooses which DAO call invoke() forwards to.
    public final int selector;
    public final String sql;
    /**
     * Must hold one element per placeholder in sql, in binding order. For StepDao_Impl.query(List,
     * Continuation), sql is built with exactly args.size() placeholders.
     */
    public final List args;

    public SqlArgsFunction(int selector, String sql, List args) {
        this.selector = selector;
        this.sql = sql;
        this.args = args;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 selects DrinkWaterDao_Impl, 1 selects NewsDao_Impl, and any other value selects
        // StepDao_Impl.queryByDateList, which binds each element as text, or as NULL when the
        // element is null.
        switch (this.selector) {
            case 0:
                return DrinkWaterDao_Impl.queryByDatesOnConnection(this.sql, this.args, (SQLiteConnection) obj);
            case 1:
                return NewsDao_Impl.queryByIdList(this.sql, this.args, (SQLiteConnection) obj);
            default:
                return StepDao_Impl.queryByDateList(this.sql, this.args, (SQLiteConnection) obj);
        }
    }
}
