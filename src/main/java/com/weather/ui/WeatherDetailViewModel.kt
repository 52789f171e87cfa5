/*
 * Loads the current weather, the forecast and the alerts on an IO coroutine and hands them to the
 * activity through three LiveData. Each load is bracketed by a WeatherStateEvent: Loading first,
 * then Success or Failed. On failure all three values are posted as null, and the activity takes
 * that as the signal to show its loading layer again.
 */
package com.weather.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.frame.mvvm.base.viewmodel.BaseViewModel

import app.weatherdetail.WeatherDataLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tf.WeatherState
import tf.WeatherStateEvent
import app.weather.WeatherRepository

class WeatherDetailViewModel : BaseViewModel() {

    val eventBus = WeatherRepository()

    val weatherLiveData = MutableLiveData<Any?>()
    val forecastLiveData = MutableLiveData<Any?>()
    val alertLiveData = MutableLiveData<Any?>()


    /**
     * Each call starts its own coroutine, so overlapping calls, such as the first load and a
     * permission grant, can run at the same time.
     */
    fun loadWeather() {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            eventBus.sendEvent(
                WeatherStateEvent(WeatherState.Loading)
            )

            when (val result = WeatherDataLoader(this@WeatherDetailViewModel).invoke()){
                is app.weatherdetail.ResultWrapper.Success -> {
                    weatherLiveData.postValue(result.weatherInfos)
                    forecastLiveData.postValue(result.forecastInfos)
                    // Alerts are posted only when present, so a success without alerts leaves
                    // alertLiveData holding its earlier value.
                    result.alertInfos?.let { alertLiveData.postValue(it) }

                    eventBus.sendEvent(
                        WeatherStateEvent(WeatherState.Success)
                    )
                }
                is app.weatherdetail.ResultWrapper.Error -> {
                    weatherLiveData.postValue(null)
                    forecastLiveData.postValue(null)
                    alertLiveData.postValue(null)
                    eventBus.sendEvent(
                        WeatherStateEvent(WeatherState.Failed)
                    )
                }
            }
        }
    }
}
