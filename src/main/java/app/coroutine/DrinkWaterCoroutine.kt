/*
 * Adds one cup to today's water record and records the change. Today's row is looked up by its
 * formatted day. If the row exists, its count goes up by one, capped at the user's cup setting. If
 * there is no row, a new one starts at one cup, stamped with the start of the day. After a change,
 * the count is set on the view model and the row is upserted. Then a drink-water clock mark is
 * stored, a clock event is posted, and a drink-water event is sent on the main thread.
 */
package app.coroutine

import event.ClockEvent as AppHelper
import app.settings.AppPrefs
import app.util2.DateUtil
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.ClockEntity
import com.fentevan.health.db.entity.ClockType
import com.fentevan.health.db.entity.DrinkWaterEntity
import com.fentevan.health.ui.viewmodel.WaterViewModel
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import kotlin.math.max
import kotlin.math.min

suspend fun drinkWaterCoroutine(viewModel: WaterViewModel) {
    val currentTimestamp = System.currentTimeMillis()
    val day = DateUtil.formatDay(Date(currentTimestamp))
    val queryDrinkWaterSn = SQLDatabase.database().drinkWaterDao()
    var data = queryDrinkWaterSn.query(day)
    when {
        data != null -> {
            // Example: with userWaterCups 8 and 3 stored cups this gives 4; with 8 stored it stays
            // 8, so the early return skips every write.
            val cups = min(AppPrefs.userWaterCups, max(data.cups + 1, 1))
            if (data.cups == cups) {
                viewModel.cups = data.cups
                return
            }
            data.cups = cups
            data
        }
        else -> {
            // New rows begin at one cup, and the timestamp is the start of the day rather than the
            // moment of drinking.
            val timestamp = DateUtil.startOfDay(currentTimestamp)
            DrinkWaterEntity(day, 1, timestamp)
        }
    }.also {
        viewModel.cups = it.cups
        queryDrinkWaterSn.insertOrUpdate(it)
        val clock = ClockEntity(ClockType.DRINK_WATER, System.currentTimeMillis())
        val clockDao = SQLDatabase.database().clockDao()
        clockDao.insertOrUpdateRemindMark(clock)
        val eventData = AppHelper(null)
        ApplicationScopeViewModelProvider.a().d(
            AppHelper::class.java.name,
            eventData
        )
        // The event is sent from the main thread.
        withContext(Dispatchers.Main) {
            DrinkWaterEventSender(it).send()
        }
    }
}
