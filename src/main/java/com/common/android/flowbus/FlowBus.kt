package com.common.android.flowbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/** Observes events of type [T], keyed by its class name, while this owner is at least [minActiveState]. */
inline fun <reified T> LifecycleOwner.observeEvent(
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    isSticky: Boolean = false,
    noinline onReceived: (T) -> Any?
): Job = observeEvent(this, dispatcher, minActiveState, isSticky, onReceived)

inline fun <reified T> LifecycleOwner.observeEvent(
    minActiveState: Lifecycle.State,
    dispatcher: CoroutineDispatcher,
    isSticky: Boolean = false,
    noinline onReceived: (T) -> Any?
): Job = observeEvent(this, dispatcher, minActiveState, isSticky, onReceived)

@JvmName("observeEventOf")
inline fun <reified T> observeEvent(
    lifecycleOwner: LifecycleOwner,
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    isSticky: Boolean = false,
    noinline onReceived: (T) -> Any?
): Job = ApplicationScopeViewModelProvider.getApplicationScopeViewModel()
    .observeEvent(lifecycleOwner, T::class.java.name, minActiveState, dispatcher, isSticky, onReceived)

/** Posts [event] under its class name, after [timeMillis]. */
inline fun <reified T> postEvent(event: T, timeMillis: Long = 0L) =
    ApplicationScopeViewModelProvider.getApplicationScopeViewModel().postEvent(T::class.java.name, event, timeMillis)
