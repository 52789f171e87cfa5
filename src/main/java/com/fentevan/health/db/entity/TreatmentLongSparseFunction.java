/*
 * Captures a TreatmentsDao_Impl together with a SQLiteConnection. Unlike the other functions here,
 * the argument of invoke is a LongSparseArray rather than a connection.
 */
package com.fentevan.health.db.entity;

import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class TreatmentLongSparseFunction implements Function1 {
    // Chooses which DAO call invoke() forwards to.
    public final int selector;
    public final TreatmentsDao_Impl dao;
    /**
     * Every invoke reuses this connection, fixed at construction, rather than one supplied by the
     * caller of invoke.
     */
    public final SQLiteConnection connection;

    public TreatmentLongSparseFunction(TreatmentsDao_Impl dao, SQLiteConnection connection, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to LongSparseArray. 0 selects fetchMarkRelation, 1 selects
        // fetchMedicationInfoRelation, and any other value selects fetchMedicationTimeRelation.
        switch (this.selector) {
            case 0:
                return TreatmentsDao_Impl.fetchMarkRelation(this.dao, this.connection, (LongSparseArray) obj);
            case 1:
                return TreatmentsDao_Impl.fetchMedicationInfoRelation(this.dao, this.connection, (LongSparseArray) obj);
            default:
                return TreatmentsDao_Impl.fetchMedicationTimeRelation(this.dao, this.connection, (LongSparseArray) obj);
        }
    }
}
