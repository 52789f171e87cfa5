/*
 * Binds a NewsDao_Impl and an array of NewsEntity into a Function1. invoke hands the dao, the
 * array and the SQLiteConnection it receives to one of four static batch helpers of that DAO.
 */
package com.fentevan.health.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class NewsArrayFunction implements Function1 {
    // Chooses which DAO call invoke() forwards to.
    public final int selector;
    public final NewsDao_Impl dao;
    public final NewsEntity[] entities;

    public NewsArrayFunction(NewsDao_Impl dao, NewsEntity[] entities, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 maps to insertIds, 1 to deleteBatch, 2 to updateBatch, and 3 or any other value to
        // insertOrUpdateIds. A negative selector also falls through to insertOrUpdateIds.
        switch (this.selector) {
            case 0:
                return NewsDao_Impl.insertIds(this.dao, this.entities, (SQLiteConnection) obj);
            case 1:
                return NewsDao_Impl.deleteBatch(this.dao, this.entities, (SQLiteConnection) obj);
            case 2:
                return NewsDao_Impl.updateBatch(this.dao, this.entities, (SQLiteConnection) obj);
            default:
                return NewsDao_Impl.insertOrUpdateIds(this.dao, this.entities, (SQLiteConnection) obj);
        }
    }
}
