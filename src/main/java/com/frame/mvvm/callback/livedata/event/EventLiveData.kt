package com.frame.mvvm.callback.livedata.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for one-off UI events (show or hide a loading dialog), set from view models and
 * observed by the screens. An observer gets only the events set after it registered, so a screen
 * made again does not get the old one.
 */
open class EventLiveData<T> : MutableLiveData<T>() {

    /** Counts the values set; postValue ends in setValue too. */
    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val start = version
        super.observe(owner) { if (version > start) observer.onChanged(it) }
    }
}
