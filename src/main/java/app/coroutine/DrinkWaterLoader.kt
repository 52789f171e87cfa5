/*
 * Publishes the DAO's result for one date string into the model's status data.
 */
package app.coroutine

import com.fentevan.health.db.entity.DrinkWaterDao
import com.fentevan.health.ui.viewmodel.HealthViewModel

suspend fun loadDrinkWater(
    model: HealthViewModel,
    dao: DrinkWaterDao,
    date: String
) {
    model.statusData.value = dao.query(date)
}
