package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.frame.mvvm.base.viewmodel.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConstellationHoroscopeViewModel : BaseViewModel() {

    val horoscopeTimeout by lazy { MutableLiveData<Any>() }

    /** 获取星座运势 */
    fun fetchHoroscope(position: Int) {

        // show the loading dialog
        loadingChange.showLoading.setValue("")

        // The result is posted with postValue because this block runs on an IO thread, so
        // observers receive the position on the main thread.
        viewModelScope.launch(Dispatchers.IO) {

            horoscopeTimeout.postValue(position)
        }
    }

}
