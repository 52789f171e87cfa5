/*
 * Shows the membership subscribe page: it records the entry source, lists the purchasable products
 * and closes itself once a payment or restore reports success. Products, errors and loading state
 * come from SubscribeViewModel LiveData and go to SubscribeClickHandler instances, each built with
 * its own integer code, and the page's buttons route to the same handler class. Every finish(),
 * whether from the close button, a payment or a restore, also logs the close event. The product
 * adapter is created lazily and attached in a coroutine, so it exists only after initView has
 * returned.
 */
package com.fentevan.health.ui.activity.subscribe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.breath.ScreenLauncher
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivitySubscribeBinding
import com.fentevan.health.network.entity.resp.ProductGoods
import com.fentevan.health.ui.base.BaseActivity
import com.fentevan.health.ui.viewmodel.SubscribeViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.loading.setDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.api.UserSession
import app.subscribe.AnalyticsPage as SubscribeSource
import app.subscribe.SubscribeClickHandler
import app.subscribe.SubscribeLambdaProvider
import app.tracking.Analytics

/**
 * 会员订阅页
 */
class SubscribeActivity : BaseActivity<SubscribeViewModel, ActivitySubscribeBinding>() {

    companion object {
        /** Opens the subscribe page; source is read back as [source]. */
        @JvmStatic
        fun start(context: Context, source: SubscribeSource) {
            // The source goes into the intent as a Serializable extra under "source", which is the
            // same key the source property reads back.
            ScreenLauncher.start(context, Intent(context, SubscribeActivity::class.java).putExtra("source", source))
        }
    }


    var currentIndex = 0


    /**
     * Lazy, so the intent is read on first use, which is in initView when the show event is
     * logged.
     */
    val source by lazy {
        // A missing extra, or one of another type, falls back to the first constant of the source
        // enum, so source is never null.
        intent.getSerializableExtra("source") as? SubscribeSource ?: SubscribeSource.values().first()
    }
    /**
     * The provider's result is cast with a plain `as`, so a result of any other type throws
     * ClassCastException on first access; that first access happens when the adapter is attached
     * in initView.
     */
    val productList by lazy { SubscribeLambdaProvider(this, 1)() as RvAdapter }


    /**
     * 观察 ViewModel 的响应式数据。
     * Side-effects：订阅 LiveData。
     */
    override fun observeViewModel() {
        super.observeViewModel()
        // Each handler gets a distinct code (0, 1, 2) for goods, errors and loading; the click
        // handlers below use codes 3 to 6.
        viewModel.goodsData.observe(this, Observer(SubscribeClickHandler(this, 0)))
        viewModel.errorData.observe(this, Observer(SubscribeClickHandler(this, 1)))
        viewModel.loadingData.observe(this, Observer(SubscribeClickHandler(this, 2)))
        // Only an explicit true closes the page; false or null results are ignored.
        viewModel.payResult.observe(this) { if (it == true) finish() }
        viewModel.restoreResult.observe(this) { if (it == true) finish() }
    }

    /**
     * 关闭页面。
     * Side-effects: 上报关闭埋点。
     */
    override fun finish() {
        // The close event is logged on every finish() call, including the ones triggered by a
        // payment or restore result.
        super.finish()
        Analytics.logEventWithFlag("Subscribe_Page_Close", false)
    }

    /**
     * 初始化视图控件与事件。
     * Pre-requisite: ViewBinding 已就绪。
     * Side-effects: 绑定点击事件、上报埋点。
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The source is reported by its enum constant name.
        Analytics.logEventWithParams("Subscribe_Show", "Source" to source.name)
        val binding = viewBinding
        applyStatusBarPadding(binding.flToolbar, isNightMode())
        binding.ivClose.setDebouncedClickListener(SubscribeClickHandler(this, 3))
        // The button stays disabled until a plan is listed (SelectedItemScroller).
        binding.tvSubscribe.setDebouncedClickListener(SubscribeClickHandler(this, 4))
        // Dispatchers.Main posts this block, so the adapter is created and set after initView
        // returns rather than in the middle of it.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.recyclerProduct.adapter = productList
        }
        binding.tvRestore.setDebouncedClickListener(SubscribeClickHandler(this, 5))
        binding.tvRefresh.setDebouncedClickListener(SubscribeClickHandler(this, 6))
    }


    /**
     * 根据月份类型获取对应文案。
     * Parameters: goods — 商品信息。
     * Returns: 周期文案字符串。
     */
    fun getPeriodText(goods: ProductGoods?): String {
        // A null goods object yields a null monthType and takes the else branch.
        val monthType = goods?.monthType
        // Only 0, 1 and 12 have text; any other value gives an empty string. For example,
        // monthType 12 returns blood_pressure_Pro_33.
        return when (monthType) {
            0 -> getString(R.string.blood_pressure_Pro_31)
            1 -> getString(R.string.blood_pressure_Pro_32)
            12 -> getString(R.string.blood_pressure_Pro_33)
            else -> ""
        }!!
    }

    /**
     * 加载页面所需数据。
     * Side-effects: 触发商品列表加载。
     */
    override fun loadData() {
        viewModel.loadGoods()
    }

    /**
     * 是否需要处理状态栏。
     * Returns: false 表示不需要。
     */
    override fun needsStatusBarInset(): Boolean {
        return false
    }

    /**
     * 是否需要绑定生命周期。
     * Returns: false 表示不需要。
     */
    override fun needsLifecycleBinding(): Boolean {
        return false
    }

    /**
     * An inner class, so it can reach the activity; it starts with no data.
     */
    inner class RvAdapter : BaseQuickAdapter<ProductGoods, BaseViewHolder>(R.layout.item_subscribe, null) {
        init {
            // Registers view_root so that taps on it go to the adapter's item-child-click
            // listener.
            addChildClickViewIds(R.id.view_root)
        }

        override fun convert(holder: BaseViewHolder, item: ProductGoods) {
            holder.setText(R.id.tv_name, item.name)
            holder.setText(R.id.tv_price, item.price)
            // 已订阅的商品不可再选
            val power = UserSession.getUserPower()
            // With no user power the left side is null, which matches only a null productId.
            val isSubscribed = power?.itemId == item.productId
            // The row whose productId equals the current power's itemId is disabled; all other
            // rows are enabled. Both cases are set here because rows are recycled.
            holder.itemView.isEnabled = !isSubscribed
        }
    }
}
