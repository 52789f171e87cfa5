/*
 * Reads the total number of blood pressure records on the caller's coroutine context, then passes
 * that count and the home fragment to updateBloodPressureCount on the main dispatcher.
 */
package app.me.handlers

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.BloodPressureDao
import com.fentevan.health.ui.fragment.home.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BloodPressureCountLoader(
    private val fragment : HomeFragment
) {
    suspend fun load() {
        val bloodPressureDao : BloodPressureDao = SQLDatabase.getInstance().bloodPressureDao()
        val allCount = bloodPressureDao.count()
        // The hand-off runs on the main dispatcher because it works with the fragment's views.
        withContext(Dispatchers.Main) {
            updateBloodPressureCount(allCount, fragment)
        }
    }
}
