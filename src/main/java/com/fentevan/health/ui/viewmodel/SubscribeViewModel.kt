package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.UserSession
import com.fentevan.health.network.entity.resp.ProductGoods
import com.fentevan.health.network.entity.resp.QueryPayGoodsResp
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.frame.mvvm.network.entity.BaseResponse
import kotlinx.coroutines.launch
import network.ApiClient

class SubscribeViewModel : BaseViewModel() {
    val goodsData = MutableLiveData<Any?>()
    val loadingData = MutableLiveData<Any?>()
    val errorData = MutableLiveData<Any?>()
    var items: ArrayList<Any?> = ArrayList()

    /** The plans on sale, for the subscribe page's list. */
    val goodsList = MutableLiveData<List<ProductGoods>>()

    /** True closes the page after a purchase or restore; the callbacks report every other outcome. */
    val payResult = MutableLiveData<Boolean?>()
    val restoreResult = MutableLiveData<Boolean?>()

    fun loadGoods() {
        // Publishes the items list itself on viewModelScope, whose default dispatcher is the main
        // thread. The server's plans replace it; a failed request publishes its error instead.
        viewModelScope.launch {
            val outcome = ApiClient.respS { queryPayGoods() }
            val resp = (outcome.value as BaseResponse<*>?)?.data as QueryPayGoodsResp?
            val list = resp?.list
            if (list == null) {
                errorData.value = outcome.error
                return@launch
            }
            items = ArrayList(list)
            goodsData.value = items
            goodsList.value = list
            // The plan the user holds, among the served ones, sets the page's VIP state.
            list.firstOrNull { it.productId == UserSession.getUserPower()?.itemId }?.let { loadingData.value = it }
        }
    }

    /** A plan that keeps the page open was bought: the list is shown again. */
    fun onPurchaseSuccess() = loadGoods()
}
