/*
 * Registers with its owner's lifecycle on construction and unregisters at ON_DESTROY. Overrides of
 * onDestroy must call super to keep that.
 */
package com.fentevan.health.util.lifecycle

import androidx.lifecycle.LifecycleOwner

abstract class BaseSimpleLifecycleObserver(private val lifecycleOwner: LifecycleOwner) :
    BaseLifecycle {

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDestroy() {
        lifecycleOwner.lifecycle.removeObserver(this)
    }
}
