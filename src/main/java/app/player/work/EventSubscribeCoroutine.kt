/*
 * Registers callback for NewsChangedEvent on the application-scoped EventBusCore, keyed by the
 * event's class name, and passes the sticky flag through unchanged.
 */
package app.player.work

import app.event.NewsChangedEvent
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore

suspend fun subscribeNewsChangedEvent(sticky: Boolean, callback: (NewsChangedEvent) -> Unit) {
    ApplicationScopeViewModelProvider.instance[EventBusCore::class.java]
        .observeEvent(NewsChangedEvent::class.java.name, sticky, callback)
}
