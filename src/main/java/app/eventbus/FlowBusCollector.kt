/*
 * Collects the bus's event flow for a key and hands each value to an EventCollector built from the
 * caller's scope, dispatcher, this bus and action, suspending while collection runs.
 */
package app.eventbus

import com.common.android.flowbus.EventBusCore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * 常规事件
 */
suspend fun EventBusCore.flowBusCollector(
    scope: CoroutineScope,
    key: String,
    sticky: Boolean,
    observerDispatcher: CoroutineDispatcher?,
    action: (value: Any?) -> Unit
) {

    // The sticky flag selects which flow getEventFlow returns for the key.
    this.getEventFlow(key, sticky).collect(
        EventCollector(
            scope,
            observerDispatcher,
            this,
            action
        )
    )

}
