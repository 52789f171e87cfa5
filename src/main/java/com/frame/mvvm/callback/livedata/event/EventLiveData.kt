package com.frame.mvvm.callback.livedata.event

import androidx.lifecycle.MutableLiveData

/**
 * LiveData for one-off UI events (show or hide a loading dialog), set from view models and
 * observed by the screens.
 */
open class EventLiveData<T> : MutableLiveData<T>()
