@file:JvmName("ArticlesEntityKt")

package com.fentevan.health.db.entity

import android.os.Looper
import com.fentevan.health.db.SQLDatabase
import kotlinx.coroutines.launch
import app.loading.AppScopes

/**
 * On the main thread this returns before the write runs. Insert failures are dropped, so callers
 * never learn the outcome.
 */
fun ArticlesDao.save(vararg mood: ArticlesEntity) {
    // Inserts inside a transaction; failures are ignored
    val runnable = Runnable {
        SQLDatabase.instance().runInTransaction(Runnable {
            try {
                insertOrUpdate(*mood)
            } catch (e: Exception) {
            }
        })
    }
    // Avoid touching the database on the main thread
    if (Looper.getMainLooper() == Looper.myLooper()) {
        AppScopes.launch {
            runnable.run()
        }
    } else {
        runnable.run()
    }
}
