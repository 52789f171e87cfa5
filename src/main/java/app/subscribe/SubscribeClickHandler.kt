/*
 * A single callback class for the subscribe screen, where index picks the action. Indexes 0 and 1
 * react to the product list loading or failing, 2 refreshes the view for a product update, 3
 * closes the screen, 4 starts a purchase, 5 restores purchases and any other index reloads the
 * goods. The list handlers switch between the product group and the empty view, and they post
 * SelectedItemScroller runs that dismiss loading and place the highlight. Purchase and restore
 * hand PurchaseCallback or RestoreResultTracker to PayHelper, which reports the results later.
 */
package app.subscribe

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fentevan.health.R
import com.fentevan.health.network.entity.resp.ProductGoods
import com.fentevan.health.ui.activity.subscribe.SubscribeActivity
import com.fentevan.health.ui.viewmodel.SubscribeViewModel
import ads.manager.CallbackDispatcher
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import payhelper.PayHelper
import app.loading.showForActivity as showLoading
import app.network.api.UserSession

class SubscribeClickHandler(
    private val activity: SubscribeActivity,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        return when (index) {
            0 -> {
                // handleProductListUpdate
                val activity = activity
                // An unchecked cast; whatever the list holds, loading is dismissed one second
                // later by SelectedItemScroller index 2.
                val goodsList = param as ArrayList<ProductGoods>?
                activity.binding.llEmpty.postDelayed(
                    SelectedItemScroller(activity, 2),
                    1000L
                )
                // A null or empty list shows the empty view instead of the product group.
                if (goodsList.isNullOrEmpty()) {
                    activity.binding.groupProduct.visibility = View.GONE
                    activity.binding.llEmpty.visibility = View.VISIBLE
                } else {
                    activity.binding.groupProduct.visibility = View.VISIBLE
                    activity.binding.llEmpty.visibility = View.GONE
                    activity.productList.setList(goodsList)
                    // Posting defers the highlight until the RecyclerView has handled the new
                    // rows, so SelectedItemScroller can look up the current item's view.
                    activity.binding.recyclerProduct.post(
                        SelectedItemScroller(activity, 1)
                    )
                }
                Unit
            }
            1 -> {
                // handleProductListError
                val activity = activity
                // On error, loading is dismissed one second later through SelectedItemScroller
                // index 0.
                activity.binding.llEmpty.postDelayed(
                    SelectedItemScroller(activity, 0),
                    1000L
                )
                activity.binding.groupProduct.visibility = View.GONE
                activity.binding.llEmpty.visibility = View.VISIBLE
                Unit
            }
            2 -> {
                // handleProductUpdate
                val activity = activity
                val event = param as ProductGoods
                val binding = activity.binding
                // The view update runs in the activity's lifecycle scope, so it is cancelled once
                // the activity is destroyed.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    updateSubscribeViewState(binding, activity, event)
                }
                Unit
            }
            3 -> {
                // handleCloseClick
                val activity = activity
                activity.finish()
                Unit
            }
            4 -> {
                // handleSubscribeClick
                val activity = activity
                // currentIndex was clamped to the list size by SelectedItemScroller when the list
                // was shown.
                val item = activity.productList.data[activity.currentIndex] as ProductGoods
                // "Subscribe_Pay" event parameters
                val pairs = arrayOf(
                    Pair("Source", activity.source.name),
                    Pair("Good", item.productId)
                )
                // When checkVipExpiry returns true, activeId is the item id of the user's current
                // power; otherwise it is empty.
                val activeId = if (UserSession.checkVipExpiry()) {
                    UserSession.getUserPower()?.itemId
                } else {
                    ""
                }
                val content = activity.getString(R.string.blood_pressure_Sleep_Content77)
                // Picks the loaded product matching activeId, or null when none matches;
                // getPeriodText receives that value for the dialog title.
                val formattedFirstProduct = (activity.viewModel as SubscribeViewModel).goodsList.value.orEmpty().filter {
                        it.productId == activeId
                    }.firstOrNull()
                val title = activity.getString(
                    R.string.blood_pressure_Pro_43,
                    activity.getPeriodText(formattedFirstProduct)
                )
                val cancel = activity.getString(R.string.blood_pressure_Cancel)
                val confirm = activity.getString(R.string.blood_pressure_Confirm)
                val sceneId = activity.getString(R.string.blood_pressure_Pro_19)
                val hashMap = PayHelper.pendingMap
                val callback = PurchaseCallback(
                    activity,
                    item,
                    sceneId,
                    activeId,
                    content,
                    title,
                    cancel,
                    confirm
                )
                // Product type 2 goes straight to the purchase flow. Other types first query
                // existing subs purchases and hand the result to a CallbackDispatcher built with
                // the product and the same callback.
                if (item.productType == 2) {
                    PayHelper.launchPurchaseFlow(activity, item, "", callback)
                } else {
                    val dispatcher = CallbackDispatcher(
                        activity,
                        item,
                        8,
                        callback
                    )
                    // query the existing "subs" purchases before buying
                    val paramsBuilder = QueryPurchasesParams.newBuilder()
                    paramsBuilder.setProductType("subs")
                    val params = paramsBuilder.build()
                    // The safe call skips the query when PayHelper has no client.
                    PayHelper.client?.queryPurchasesAsync(
                        params,
                        com.google.android.exoplayer2.video.SdkListenerDispatch(dispatcher, 12)
                    )
                }
                Unit
            }
            5 -> {
                // handleRestoreClick
                val activity = activity
                activity.showLoading()
                // "Subscribe_Page_Restore" event parameters
                val pairs = arrayOf(
                    Pair("Source", activity.source.name)
                )
                val page = activity.getString(R.string.blood_pressure_Subscribe2)
                val hashMap = PayHelper.pendingMap
                // Restore results arrive through a RestoreResultTracker that is given the restore
                // page title.
                PayHelper.queryActivePurchases(
                    RestoreResultTracker(activity, page),
                    true
                )
                Unit
            }
            else -> {
                // handleReloadClick
                val activity = activity
                // Loading is shown before the goods are fetched again; the list handlers at index
                // 0 and 1 each post a delayed dismissal.
                activity.showLoading()
                (activity.viewModel as SubscribeViewModel).loadGoods()
                Unit
            }
        }
    }
}
