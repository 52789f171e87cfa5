package com.fentevan.health.db.entity

import android.os.Looper
import com.fentevan.health.db.SQLDatabase
import kotlinx.coroutines.launch
import app.loading.AppScopes

fun NewsPushStatusDao.save(vararg mood: NewsPushStatusEntity){
    val runnable = Runnable {
        SQLDatabase.getInstance().runInTransaction(Runnable {
            // Exceptions from the write are swallowed, so callers never learn whether it failed.
            try {
                insertOrUpdate(*mood)
            } catch (ignored: Exception) {
            }
        })
    }
    // On the main thread the write is handed to a coroutine, otherwise it runs directly
    if (Looper.getMainLooper() == Looper.myLooper()) {
        // Main-thread callers return before the write runs; other callers wait until it ends.
        AppScopes.app.launch {
            runnable.run()
        }
    } else {
        runnable.run()
    }
}
