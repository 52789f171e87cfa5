package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.frame.mvvm.base.viewmodel.BaseViewModel

class MarkTreatmentViewModel : BaseViewModel() {

    val ticker by lazy { MutableLiveData<Any>() }

    /**
     * Star-projected pair; readers must cast both parts before use.
     */
    var selectedPair: Pair<*, *>? = null
}
