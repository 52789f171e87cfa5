/*
 * Holds a long and an int with no DAO instance. invoke passes them, with the SQLiteConnection it
 * receives, to a static callQuery of NewsPushStatusDao_Impl or NewsSourceDao_Impl.
 */
package com.fentevan.health.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class TimeValueFunction implements Function1 {
    // Chooses which DAO call invoke() forwards to.
    public final int selector;
    public final long time;
    public final int value;

    /**
     * The constructor takes (value, selector, time), but both helpers receive time first and then
     * value.
     */
    public TimeValueFunction(int value, int selector, long time) {
        this.selector = selector;
        this.time = time;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 selects NewsPushStatusDao_Impl and any other value selects NewsSourceDao_Impl.
        switch (this.selector) {
            case 0:
                return NewsPushStatusDao_Impl.callQuery(this.time, this.value, (SQLiteConnection) obj);
            default:
                return NewsSourceDao_Impl.callQuery(this.time, this.value, (SQLiteConnection) obj);
        }
    }
}
