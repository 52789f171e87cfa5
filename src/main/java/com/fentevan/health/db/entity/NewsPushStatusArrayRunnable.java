/*
 * Wraps a NewsPushStatusDao and an array of NewsPushStatusEntity in a Runnable, so that one of two
 * static helpers in NewPushStatusEntityKt can be run on them later.
 */
package com.fentevan.health.db.entity;

public final class NewsPushStatusArrayRunnable implements Runnable {
    // Chooses which helper run() forwards to.
    public final int selector;
    public final NewsPushStatusDao dao;
    public final NewsPushStatusEntity[] entities;

    public NewsPushStatusArrayRunnable(NewsPushStatusDao dao, NewsPushStatusEntity[] entities, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final void run() {
        // 0 calls insertOrUpdateQuietly and any other value calls insertInTransaction. This is the
        // reverse of ArticlesEntitiesRunnable, where 0 is the transactional helper.
        switch (this.selector) {
            case 0:
                NewPushStatusEntityKt.insertOrUpdateQuietly(this.dao, this.entities);
                break;
            default:
                NewPushStatusEntityKt.insertInTransaction(this.dao, this.entities);
                break;
        }
    }
}
