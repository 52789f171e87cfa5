/*
 * Turns payment outcomes for one product into UI feedback and an analytics event tagged with the
 * activity's source and the product id. Cancellation and failure both dismiss the loading dialog.
 * A store-side success (onGoogleSuccess) shows a confirming loader, which onPaySuccess dismisses
 * if it is called afterwards, before showing the HTML success message. After success, productType
 * 2 updates the view model and posts further work built from the five product keys; every other
 * type closes the activity after 1.5 seconds.
 */
package app.subscribe

import app.tracking.Analytics
import androidx.lifecycle.lifecycleScope
import app.loading.LoadingDialogs
import app.loading.showForActivity as showLoading
import app.msg.ToastUtil
import com.applovin.impl.mediation.k_2
import com.fentevan.health.R
import com.fentevan.health.network.entity.resp.ProductGoods
import com.fentevan.health.ui.activity.subscribe.SubscribeActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import payhelper.PayCallback

class PurchaseCallback(
    private val activity: SubscribeActivity,
    private val goods: ProductGoods,
    private val successMessage: String,
    private val productKeyA: String?,
    private val productKeyB: String,
    private val productKeyC: String,
    private val productKeyD: String,
    private val productKeyE: String,
) : PayCallback {

    override fun onPayResult(code: Int, result: Int) {
        LoadingDialogs.dismissForActivity(activity)
        // result 1 means the payment was cancelled
        if (result == 1) {
            Analytics.logEventWithParams(
                "Subscribe_Pay_Cancel",
                Pair("Source", activity.source.name),
                Pair("Good", goods.productId)
            )
        } else {
            // Every result other than 1 shows the same toast, and the raw result is sent as the
            // error parameter.
            ToastUtil.show(R.string.blood_pressure_Reward_Toast)
            Analytics.logEventWithParams(
                "Subscribe_Pay_Fail",
                Pair("error", result.toString()),
                Pair("Source", activity.source.name),
                Pair("Good", goods.productId)
            )
        }
    }

    override fun onGoogleSuccess() {
        activity.showLoading(activity.getString(R.string.blood_pressure_Subscribe_Power_Confirming))
        Analytics.logEventWithParams(
            "Subscribe_Google_Success",
            Pair("Source", activity.source.name),
            Pair("Good", goods.productId)
        )
    }

    override fun onPaySuccess() {
        LoadingDialogs.dismissForActivity(activity)
        ToastUtil.showText(com.bumptech.glide.UiHelpers.fromHtml(successMessage), 1)
        Analytics.logEventWithParams(
            "Subscribe_Pay_Success",
            Pair("Source", activity.source.name),
            Pair("Good", goods.productId)
        )
        // Only productType 2 keeps the screen open; any other value, including unknown ones, takes
        // the delayed-finish branch.
        when(goods.productType) {
            2 -> {
                activity.viewModel.onPurchaseSuccess()
                val binding = activity.binding
                // Posting puts the work on the view's message queue, so it runs after this
                // callback returns and after the view model update.
                binding.tvSubscribe.post(k_2(productKeyA, productKeyB, productKeyC, productKeyD, productKeyE, activity, 5))
            }
            else -> {
                // This matches delayedFinishLogged without its dismiss step, which already ran at
                // the top of this method; the lifecycle scope cancels the pending finish if the
                // activity is destroyed first.
                activity.lifecycleScope.launch {
                    delay(1500L)
                    activity.finish()
                }
            }
        }
    }
}
