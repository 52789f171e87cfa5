package com.common.android.flowbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withStateAtLeast
import app.eventbus.emit
import app.eventbus.flowBusCollector
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The app's event bus: one shared flow per event name (the event class name), a plain one and a
 * sticky one that replays the last event to a new observer.
 */
class EventBusCore : ViewModel() {

    private val eventFlows = HashMap<String, MutableSharedFlow<Any?>>()
    private val stickyEventFlows = HashMap<String, MutableSharedFlow<Any?>>()

    fun getEventFlow(eventName: String, isSticky: Boolean): MutableSharedFlow<Any?> = synchronized(this) {
        val flows = if (isSticky) stickyEventFlows else eventFlows
        flows.getOrPut(eventName) {
            MutableSharedFlow(replay = if (isSticky) 1 else 0, extraBufferCapacity = Int.MAX_VALUE)
        }
    }

    fun <T> observeEvent(
        lifecycleOwner: LifecycleOwner,
        eventName: String,
        minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        onReceived: (T) -> Any?
    ): Job = observeEvent(lifecycleOwner, eventName, minState, dispatcher, false, onReceived)

    /** Collects events for [lifecycleOwner]'s whole life; each reaches [onReceived] once the owner is at least [minState]. */
    @Suppress("UNCHECKED_CAST")
    fun <T> observeEvent(
        lifecycleOwner: LifecycleOwner,
        eventName: String,
        minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        isSticky: Boolean,
        onReceived: (T) -> Any?
    ): Job = lifecycleOwner.lifecycleScope.launch {
        flowBusCollector(this, eventName, isSticky, dispatcher) {
            launch { lifecycleOwner.withStateAtLeast(minState) { onReceived(it as T) } }
        }
    }

    /** Delivers events on [dispatcher] for as long as [scope] lives. */
    @Suppress("UNCHECKED_CAST")
    fun <T> observeEvent(
        scope: CoroutineScope,
        eventName: String,
        minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        onReceived: (T) -> Any?
    ): Job = scope.launch {
        flowBusCollector(this, eventName, false, dispatcher) { onReceived(it as T) }
    }

    /** Suspends and delivers events in the caller's context until the caller is cancelled. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> observeEvent(eventName: String, isSticky: Boolean, onReceived: (T) -> Any?) {
        getEventFlow(eventName, isSticky).collect { onReceived(it as T) }
    }

    fun <T> b(
        lifecycleOwner: LifecycleOwner,
        eventName: String,
        minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        onReceived: (T) -> Any?
    ): Job = observeEvent(lifecycleOwner, eventName, minState, dispatcher, onReceived)

    /** Sends [value] to the plain and the sticky observers of [eventName] after [timeMillis]. */
    fun postEvent(eventName: String, value: Any?, timeMillis: Long = 0L) {
        listOf(getEventFlow(eventName, false), getEventFlow(eventName, true)).forEach { flow ->
            viewModelScope.launch { flow.emit(timeMillis, value) }
        }
    }

    fun post(eventName: String, value: Any?) = postEvent(eventName, value)

    fun d(eventName: String, value: Any?) = postEvent(eventName, value)
}
