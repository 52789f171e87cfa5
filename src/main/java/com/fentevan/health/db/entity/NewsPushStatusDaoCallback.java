/*
 * Wraps a write of an array of news push status entities as a one-argument function that a
 * database runner can call with an open SQLite connection. The mode fixed at construction picks
 * the operation. Mode 0 calls the DAO's insert-or-update helper, and every other value calls the
 * plain insert helper. Both get the same DAO and entity array.
 */
package com.fentevan.health.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class NewsPushStatusDaoCallback implements Function1 {
    public final int mode;
    public final NewsPushStatusDao_Impl dao;
    public final NewsPushStatusEntity[] entities;

    public NewsPushStatusDaoCallback(NewsPushStatusDao_Impl newsPushStatusDao_Impl, NewsPushStatusEntity[] newsPushStatusEntityArr, int i) {
        this.mode = i;
        this.dao = newsPushStatusDao_Impl;
        this.entities = newsPushStatusEntityArr;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        NewsPushStatusEntity[] newsPushStatusEntityArr = this.entities;
        NewsPushStatusDao_Impl newsPushStatusDao_Impl = this.dao;
        // The argument is cast without a check, so passing anything but a SQLiteConnection throws
        // ClassCastException.
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                return NewsPushStatusDao_Impl.callInsertOrUpdate(newsPushStatusDao_Impl, newsPushStatusEntityArr, sQLiteConnection);
            default:
                return NewsPushStatusDao_Impl.callInsert(newsPushStatusDao_Impl, newsPushStatusEntityArr, sQLiteConnection);
        }
    }
}
