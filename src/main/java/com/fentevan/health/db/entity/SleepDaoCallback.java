/*
 * Packs a sleep DAO and an array of sleep entities with a mode, so one function object can run
 * insert, delete or the limited insert when invoked. Modes 0 and 1 receive a connection and insert
 * or delete the entities. Every mode from 2 upward goes to the limited insert.
 */
package com.fentevan.health.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SleepDaoCallback implements Function1 {
    public final int mode;
    public final SleepDao_Impl dao;
    public final SleepEntity[] entities;

    public SleepDaoCallback(SleepDao_Impl sleepDao_Impl, SleepEntity[] sleepEntityArr, int i) {
        this.mode = i;
        this.dao = sleepDao_Impl;
        this.entities = sleepEntityArr;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        SleepEntity[] sleepEntityArr = this.entities;
        SleepDao_Impl sleepDao_Impl = this.dao;
        // The last mode receives a continuation instead of a connection
        switch (i) {
            case 0:
                return SleepDao_Impl.insertSleepEntitiesBlock(sleepDao_Impl, sleepEntityArr, (SQLiteConnection) obj);
            case 1:
                return SleepDao_Impl.deleteSleepEntitiesBlock(sleepDao_Impl, sleepEntityArr, (SQLiteConnection) obj);
            // Because this branch casts to Continuation, calling it with a SQLiteConnection, or
            // modes 0 and 1 with a Continuation, throws ClassCastException.
            default:
                return SleepDao_Impl.insetSleepEntityWithLimitBlock(sleepDao_Impl, sleepEntityArr, (Continuation) obj);
        }
    }
}
