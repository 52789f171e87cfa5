package com.fentevan.health.db.entity

import analytics.ServerTimeInterceptor
import android.view.View
import androidx.lifecycle.viewModelScope
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.ui.activity.heartrate.HeartRateRecordDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The save click of the heart-rate record screen: writes the measured bpm, HRV and chosen status.
 * A new reading (recordId -1) is stored with the current time and handed to detailsData, which
 * opens its result; an edited one keeps its id and time, waits to sync again, and its id goes to
 * recordData, which closes the screen.
 */
class HeartRateSaveAction(
    private val activity: HeartRateRecordDetailsActivity,
    private val recordId: Long,
    private val kind: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        val model = activity.getViewModel()
        val status = (activity.pendingStatus ?: activity.originalStatus).value
        model.viewModelScope.launch(Dispatchers.IO) {
            val dao = SQLDatabase.getInstance().heartRateDao()
            if (recordId == -1L) {
                val entity = HeartRateEntity(
                    cid = ServerTimeInterceptor.getCorrectedTimeMillis(),
                    bmpValue = activity.bpm,
                    bmpStatus = status,
                    addTimeStamp = System.currentTimeMillis(),
                    hrv = activity.hrv,
                )
                entity.cid = dao.insertOrUpdate(entity).first()
                model.detailsData.postValue(entity)
            } else {
                val entity = model.findEffectiveEntity(recordId) ?: return@launch
                entity.bmpStatus = status
                entity.syncStatus = 2
                dao.insertOrUpdate(entity)
                model.recordData.postValue(recordId)
            }
        }
    }
}
