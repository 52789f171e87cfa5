/*
 * Pairs a TreatmentsDao_Impl with an array of TreatmentEntity. invoke hands both, plus the
 * SQLiteConnection it receives, to one of two static helpers of that DAO.
 */
package com.fentevan.health.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class TreatmentArrayFunction implements Function1 {
    // Chooses which DAO call invoke() forwards to.
    public final int selector;
    public final TreatmentsDao_Impl dao;
    public final TreatmentEntity[] entities;

    public TreatmentArrayFunction(TreatmentsDao_Impl dao, TreatmentEntity[] entities, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 calls insertTreatmentEntities and every other value calls deleteTreatmentEntities with
        // the same array reference.
        switch (this.selector) {
            case 0:
                return TreatmentsDao_Impl.insertTreatmentEntities(this.dao, this.entities, (SQLiteConnection) obj);
            default:
                return TreatmentsDao_Impl.deleteTreatmentEntities(this.dao, this.entities, (SQLiteConnection) obj);
        }
    }
}
