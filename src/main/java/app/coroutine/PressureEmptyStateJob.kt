/*
 * Sets the model's min flag true when the referenced list is null or empty.
 */
package app.coroutine

import com.fentevan.health.ui.viewmodel.PressureViewModel
import kotlin.jvm.internal.Ref

fun pressureEmptyState(
    model: PressureViewModel,
    result: Ref.ObjectRef<List<*>?>
) {
    model.minData.value = result.element.isNullOrEmpty()
}
