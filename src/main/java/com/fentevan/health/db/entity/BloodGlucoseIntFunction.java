/*
 * Captures a BloodGlucoseDao_Impl and one int. When invoke later receives a SQLiteConnection, it
 * runs one of three int-argument helpers of that DAO and returns that helper's result unchanged as
 * Object.
 */
package com.fentevan.health.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class BloodGlucoseIntFunction implements Function1 {
    // Chooses which DAO call invoke() forwards to.
    public final int selector;
    public final BloodGlucoseDao_Impl dao;
    public final int value;

    public BloodGlucoseIntFunction(BloodGlucoseDao_Impl dao, int value, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 maps to callQueryAllEffectiveWithLimit, 1 maps to callQueryUnSynData, and 2 or any
        // other value maps to callQueryByStatusEffective. value is passed through with no range
        // check.
        switch (this.selector) {
            case 0:
                return BloodGlucoseDao_Impl.callQueryAllEffectiveWithLimit(this.dao, this.value, (SQLiteConnection) obj);
            case 1:
                return BloodGlucoseDao_Impl.callQueryUnSynData(this.dao, this.value, (SQLiteConnection) obj);
            default:
                return BloodGlucoseDao_Impl.callQueryByStatusEffective(this.dao, this.value, (SQLiteConnection) obj);
        }
    }
}
