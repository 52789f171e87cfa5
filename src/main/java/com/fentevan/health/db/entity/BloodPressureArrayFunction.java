/*
 * Pairs a BloodPressureDao_Impl with an array of BloodPressureEntity. invoke casts its argument to
 * SQLiteConnection and passes all three to one of the DAO's static forward helpers.
 */
package com.fentevan.health.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class BloodPressureArrayFunction implements Function1 {
    // Chooses which DAO call invoke() forwards to.
    public final int selector;
    public final BloodPressureDao_Impl dao;
    public final BloodPressureEntity[] entities;

    public BloodPressureArrayFunction(BloodPressureDao_Impl dao, BloodPressureEntity[] entities, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 routes to forwardDelete and anything else routes to forwardInsertOrUpdate. The field
        // keeps the caller's array reference, so changes made to that array before invoke runs are
        // what the helper sees.
        switch (this.selector) {
            case 0:
                return BloodPressureDao_Impl.forwardDelete(this.dao, this.entities, (SQLiteConnection) obj);
            default:
                return BloodPressureDao_Impl.forwardInsertOrUpdate(this.dao, this.entities, (SQLiteConnection) obj);
        }
    }
}
