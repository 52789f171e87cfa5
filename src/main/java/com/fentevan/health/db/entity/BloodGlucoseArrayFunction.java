/*
 * Binds a BloodGlucoseDao_Impl and an array of BloodGlucoseEntity into a Function1. Its invoke
 * takes a SQLite connection as its only argument and hands the dao, the array and that connection
 * to a static helper of the DAO.
 */
package com.fentevan.health.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class BloodGlucoseArrayFunction implements Function1 {
    // Chooses which DAO call invoke() forwards to.
    public final int selector;
    public final BloodGlucoseDao_Impl dao;
    public final BloodGlucoseEntity[] entities;

    public BloodGlucoseArrayFunction(BloodGlucoseDao_Impl dao, BloodGlucoseEntity[] entities, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 selects callDelete and any other value selects callInsertOrUpdate. A non-null argument
        // that is not a SQLiteConnection throws ClassCastException.
        switch (this.selector) {
            case 0:
                return BloodGlucoseDao_Impl.callDelete(this.dao, this.entities, (SQLiteConnection) obj);
            default:
                return BloodGlucoseDao_Impl.callInsertOrUpdate(this.dao, this.entities, (SQLiteConnection) obj);
        }
    }
}
