/*
 * Carries two long bounds into one of three static sleep DAO range helpers, run on the connection
 * passed to invoke. Mode 0 queries the latest record by start time and mode 1 by end time. Any
 * other value removes records outside the range. No DAO instance is held, because all three
 * helpers are static.
 */
package com.fentevan.health.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class SleepDaoRangeCallback implements Function1 {
    public final int mode;
    public final long rangeStart;
    public final long rangeEnd;

    public SleepDaoRangeCallback(long j, long j2, int i) {
        this.mode = i;
        this.rangeStart = j;
        this.rangeEnd = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return SleepDao_Impl.queryLatestByStartTimeBlock(this.rangeStart, this.rangeEnd, (SQLiteConnection) obj);
            case 1:
                return SleepDao_Impl.queryLatestByEndTimeBlock(this.rangeStart, this.rangeEnd, (SQLiteConnection) obj);
            default:
                return SleepDao_Impl.removeOutOfRangeBlock(this.rangeStart, this.rangeEnd, (SQLiteConnection) obj);
        }
    }
}
