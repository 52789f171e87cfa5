/*
 * Holds only a TreatmentsDao_Impl. invoke runs one of two argument-free query helpers of that DAO
 * on the SQLiteConnection it receives.
 */
package com.fentevan.health.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class TreatmentConnectionFunction implements Function1 {
    // Chooses which DAO call invoke() forwards to.
    public final int selector;
    public final TreatmentsDao_Impl dao;

    public TreatmentConnectionFunction(TreatmentsDao_Impl dao, int selector) {
        this.selector = selector;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 selects queryAllRows and any other value selects queryTreatments.
        switch (this.selector) {
            case 0:
                return TreatmentsDao_Impl.queryAllRows(this.dao, (SQLiteConnection) obj);
            default:
                return TreatmentsDao_Impl.queryTreatments(this.dao, (SQLiteConnection) obj);
        }
    }
}
