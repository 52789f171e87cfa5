/*
 * Lets implementers be notified through onDestroy when an observed lifecycle reaches ON_DESTROY.
 */
package com.fentevan.health.util.lifecycle

import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

@Keep
interface BaseLifecycle : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy()
}
