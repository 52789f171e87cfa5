/*
 * Holds a HeartRateDao_Impl and a long. invoke runs one of two long-argument helpers on that DAO
 * with the SQLiteConnection it receives.
 */
package com.fentevan.health.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class HeartRateLongFunction implements Function1 {
    // Chooses which DAO call invoke() forwards to.
    public final int selector;
    public final HeartRateDao_Impl dao;
    public final long value;

    public HeartRateLongFunction(HeartRateDao_Impl dao, long value, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 goes to queryGreaterThanByEffectiveWith. Every other value goes to
        // queryByCidEffectiveWith with the same long.
        switch (this.selector) {
            case 0:
                return HeartRateDao_Impl.queryGreaterThanByEffectiveWith(this.dao, this.value, (SQLiteConnection) obj);
            default:
                return HeartRateDao_Impl.queryByCidEffectiveWith(this.dao, this.value, (SQLiteConnection) obj);
        }
    }
}
