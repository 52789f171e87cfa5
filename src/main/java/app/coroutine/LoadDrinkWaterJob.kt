/*
 * Loads today's drink-water data, keyed by the day string formatted from the current time.
 */
package app.coroutine

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.ui.viewmodel.HealthViewModel
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util2.DateUtil

suspend fun loadDrinkWaterJob(model: HealthViewModel) {
    val date = DateUtil.formatDay(Date(System.currentTimeMillis()))
    val dao = SQLDatabase.getInstance().drinkWaterDao()
    // The DAO query and the LiveData write in loadDrinkWater both run on Main.
    withContext(Dispatchers.Main) {
        loadDrinkWater(model, dao, date)
    }
}
