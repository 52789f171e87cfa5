/*
 * Captures a BloodPressureDao_Impl and an int. invoke runs one of two int-argument query helpers
 * of that DAO on the SQLiteConnection it is given.
 */
package com.fentevan.health.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class BloodPressureIntFunction implements Function1 {
    // Chooses which DAO call invoke() forwards to.
    public final int selector;
    public final BloodPressureDao_Impl dao;
    public final int value;

    public BloodPressureIntFunction(BloodPressureDao_Impl dao, int value, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 selects forwardQueryAllEffectiveLimited and any other value selects
        // forwardQueryUnSynData. The int is passed unchanged to whichever helper is chosen.
        switch (this.selector) {
            case 0:
                return BloodPressureDao_Impl.forwardQueryAllEffectiveLimited(this.dao, this.value, (SQLiteConnection) obj);
            default:
                return BloodPressureDao_Impl.forwardQueryUnSynData(this.dao, this.value, (SQLiteConnection) obj);
        }
    }
}
