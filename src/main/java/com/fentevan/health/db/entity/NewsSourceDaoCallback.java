/*
 * Defers an insert of news source entities until a SQLite connection is supplied to invoke. Mode 0
 * selects the plain insert and any other value selects insert-or-update. This is the reverse of
 * the push status callback's mapping, so a mode number cannot be carried over between the two
 * classes unchanged.
 */
package com.fentevan.health.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class NewsSourceDaoCallback implements Function1 {
    public final int mode;
    public final NewsSourceDao_Impl dao;
    public final NewsSourceEntity[] entities;

    public NewsSourceDaoCallback(NewsSourceDao_Impl newsSourceDao_Impl, NewsSourceEntity[] newsSourceEntityArr, int i) {
        this.mode = i;
        this.dao = newsSourceDao_Impl;
        this.entities = newsSourceEntityArr;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        NewsSourceEntity[] newsSourceEntityArr = this.entities;
        NewsSourceDao_Impl newsSourceDao_Impl = this.dao;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                return NewsSourceDao_Impl.callInsert(newsSourceDao_Impl, newsSourceEntityArr, sQLiteConnection);
            default:
                return NewsSourceDao_Impl.callInsertOrUpdate(newsSourceDao_Impl, newsSourceEntityArr, sQLiteConnection);
        }
    }
}
