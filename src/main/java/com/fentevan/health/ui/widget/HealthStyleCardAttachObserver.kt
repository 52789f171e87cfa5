/*
 * Lifecycle observer whose only hook is the owner's resume, where it reads BaseFrameLayout's
 * shared defaultState.
 */
package com.fentevan.health.ui.widget

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.medication.callbacks.BaseFrameLayout

class HealthStyleCardAttachObserver : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        val defaultState = BaseFrameLayout.defaultState
        throw NullPointerException()
    }
}
