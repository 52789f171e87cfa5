/*
 * Holds a BloodGlucoseDao_Impl and a long, so that a later invoke with a SQLiteConnection can run
 * one of two long-argument helpers on that DAO and return the helper's result.
 */
package com.fentevan.health.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class BloodGlucoseLongFunction implements Function1 {
    // Chooses which DAO call invoke() forwards to.
    public final int selector;
    public final BloodGlucoseDao_Impl dao;
    public final long value;

    public BloodGlucoseLongFunction(BloodGlucoseDao_Impl dao, long value, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 reaches callQueryGreaterThanByEffective. Every other selector reaches
        // callQueryByCidEffective with the same long.
        switch (this.selector) {
            case 0:
                return BloodGlucoseDao_Impl.callQueryGreaterThanByEffective(this.dao, this.value, (SQLiteConnection) obj);
            default:
                return BloodGlucoseDao_Impl.callQueryByCidEffective(this.dao, this.value, (SQLiteConnection) obj);
        }
    }
}
