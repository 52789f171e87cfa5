/*
 * Reads the total number of heart rate records on the caller's coroutine context, then passes that
 * count and the home fragment to updateHeartRateCount on the main dispatcher.
 */
package app.me.handlers

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.HeartRateDao
import com.fentevan.health.ui.fragment.home.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HeartRateCountLoader(
    private val fragment : HomeFragment
) {
    suspend fun load() {
        val heartRateDao : HeartRateDao = SQLDatabase.getInstance().heartRateDao()
        val allCount = heartRateDao.count()
        // The hand-off runs on the main dispatcher because it works with the fragment's views.
        withContext(Dispatchers.Main) {
            updateHeartRateCount(allCount, fragment)
        }
    }
}
