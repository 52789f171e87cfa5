package com.frame.mvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import com.frame.mvvm.callback.livedata.event.EventLiveData

/**
 * ViewModel基类，持有加载弹窗事件
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * 内置的加载弹窗事件：showLoading 传提示文字，hideLoading 关闭
     */
    inner class UiLoadingChange {
        val showLoading by lazy { EventLiveData<String>() }

        val hideLoading by lazy { EventLiveData<Boolean>() }

        /** View models post the dialog text here; it is the same event the screens observe as showLoading. */
        val showDialog: EventLiveData<String> get() = showLoading
    }
}
