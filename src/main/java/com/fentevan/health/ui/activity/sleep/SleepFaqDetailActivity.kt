/*
 * Shows one sleep article or FAQ passed in the intent: a header row is built from the article at
 * once, and the view model fetches the detail content, whose LiveData results go to handler
 * objects. Opening the screen records the article as read, both as an app-wide event and in a
 * shared id set, and shows a banner ad whose placement depends on the article type. A shared
 * static flag turns on window content transitions, which changes how the activity opens, how it
 * closes and what result it returns. Row spacing comes from a decoration that picks offsets by
 * view type.
 */
package com.fentevan.health.ui.activity.sleep

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.browser.trusted.DeferredCallbackRunnable
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.health.platform.client.impl.ItemClickDispatch
import androidx.recyclerview.widget.RecyclerView
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivitySleepFaqDetailBinding
import com.fentevan.health.model.DataType
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.network.entity.resp.SleepArticles
import com.fentevan.health.ui.base.ToolbarActivity
import com.fentevan.health.ui.viewmodel.FaqDetailViewModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import app.bloodglucose.callbacks.SwitchingObserver as ObserverWrapper
import app.sleep.SleepFaqAdapter
import app.sleep.SleepFaqDetailHandler
import app.sleep.SleepFaqLambda
import app.torvimex.chat.SleepRepository
import app.event.ArticleReadEvent
import app.onboarding.AdVisibilityHandler
import app.bloodglucose.callbacks.SwitchingObserver
import ads.helper.AdHelper

class SleepFaqDetailActivity :
    ToolbarActivity<FaqDetailViewModel, ActivitySleepFaqDetailBinding>() {
    /**
     * Null when the KEY_DATA extra is missing; the lazy value is read once and reused by initView,
     * loadData and the banner choice.
     */
    val article by lazy { intent.getParcelableExtra<SleepArticles>("KEY_DATA") }
    val adapter by lazy { SleepFaqLambda(this, 1)() as SleepFaqAdapter }

    override fun observeViewModel() {
        super.observeViewModel()
        // ObserverWrapper is an import alias of SwitchingObserver, so all three observers are the
        // same class and differ only in the numeric first argument and the handler.
        viewModel.errorCode.observe(this, SwitchingObserver(29, SleepFaqDetailHandler(this, 0)))
        viewModel.content.observe(this, ObserverWrapper(0, SleepFaqDetailHandler(this, 1)))
        viewModel.detailList.observe(this, ObserverWrapper(1, SleepFaqDetailHandler(this, 2)))
    }

    override fun loadData() {
        binding.swipeRefresh.isRefreshing = true
        article?.let {
            viewModel.getFaqDetail(it.id)
        }
    }

    override fun finishAfterTransition() {
        // The result is set before the super call so that the caller receives RESULT_OK.
        setResult(RESULT_OK)
        super.finishAfterTransition()
    }

    override fun initView(bundle: Bundle?) {
        // Without an article, nothing below runs: no read event, no list and no banner.
        val a = article ?: return
        viewModel.getMyFaq(a)
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel().postEvent(
            ArticleReadEvent::class.java.name, ArticleReadEvent()
        )
        // If the shared set is null, the id is not recorded.
        SleepRepository.readAndPushedIds?.add(a.id.toString())
        // A postponed enter transition stays held until startPostponedEnterTransition is called.
        if (isTransitionEnabled) postponeEnterTransition()
        binding.apply {
            swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this@SleepFaqDetailActivity, R.color.c8_7))
            swipeRefresh.setOnRefreshListener(ItemClickDispatch(25, this, this@SleepFaqDetailActivity))
            // A negative id shows only the no-network view and leaves the adapter empty.
            if (a.id < 0) noNetwork.root.isVisible = true
            else {
                val data = mutableListOf<InfoDetailBean<*>>()
                // The list starts with a single Head row that wraps the article.
                data.add(InfoDetailBean(a, DataType.Head))
                adapter.setList(data)
                if (isTransitionEnabled) recyclerView.post(DeferredCallbackRunnable(22, this, this@SleepFaqDetailActivity))
            }
        }
        // Type 1 uses the "Faq_Detail" placement; any other type uses "SleepArticles_Detail".
        AdHelper.showBanner(binding.bannerAd,
            if (article?.type == 1) "Faq_Detail" else "SleepArticles_Detail",
            AdVisibilityHandler(this, 9)
        )

    }

    /** Spaces the rows: [horizontal] at the sides, [vertical] between rows. */
    fun addItemDecoration(horizontal: Int, vertical: Int) =
        binding.recyclerView.addItemDecoration(AddItemDecoration(this, horizontal, vertical))

    override fun onBackPressed() {
        // Without transitions, finish() runs with no result set, so the caller gets the default
        // RESULT_CANCELED.
        if (isTransitionEnabled) finishAfterTransition()
        else finish()
    }

    override fun onCreate(bundle: Bundle?) {
        // Content transitions must be requested before the window content is created
        if (isTransitionEnabled) requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        super.onCreate(bundle)
    }

    class AddItemDecoration(val ac: SleepFaqDetailActivity, val horizontal: Int, val vertical: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The holder is looked up in the activity's own list, so the decoration works only on
            // that RecyclerView; any other holder type gets no offsets.
            val vh = ac.binding.recyclerView.findContainingViewHolder(view)
            if (vh is BaseViewHolder) {
                // View types are compared with DataType ordinals, so the adapter has to use those
                // ordinals as its view types. A Head row is not in this list, so it gets side
                // padding.
                if (vh.itemViewType != DataType.Data_Line_14.ordinal && DataType.AD22_BG.ordinal != vh.itemViewType && vh.itemViewType != DataType.Data_Recommend.ordinal) {
                    outRect.left = horizontal
                    outRect.right = horizontal
                }
            }
            if (vh is BaseViewHolder) {
                // Spacing is added at both the top and the bottom, so two spaced rows next to each
                // other are 2 × vertical apart; for example, 6 px gives 12 px.
                if (vh.itemViewType != DataType.Data_Link.ordinal && vh.itemViewType != DataType.Data_Image.ordinal && vh.itemViewType != DataType.AD3.ordinal && vh.itemViewType != DataType.Data_Line_0_5.ordinal && vh.itemViewType != DataType.AD4.ordinal && vh.itemViewType != DataType.AD16.ordinal && vh.itemViewType != DataType.Data_Recommend_1.ordinal && vh.itemViewType != DataType.Data_Recommend_NoImage.ordinal && vh.itemViewType != DataType.Data_Recommend.ordinal) {
                    outRect.bottom = vertical
                    outRect.top = vertical
                }
            }
        }
    }

    companion object {
        /**
         * A static flag that every instance shares; onCreate reads it before super, and it also
         * decides the back and finish paths.
         */
        @JvmField var isTransitionEnabled: Boolean = false
    }
}
