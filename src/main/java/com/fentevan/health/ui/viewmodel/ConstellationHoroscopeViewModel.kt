/*
 * Fetches the day's horoscope for one sign position and publishes the result through LiveData.
 * fetchHoroscope shows the loading dialog, runs the request on the IO dispatcher and hides the
 * dialog. It then posts either the error or the response's info to horoscopeState, and finally
 * posts the position to horoscopeTimeout.
 */
package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.request.call
import com.fentevan.health.network.entity.req.HoroscopeReq
import com.fentevan.health.network.entity.resp.HoroscopeDataResp
import com.fentevan.health.network.entity.resp.HoroscopeInfo
import com.frame.mvvm.base.viewmodel.BaseViewModel
import network.ApiClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConstellationHoroscopeViewModel : BaseViewModel() {

    val horoscopeTimeout by lazy { MutableLiveData<Any>() }

    /** The day's horoscope of the sign fetched last (data), or why it could not be had (error). */
    class HoroscopeState {
        val data = MutableLiveData<HoroscopeInfo?>()
        val error = MutableLiveData<Exception>()
    }

    val horoscopeState = HoroscopeState()

    /** 获取星座运势 */
    fun fetchHoroscope(position: Int) {

        // show the loading dialog
        loadingChange.showLoading.setValue("")

        viewModelScope.launch(Dispatchers.IO) {
            val outcome = ApiClient.call { getHoroscope(HoroscopeReq(constellation = position)) }
            loadingChange.hideLoading.postValue(true)
            val error = outcome.error
            if (error != null) {
                horoscopeState.error.postValue(error)
            } else {
                horoscopeState.data.postValue((outcome.value as HoroscopeDataResp?)?.info)
            }

            // This is posted after both branches, so observers learn which position finished even
            // when the request failed.
            horoscopeTimeout.postValue(position)
        }
    }

}
