/*
 * Suspends for msTime milliseconds, then emits data to the shared flow.
 */
package app.eventbus

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Delay sending flow
 */
suspend fun MutableSharedFlow<Any?>.emit(msTime: Long, data: Any?) {
    delay(msTime)
    // This one-argument call resolves to the member emit, not back to this extension.
    emit(data)
}
