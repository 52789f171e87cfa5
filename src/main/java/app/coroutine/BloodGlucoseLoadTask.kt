package app.coroutine

import app.settings.AppPrefs
import app.torvimex.chat.BloodGlucoseHelper
import app.torvimex.chat.GlucoseUnit
import com.fentevan.health.db.entity.BloodGlucoseEntity
import com.fentevan.health.ui.viewmodel.BloodGlucoseRecordDetailsModel

/**
 * Hands a saved glucose reading back to the record screen: the unit it was entered in becomes the
 * one in use and is stored as the last save unit, and the model posts the new record, or the id
 * of an edited one (an edit is marked for sync with syncStatus 2 before it is saved).
 */
class BloodGlucoseLoadTask(
    private val unit: GlucoseUnit,
    private val ids: List<Long>,
    private val model: BloodGlucoseRecordDetailsModel,
    private val entity: BloodGlucoseEntity,
) {
    fun load() {
        BloodGlucoseHelper.setUnit(unit)
        AppPrefs.setBloodGlucoseSaveUnitId(unit.id)
        model.detailLiveData.value = if (entity.syncStatus == 2) ids.firstOrNull() ?: entity.cid else entity
    }
}
