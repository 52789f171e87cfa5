/*
 * Captures a DAO, a long threshold and an int limit. invoke runs the matching "greater than,
 * limited" helper of the blood glucose, blood pressure or heart rate DAO on the SQLiteConnection
 * it receives.
 */
package com.fentevan.health.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class TimeRangeQueryFunction implements Function1 {
    // Chooses which DAO call invoke() forwards to; also tells which DAO type dao holds.
    public final int selector;
    /**
     * Typed as Object so one class serves three DAOs. Each case casts it, so a dao that does not
     * match the selector throws ClassCastException on invoke.
     */
    public final Object dao;
    public final long threshold;
    public final int limit;

    /**
     * Parameter order is (dao, limit, selector, threshold), while the helpers take (dao,
     * threshold, limit, connection), so callers must not copy one order into the other.
     */
    public TimeRangeQueryFunction(Object dao, int limit, int selector, long threshold) {
        this.selector = selector;
        this.dao = dao;
        this.threshold = threshold;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 selects BloodGlucoseDao_Impl, 1 selects BloodPressureDao_Impl, and any other value
        // selects HeartRateDao_Impl.
        switch (this.selector) {
            case 0:
                return BloodGlucoseDao_Impl.runQueryGreaterThanByEffectiveLimit((BloodGlucoseDao_Impl) this.dao, this.threshold, this.limit, (SQLiteConnection) obj);
            case 1:
                return BloodPressureDao_Impl.forwardQueryGreaterThanLimited((BloodPressureDao_Impl) this.dao, this.threshold, this.limit, (SQLiteConnection) obj);
            default:
                return HeartRateDao_Impl.queryGreaterThanByEffectiveLimitWith((HeartRateDao_Impl) this.dao, this.threshold, this.limit, (SQLiteConnection) obj);
        }
    }
}
