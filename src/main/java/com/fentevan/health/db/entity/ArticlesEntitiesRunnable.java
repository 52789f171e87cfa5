/*
 * Wraps an ArticlesDao and an array of ArticlesEntity in a Runnable, so that one of two static
 * helpers in ArticlesEntityKt can be called on them later.
 */
package com.fentevan.health.db.entity;

public final class ArticlesEntitiesRunnable implements Runnable {
    // Chooses which helper run() forwards to.
    public final int selector;
    public final ArticlesDao dao;
    public final ArticlesEntity[] entities;

    public ArticlesEntitiesRunnable(ArticlesDao dao, ArticlesEntity[] entities, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            // Only 0 calls saveInTransaction. Every other value, negative ones included, calls
            // insertOrUpdateSafely with the same dao and the same array reference.
            case 0:
                ArticlesEntityKt.saveInTransaction(this.dao, this.entities);
                break;
            default:
                ArticlesEntityKt.insertOrUpdateSafely(this.dao, this.entities);
                break;
        }
    }
}
