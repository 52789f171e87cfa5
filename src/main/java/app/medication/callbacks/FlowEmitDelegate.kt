/*
 * Acts as a flow collector whose behaviour is picked by kind. Kinds 0 and 1 push a treatment list
 * into one of two reminder cards and tell an optional callback whether the list was empty. Kind 2
 * runs a callback and drops any exception it throws. Kind 3 turns Preferences into StoredData and
 * passes it downstream. Kind 4 runs a suspend side effect and then forwards the value. Kind 5
 * pairs each value with a running index, and any other kind turns the first positive count into a
 * single START command. target and delegate are cast to match the kind, so a mismatched pair fails
 * with ClassCastException on the first emit.
 */
package app.medication.callbacks

import androidx.datastore.preferences.core.Preferences
import app.store.StoreKeys
import app.store.StoredData
import com.fentevan.health.db.entity.TreatmentsWithAll
import com.fentevan.health.ui.widget.MedicationReminderCard
import com.fentevan.health.ui.widget.MedicationReminderCard2
import com.common.android.flowbus.EventBusCore
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

internal class FlowEmitDelegate(
    private val kind: Int,
    private val target: Any,
    private val delegate: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                // The callback gets true when the list is empty, so the caller can react to a card
                // with no treatments.
                val allList = value as List<*>
                (this.target as MedicationReminderCard).showMedicationData(allList as List<TreatmentsWithAll>)
                (this.delegate as Function1<Boolean, Unit>?)
                    ?.invoke(allList.isEmpty())
            }

            1 -> {
                val targets = value as List<*>
                (this.target as MedicationReminderCard2).showMedicationData(targets as List<TreatmentsWithAll>)
                (this.delegate as Function1<Boolean, Unit>?)
                    ?.invoke(targets.isEmpty())
            }

            2 -> {
                val bus = (this.target as EventBusCore)
                val action = (this.delegate as Function1<Any?, Unit>)
                // Exceptions from the action are caught and discarded, so one failing handler does
                // not end the collection.
                try {
                    action.invoke(value)
                } catch (_: Exception) {
                }
            }

            3 -> {
                val p = value as Preferences
                // The value stored under StoreKeys.ID may be null when the key is absent, and it
                // is passed to StoredData as it is.
                val json = p[StoreKeys.ID]
                val treatment = StoredData(json)
                (this.target as FlowCollector<Any?>).emit(treatment)
            }

            4 -> {
                val action = this.target as FlowCollector<Any?>
                val c = this.delegate as suspend (Any?) -> Unit
                // The side effect runs first, so downstream sees each value only after c has
                // finished with it.
                c(value)
                action.emit(value)
            }

            5 -> {
                val a = this.target as FlowCollector<Any?>
                val c = this.delegate as Ref.IntRef
                // The index is read before the increment, so the first value gets 0. The check
                // runs after the counter moves, and it trips once the Int wraps past MAX_VALUE
                // into negatives.
                val v = c.element
                c.element = v + 1
                if (v < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                a.emit(IndexedValue(v, value))
            }

            else -> {
                val s = this.target as Ref.BooleanRef
                val push = value as Number
                // Zero and negative counts emit nothing and do not clear the flag, so START goes
                // out at most once for each BooleanRef.
                if (push.toInt() > 0) {
                    if (s.element) return
                    s.element = true
                    (this.delegate as FlowCollector<Any?>).emit(SharingCommand.START)
                }
            }
        }
    }
}
