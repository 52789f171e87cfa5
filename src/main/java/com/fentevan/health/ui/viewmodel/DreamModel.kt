package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.frame.mvvm.base.viewmodel.BaseViewModel

/**
 * Untyped holder; observers have to cast whatever value is posted.
 */
class DreamModel : BaseViewModel() {

    val dreamData = MutableLiveData<Any>()
}
