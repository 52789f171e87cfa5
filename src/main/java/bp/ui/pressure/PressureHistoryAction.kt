/*
 * Keeps the blood pressure history list in step with data and change events. Mode 0 replaces the
 * adapter's list. Any other mode takes a BloodPressureResult and scans the adapter inside
 * AppScopes.launch to find the row with the same cid. It then switches to the main thread to
 * remove or patch that row, or it reloads the whole list through loadPressureData when the row
 * cannot be handled in place.
 */
package bp.ui.pressure

import app.torvimex.chat.PressureLevels
import app.event.BloodPressureResult
import app.loading.AppScopes
import com.fentevan.health.model.DataType
import com.fentevan.health.model.PressureBean
import com.fentevan.health.ui.activity.pressure.PressureHistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PressureHistoryAction(val activity: PressureHistoryActivity, val mode: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (mode) {
            // The cast is unchecked, so the caller must pass a list of PressureBean.
            0 -> activity.getAdapter().setList(o as List<PressureBean>)
            else -> {
                val event = o as BloodPressureResult
                AppScopes.launch {
                    // position of the changed record and the number of other data rows
                    var changedIndex = -1
                    var dataCount = 0
                    // Data rows other than the match are counted, and rows of other types are
                    // skipped. For example, with rows [other, A, B] where B changed, changedIndex
                    // is 2 and dataCount is 1.
                    activity.getAdapter().data.forEachIndexed { index, item ->
                        val bean = item
                        val cid: Long? = bean.blood?.cid
                        val targetCid: Number = event.entity?.cid ?: 0
                        if (cid == targetCid) {
                            changedIndex = index
                        } else if (bean.type == DataType.Data) {
                            dataCount++
                        }
                    }
                    withContext(Dispatchers.Main) {
                        val delStatus = event.entity?.delStatus ?: 0
                        // A delStatus of 2 counts as a deletion. The row is removed in place only
                        // when it was found and at least one other data row remains; deleting the
                        // only record therefore reloads the list.
                        if (delStatus == 2) {
                            if (dataCount != 0 && changedIndex != -1) {
                                activity.getAdapter().removeAt(changedIndex)
                            } else {
                                activity.viewModel.loadPressureData()
                            }
                        } else if (changedIndex != -1) {
                            val entity = event.entity
                            if (entity != null) {
                                val bean = activity.getAdapter().data[changedIndex]
                                // Level and color are recomputed from the new values before the
                                // entity replaces the row's blood, so the row shows the new
                                // classification.
                                val levelAndColor = PressureLevels.classify(entity)
                                entity.level = levelAndColor.first
                                entity.color = levelAndColor.second
                                bean.blood = entity
                            }
                            // The adapter position is the data index plus one when a header layout
                            // exists, e.g. data index 2 becomes position 3.
                            activity.getAdapter().notifyItemChanged((if (activity.getAdapter().hasHeaderLayout()) 1 else 0) + changedIndex)
                        } else {
                            // A record that was not deleted and is not in the list, such as a new
                            // one, triggers a full reload.
                            activity.viewModel.loadPressureData()
                        }
                    }
                }
            }
        }
    }
}
