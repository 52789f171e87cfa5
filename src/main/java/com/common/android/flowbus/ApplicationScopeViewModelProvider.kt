package com.common.android.flowbus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Holds view models that live as long as the application, chiefly the one [EventBusCore].
 */
object ApplicationScopeViewModelProvider : ViewModelStoreOwner {

    override val viewModelStore: ViewModelStore = ViewModelStore()

    val instance: ViewModelProvider by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
    }

    fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T = instance[modelClass]

    fun getApplicationScopeViewModel(): EventBusCore = getApplicationScopeViewModel(EventBusCore::class.java)

    fun a(): EventBusCore = getApplicationScopeViewModel()

    fun getViewModel(): EventBusCore = getApplicationScopeViewModel()

    fun getEventBusCore(): EventBusCore = getApplicationScopeViewModel()

    fun getAppEventBusCore(): EventBusCore = getApplicationScopeViewModel()
}
