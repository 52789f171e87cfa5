/*
 * Carries two ints and a selector but no DAO instance. invoke can therefore pass the two ints,
 * plus the SQLiteConnection it receives, to static helpers of TorviMexMessageDao_Impl or
 * ArticlesDao_Impl.
 */
package com.fentevan.health.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class IntPairConnectionFunction implements Function1 {
    // Chooses which DAO call invoke() forwards to.
    public final int selector;
    /**
     * Always passed as the first int argument of the chosen helper, with no range check here.
     */
    public final int first;
    /**
     * Always passed as the second int argument, right after first, so swapping the two at
     * construction silently swaps them in the helper call.
     */
    public final int second;

    /**
     * Parameter order is (first, second, selector), so callers must pass the selector last.
     */
    public IntPairConnectionFunction(int first, int second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 goes to TorviMexMessageDao_Impl. 1, 2, 3 and any other value go to ArticlesDao_Impl
        // with the same two ints.
        switch (this.selector) {
            case 0:
                return TorviMexMessageDao_Impl.deleteMessage(this.first, this.second, (SQLiteConnection) obj);
            case 1:
                return ArticlesDao_Impl.queryWithIntArgs(this.first, this.second, (SQLiteConnection) obj);
            case 2:
                return ArticlesDao_Impl.selectWithIntArgs(this.first, this.second, (SQLiteConnection) obj);
            case 3:
                return ArticlesDao_Impl.fetchWithIntArgs(this.first, this.second, (SQLiteConnection) obj);
            default:
                return ArticlesDao_Impl.loadWithIntArgs(this.first, this.second, (SQLiteConnection) obj);
        }
    }
}
