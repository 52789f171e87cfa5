package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.frame.mvvm.base.viewmodel.BaseViewModel

class HealthViewModel : BaseViewModel() {

    /**
     * Created lazily on first access; the other holders are built with the ViewModel.
     */
    val healthData by lazy { MutableLiveData<Any>() }

    val lifestyleData = MutableLiveData<Any>()

    private val trendData = MutableLiveData<Any>()

    val statusData = MutableLiveData<Any>()
}
