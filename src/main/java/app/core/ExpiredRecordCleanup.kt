package app.core

import analytics.ServerTimeInterceptor
import com.fentevan.health.db.SQLDatabase

/**
 * Deletes stored records that are older than 30 days.
 */
class ExpiredRecordCleanup {

    suspend fun cleanExpired() {
        val currentTime = ServerTimeInterceptor.getCorrectedTimeMillis()
        // The cutoff is 30 days before now, since 2592000000 ms = 30 × 24 × 3600 × 1000. Corrected
        // time keeps it independent of the device clock.
        val threshold = currentTime - 2592000000L

        SQLDatabase.getInstance().dreamDao().deleteByTime(threshold)
    }
}
