/*
 * Binds a HeartRateDao_Impl and an array of HeartRateEntity. invoke forwards them, together with
 * the SQLiteConnection it receives, to one of two static helpers of that DAO.
 */
package com.fentevan.health.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class HeartRateArrayFunction implements Function1 {
    // Chooses which DAO call invoke() forwards to.
    public final int selector;
    public final HeartRateDao_Impl dao;
    public final HeartRateEntity[] entities;

    public HeartRateArrayFunction(HeartRateDao_Impl dao, HeartRateEntity[] entities, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 calls deleteWith and every other value calls insertOrUpdateWith. The entities array is
        // passed by reference, and a non-connection argument fails the cast.
        switch (this.selector) {
            case 0:
                return HeartRateDao_Impl.deleteWith(this.dao, this.entities, (SQLiteConnection) obj);
            default:
                return HeartRateDao_Impl.insertOrUpdateWith(this.dao, this.entities, (SQLiteConnection) obj);
        }
    }
}
