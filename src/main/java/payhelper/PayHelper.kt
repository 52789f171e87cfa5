package payhelper

import android.app.Activity
import android.content.Context
import app.loading.AppScopes
import app.network.api.UserSession
import app.request.call
import app.subscribe.RestoreResultTracker
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.fentevan.health.network.entity.resp.ProductGoods
import com.fentevan.health.network.entity.resp.UserPowerResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient

/**
 * The app's Google Play billing: the store takes the payment, the server grants the plan
 * (getUserPower). Without a store (no Play services) the client never connects, every purchase
 * fails and the user stays unpaid.
 */
object PayHelper {
    /** The callbacks of the purchases under way, by product id. */
    val pendingMap = HashMap<String, PayCallback>()
    /** The store's client, once initPayClient made it; the subscribe page asks it for the plans held. */
    var client: BillingClient? = null
        private set

    fun initPayClient(context: Context) {
        if (client != null) return
        client = BillingClient.newBuilder(context.applicationContext)
            .setListener { result, purchases -> onPurchasesUpdated(result, purchases) }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        connect()
    }

    private fun connect() {
        client?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {}
            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun productType(goods: ProductGoods) =
        if (goods.productType == 2) BillingClient.ProductType.INAPP else BillingClient.ProductType.SUBS

    /** Buys goods; a non-empty oldPurchaseToken replaces that subscription. */
    fun launchPurchaseFlow(activity: Activity, goods: ProductGoods, oldPurchaseToken: String, callback: PayCallback) {
        val billing = client
        if (billing == null || !billing.isReady) {
            connect()
            callback.onPayResult(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE, BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE)
            return
        }
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(goods.productId).setProductType(productType(goods)).build()
        billing.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        ) { result, details ->
            val detail = details.firstOrNull()
            if (result.responseCode != BillingClient.BillingResponseCode.OK || detail == null) {
                callback.onPayResult(result.responseCode, result.responseCode)
                return@queryProductDetailsAsync
            }
            val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(detail)
            detail.subscriptionOfferDetails?.firstOrNull()?.let { params.setOfferToken(it.offerToken) }
            val flow = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build()))
            if (oldPurchaseToken.isNotEmpty()) {
                flow.setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(oldPurchaseToken).build()
                )
            }
            pendingMap[goods.productId] = callback
            activity.runOnUiThread {
                val launch = billing.launchBillingFlow(activity, flow.build())
                if (launch.responseCode != BillingClient.BillingResponseCode.OK) {
                    pendingMap.remove(goods.productId)?.onPayResult(launch.responseCode, launch.responseCode)
                }
            }
        }
    }

    private fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        val code = result.responseCode
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchases.forEach { purchase ->
                val callbacks = purchase.products.mapNotNull { pendingMap.remove(it) }
                callbacks.forEach { it.onGoogleSuccess() }
                acknowledge(purchase)
                pollEntitlement(true) {
                    callbacks.forEach {
                        if (UserSession.checkVipExpiry()) it.onPaySuccess() else it.onPayResult(code, -1)
                    }
                }
            }
        } else {
            // a cancel reports result 1; the other codes report themselves
            val resultCode = if (code == BillingClient.BillingResponseCode.USER_CANCELED) 1 else code
            val callbacks = pendingMap.values.toList()
            pendingMap.clear()
            callbacks.forEach { it.onPayResult(code, resultCode) }
        }
    }

    private fun acknowledge(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED || purchase.isAcknowledged) return
        client?.acknowledgePurchase(
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        ) {}
    }

    /** Restore: the store's active subscriptions, then the server's answer on the plan. */
    fun queryActivePurchases(tracker: RestoreResultTracker, restore: Boolean) {
        val billing = client
        if (billing == null || !billing.isReady) {
            connect()
            tracker.reportRestoreFail()
            return
        }
        billing.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { result, purchases ->
            when {
                result.responseCode != BillingClient.BillingResponseCode.OK -> tracker.reportRestoreFail()
                purchases.isEmpty() -> tracker.reportRestoreNoOrder()
                else -> {
                    purchases.forEach { acknowledge(it) }
                    pollEntitlement(restore) { if (!UserSession.checkVipExpiry()) tracker.reportRestoreFail() }
                }
            }
        }
    }

    /** Asks the server for the user's plan; openActivity refreshes the screens even if it is unchanged. */
    fun pollEntitlement(openActivity: Boolean = false, onDone: (() -> Unit)? = null) {
        AppScopes.appScope.launch {
            val outcome = ApiClient.call { getUserPower() }
            (outcome.value as? UserPowerResp)?.let { UserSession.updateUserPower(it.userPower, openActivity) }
            withContext(Dispatchers.Main) { onDone?.invoke() }
        }
    }
}
