package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutine.BloodGlucoseHistoryUpdater
import app.coroutine.GlucoseHistoryViewData
import app.ui.callbacks.BloodGlucoseListItem
import com.fentevan.health.model.DataType
import app.torvimex.chat.GlucoseMealStatus as DateRangeFilter
import com.fentevan.health.db.SQLDatabase
import com.frame.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.TreeSet

class BloodGlucoseHistoryModel : BaseViewModel() {

    /** Whether there are readings, the statuses they have, and the readings of the chosen status. */
    val historyLiveData = MutableLiveData<GlucoseHistoryViewData>()

    /** Loads every stored reading of [status], or of every status when null. */
    fun requestHistory(status: DateRangeFilter?) {
        viewModelScope.launch(Dispatchers.IO) {
            val all = SQLDatabase.getInstance().bloodGlucoseDao().queryAllEffective()
            val statuses = TreeSet<DateRangeFilter>(all.mapNotNull { e -> DateRangeFilter.values().firstOrNull { it.code == e.bloodGlucoseStatus } })
            val records = if (status == null) all else all.filter { it.bloodGlucoseStatus == status.code }
            withContext(Dispatchers.Main) {
                BloodGlucoseHistoryUpdater(this@BloodGlucoseHistoryModel, all.isNotEmpty(), statuses, records.map { BloodGlucoseListItem(DataType.Data, it) }, null)
                    .invokeSuspend(Unit)
            }
        }
    }
}
