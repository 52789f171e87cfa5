package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.UserSession
import app.subscribe.PurchaseCallback
import app.subscribe.RestoreResultTracker
import com.fentevan.health.R
import com.fentevan.health.network.entity.resp.ProductGoods
import com.fentevan.health.network.entity.resp.QueryPayGoodsResp
import com.fentevan.health.ui.activity.subscribe.SubscribeActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.frame.mvvm.network.entity.BaseResponse
import kotlinx.coroutines.launch
import network.ApiClient
import payhelper.PayHelper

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

    /**
     * Buys [goods] through the store. The user's current plan (if any) names the plan being
     * replaced in the callback's texts.
     */
    fun purchase(activity: SubscribeActivity, goods: ProductGoods) {
        val activeId = if (UserSession.checkVipExpiry()) UserSession.getUserPower()?.itemId.orEmpty() else ""
        val current = goodsList.value?.firstOrNull { it.productId == activeId }
        val callback = PurchaseCallback(
            activity,
            goods,
            activity.getString(R.string.blood_pressure_Pro_19),
            activeId,
            activity.getString(R.string.blood_pressure_Sleep_Content77),
            activity.getString(R.string.blood_pressure_Pro_43, activity.getPeriodText(current)),
            activity.getString(R.string.blood_pressure_Cancel),
            activity.getString(R.string.blood_pressure_Confirm)
        )
        PayHelper.launchPurchaseFlow(activity, goods, "", callback)
    }

    /** Looks for the store's active purchases and asks the server to grant them. */
    fun restore(activity: SubscribeActivity) {
        PayHelper.queryActivePurchases(
            RestoreResultTracker(activity, activity.getString(R.string.blood_pressure_Subscribe2)),
            true
        )
    }

    /** A plan that keeps the page open was bought: the list is shown again. */
    fun onPurchaseSuccess() = loadGoods()
}
