package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.mbridge.msdk.video.signal.communication.b

class TreatmentListViewModel : BaseViewModel() {
    val treatmentList = b.p(18)
    /**
     * Starts false, so the list opens outside selection mode.
     */
    val selectionMode = MutableLiveData<Boolean>(false)
}
