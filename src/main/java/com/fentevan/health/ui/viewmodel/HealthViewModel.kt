package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutine.loadDrinkWaterJob
import kotlinx.coroutines.launch

import com.frame.mvvm.base.viewmodel.BaseViewModel

class HealthViewModel : BaseViewModel() {

    /**
     * Created lazily on first access; the other holders are built with the ViewModel.
     */
    val healthData by lazy { MutableLiveData<Any>() }

    val lifestyleData = MutableLiveData<Any>()

    private val trendData = MutableLiveData<Any>()

    val statusData = MutableLiveData<Any>()

    /** Reads today's water intake into [statusData]. */
    fun loadDrinkWater() {
        viewModelScope.launch { loadDrinkWaterJob(this@HealthViewModel) }
    }
}
