package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import network.ApiClient
import com.fentevan.health.network.entity.resp.MusicCategory
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.reflect.IoDispatcher

class SleepHomeViewModel : BaseViewModel() {
    val categoryData = MutableLiveData<Any?>()

    companion object {
        // Returns ApiClient.request's result as is, so callers must unpack data or error
        // themselves.
        suspend fun fetchCategory(category: MusicCategory): Any? {
            return ApiClient.request(IoDispatcher) {
                musicList(category)
            }
        }
    }
}
