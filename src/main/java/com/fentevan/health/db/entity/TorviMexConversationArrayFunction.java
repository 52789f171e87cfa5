/*
 * Binds a TorviMexConversationDao_Impl and an array of TorviMexConversationEntity. invoke forwards
 * them, together with the SQLiteConnection it receives, to one of two static helpers of that DAO.
 */
package com.fentevan.health.db.entity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class TorviMexConversationArrayFunction implements Function1 {
    // Chooses which DAO call invoke() forwards to.
    public final int selector;
    public final TorviMexConversationDao_Impl dao;
    public final TorviMexConversationEntity[] entities;

    public TorviMexConversationArrayFunction(TorviMexConversationDao_Impl dao, TorviMexConversationEntity[] entities, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 calls runInsertOrUpdate and any other value calls runDelete. This is the reverse of
        // the blood glucose, blood pressure and heart rate array functions, where 0 deletes.
        switch (this.selector) {
            case 0:
                return TorviMexConversationDao_Impl.runInsertOrUpdate(this.dao, this.entities, (SQLiteConnection) obj);
            default:
                return TorviMexConversationDao_Impl.runDelete(this.dao, this.entities, (SQLiteConnection) obj);
        }
    }
}
