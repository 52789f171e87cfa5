/*
 * Reads the total number of blood glucose records on the caller's coroutine context, then passes
 * that count and the home fragment to updateBloodGlucoseCount on the main dispatcher.
 */
package app.me.handlers

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.BloodGlucoseDao
import com.fentevan.health.ui.fragment.home.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BloodGlucoseCountLoader(
    private val fragment : HomeFragment
) {
    suspend fun load() {
        val bloodGlucoseDao : BloodGlucoseDao = SQLDatabase.getInstance().bloodGlucoseDao()
        val allCount = bloodGlucoseDao.count()
        // The hand-off runs on the main dispatcher because it works with the fragment's views.
        withContext(Dispatchers.Main) {
            updateBloodGlucoseCount(allCount, fragment)
        }
    }
}
