/*
 * Builds the blood pressure history list from stored readings, giving each reading a level name
 * and color, then inserting ad placeholder entries among them. The list goes to the view model on
 * the main dispatcher. The id counter is a Ref.IntRef shared with the caller, so each placeholder
 * takes the next number and later ones keep counting from there.
 */
package app.coroutine

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.model.DataType
import com.fentevan.health.model.PressureBean
import com.fentevan.health.ui.viewmodel.PressureModel
import app.torvimex.chat.PressureLevels
import ads.helper.AdHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun BloodPressureHistoryLoad(
    data: ArrayList<PressureBean>, id: Ref.IntRef, viewModel: PressureModel
) {
    val d = SQLDatabase.getInstance().bloodPressureDao().queryAllEffective()
    d.forEachIndexed { index, data1 ->
        val (levelName, levelColor) = PressureLevels.classify(data1)
        data1.level = levelName
        data1.color = levelColor
        data.add(PressureBean(data1))
        // an ad slot after the first entry and then after every third entry
        if (AdHelper.canShowNative("BloodPressure_HistoryList_")) {
            // With five readings, placeholders follow the readings at index 0 and 3, so the list
            // ends with seven entries.
            if (index == 0) {
                id.element += 1
                data.add(PressureBean(id.element))
            } else if (index % 3 == 0) {
                id.element += 1
                data.add(PressureBean(id.element))
            }
        }
    }
    // This branch runs only if the list is still empty. An ADD entry and an AD1 placeholder stand
    // in for the history, and the state post runs before the list is published.
    if (data.isEmpty()) {
        data.add(PressureBean(DataType.ADD))
        id.element += 1
        data.add(PressureBean(id.element, DataType.AD1))
        withContext(Dispatchers.Main) {
            PressureStatePost(viewModel, null).invokeSuspend(Unit)
        }
    }
    withContext(Dispatchers.Main) {
        PressureListPublisher(
            viewModel, data, null
        ).invokeSuspend(Unit)
    }
}
