/*
 * Captures a HeartRateDao_Impl and an int, so that invoke can later run one of three int-argument
 * query helpers of that DAO on the connection it is handed.
 */
package com.fentevan.health.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class HeartRateIntFunction implements Function1 {
    // Chooses which DAO call invoke() forwards to.
    public final int selector;
    public final HeartRateDao_Impl dao;
    public final int value;

    public HeartRateIntFunction(HeartRateDao_Impl dao, int value, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 selects queryByStatusEffectiveWith, 1 selects queryUnSynDataWith, and anything else
        // selects queryAllEffectiveLimitWith. This ordering differs from BloodGlucoseIntFunction,
        // where 0 is the limit query, so the same selector number does not mean the same query
        // across DAOs.
        switch (this.selector) {
            case 0:
                return HeartRateDao_Impl.queryByStatusEffectiveWith(this.dao, this.value, (SQLiteConnection) obj);
            case 1:
                return HeartRateDao_Impl.queryUnSynDataWith(this.dao, this.value, (SQLiteConnection) obj);
            default:
                return HeartRateDao_Impl.queryAllEffectiveLimitWith(this.dao, this.value, (SQLiteConnection) obj);
        }
    }
}
