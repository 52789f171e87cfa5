/*
 * Wraps a drink-water record, and on send passes an IntValueEvent holding its cup count, keyed by
 * that event class's name.
 */
package app.coroutine

import app.event.IntValueEvent
import com.fentevan.health.db.entity.DrinkWaterEntity
import com.common.android.flowbus.ApplicationScopeViewModelProvider

class DrinkWaterEventSender (private val entity: DrinkWaterEntity){

    fun send() {
        ApplicationScopeViewModelProvider.a()
            .d(
                IntValueEvent::class.java.name,
                IntValueEvent(entity.cups))
    }
}
