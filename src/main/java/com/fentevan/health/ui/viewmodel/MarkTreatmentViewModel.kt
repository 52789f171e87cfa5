package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutine.TreatmentMarkSave
import app.medication.DispatchLambda
import com.fentevan.health.ui.activity.medication.MarkTreatmentActivity
import kotlinx.coroutines.launch

import com.frame.mvvm.base.viewmodel.BaseViewModel

class MarkTreatmentViewModel : BaseViewModel() {

    val ticker by lazy { MutableLiveData<Any>() }

    /**
     * Star-projected pair; readers must cast both parts before use.
     */
    var selectedPair: Pair<*, *>? = null

    /**
     * The mark button: saves the mark of [selectedPair] (the [pair] the screen shows), then the
     * mark click's own job logs it and closes [activity] once its interstitial is done.
     */
    fun finishAppWithResultsAfterAd(activity: MarkTreatmentActivity, pair: Pair<*, *>?) {
        viewModelScope.launch { TreatmentMarkSave(this@MarkTreatmentViewModel) }
        DispatchLambda(activity, 1)(activity.binding.btnMark)
    }
}
