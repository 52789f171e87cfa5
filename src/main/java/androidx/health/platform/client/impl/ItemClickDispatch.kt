package androidx.health.platform.client.impl

import ads.ids.DatabaseListener
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.room.BoundValueCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.billing.PurchaseManager
import app.breath.ActivityNavigator
import app.breath.Companion
import app.sleep.SleepFaqItem
import app.ui.callbacks.BloodGlucoseListItem
import app.ui.callbacks.HeartRateListItem
import bloodglucose.DetailsFrom
import bp.ui.pressure.TrackerSource
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.applovin.impl.c9_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fentevan.health.network.entity.resp.SleepArticles
import com.fentevan.health.R
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.DataType
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.model.NewsShowSource
import com.fentevan.health.model.PressureBean
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.fentevan.health.ui.activity.sleep.SleepFaqDetailActivity
import com.jalvator.ads.optAdApi.config.OptAdSdkConfig
import com.jalvator.ads.optAdApi.helper.OnIdGotCallback
import heartrate.RecordSource

/**
 * Callback with two captured values whose job is chosen by [kind]. Kind 10 (AdManager.init) is
 * the ad SDK's id callback: it asks the init listener (b) to fetch the device ids into the SDK's
 * callback. Without a listener the SDK gets no ids from the app.
 * Other callers hand ItemClickDispatch on as other listener types (a billing response, an adapter click, a
 * refresh, a task continuation): each such role is one more interface here, and each interface
 * method reads kind for itself, so one kind number may mean different jobs in different methods.
 *
 * As a list's item click (a the adapter, b the page): 14 and 29 open a glucose record for editing,
 * 15 a heart-rate record, 22 a blood-pressure record, 26 a sleep article of the article list. As a
 * refresh, 25 reloads the article page b. As a child click, 24 opens the recommended article of
 * the article page b; 18 (the news details page's recommendations) and 19 (the read-news list)
 * open the tapped news, or the news list from its view-all row.
 */
class ItemClickDispatch(val kind: Int, val a: Any?, val b: Any?) : OptAdSdkConfig.IdCallback, OnItemClickListener,
    SwipeRefreshLayout.OnRefreshListener, OnItemChildClickListener, PurchasesResponseListener {
    /**
     * As a purchase query's listener: kind 10 (billing setup, a the purchase manager, b a map)
     * keeps the current subscriptions in the manager's purchase cache by product id and handles
     * each one; kind 11 (a restore, a the restore listener, b its list) hands the purchases on.
     */
    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        if (kind == 10) {
            val manager = a as PurchaseManager
            @Suppress("UNCHECKED_CAST")
            val map = b as HashMap<Any?, Any?>
            for (purchase in purchases) {
                val productId = purchase.products.firstOrNull() ?: continue
                map[productId] = purchase
            }
            manager.purchaseCache.putAll(map)
            for (purchase in purchases) manager.handlePurchase(purchase, "subs", false, false)
        } else {
            @Suppress("UNCHECKED_CAST")
            val list = b as ArrayList<Any?>
            list.addAll(purchases)
            (a as c9_2).d(list)
        }
    }

    override fun getId(callback: OnIdGotCallback) {
        (b as DatabaseListener?)?.onCreate(BoundValueCallback(callback, 10))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        when (kind) {
            14, 29 -> {
                val entity = (item as BloodGlucoseListItem).entity ?: return
                if (item.type != DataType.Data) return
                val activity = if (b is Fragment) b.requireActivity() else b as Activity
                activity.startActivity(
                    Intent(activity, BloodGlucoseRecordDetailsActivity::class.java)
                        .putExtra("extra_key_cid", entity.cid)
                        .putExtra("extra_key_from", DetailsFrom.Tracker)
                )
            }
            15 -> {
                val entity = (item as HeartRateListItem).entity ?: return
                if (item.type != DataType.Data) return
                ActivityNavigator.openHeartRateDetail(b as Activity, entity.cid, RecordSource.LIST)
            }
            22 -> {
                val bean = item as PressureBean
                if (bean.type != DataType.Data) return
                ActivityNavigator.openPressureDetail(b as Activity, TrackerSource.Tracker, bean.blood)
            }
            26 -> {
                val faq = item as SleepFaqItem
                val article = faq.articles ?: return
                if (faq.type != DataType.Faq_List) return
                val cover = view.findViewById<View>(R.id.iv_cover)
                ActivityNavigator.openSleepFaq(
                    (b as Fragment).requireActivity(),
                    article,
                    cover?.let { Pair(it, "transitionName${article.id}") }
                )
            }
            else -> throw IllegalStateException("ItemClickDispatch kind $kind handles no item click")
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            24 -> {
                val article = (adapter.getItem(position) as InfoDetailBean<*>).info as? SleepArticles ?: return
                val cover = view.findViewById<View>(R.id.iv_cover)
                ActivityNavigator.openSleepFaq(b as Activity, article, cover?.let { Pair(it, "transitionName${article.id}") })
            }
            18, 19 -> {
                val source = if (kind == 18) NewsShowSource.Recommend else NewsShowSource.Read
                val activity = b as Activity
                when (view.id) {
                    R.id.tv_view_all -> Companion.openNewsList(activity)
                    R.id.cl_item -> {
                        val news = (adapter.getItem(position) as InfoDetailBean<*>).let { it.info as? NewsEntity ?: it.newsEntity } ?: return
                        ActivityNavigator.openNewsDetails(activity, news, source)
                    }
                }
            }
            else -> throw IllegalStateException("ItemClickDispatch kind $kind handles no child click")
        }
    }

    override fun onRefresh() {
        when (kind) {
            25 -> (b as SleepFaqDetailActivity).loadData()
            else -> throw IllegalStateException("ItemClickDispatch kind $kind refreshes nothing")
        }
    }
}
