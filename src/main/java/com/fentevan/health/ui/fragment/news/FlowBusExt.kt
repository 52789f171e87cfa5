package com.fentevan.health.ui.fragment.news

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.common.android.flowbus.observeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/** The news pages' subscription to app events of type [T]: [handler] runs on the main thread while [owner] is at least [minState]. */
inline fun <reified T> flowbus(
    owner: LifecycleOwner,
    minState: Lifecycle.State = Lifecycle.State.STARTED,
    noinline handler: (T) -> Any?
): Job = observeEvent<T>(owner, Dispatchers.Main.immediate, minState, false, handler)
