package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.frame.mvvm.base.viewmodel.BaseViewModel

class ReadNewsViewModel : BaseViewModel() {
    /**
     * Untyped holder; observers have to cast whatever value is posted.
     */
    val readNewsData = MutableLiveData<Any>()
}
