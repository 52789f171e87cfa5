package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class SubscribeViewModel : BaseViewModel() {
    val goodsData = MutableLiveData<Any?>()
    val loadingData = MutableLiveData<Any?>()
    val errorData = MutableLiveData<Any?>()
    var items: ArrayList<Any?> = ArrayList()

    fun loadGoods() {
        // Publishes the items list itself on viewModelScope, whose default dispatcher is the main
        // thread.
        viewModelScope.launch { goodsData.value = items }
    }
}
