/*
 * Home screen with a FAQ list and a conversation list, both filled from the view model's
 * homeState. loadHome runs in initView and again in every onResume, so coming back to the screen
 * reloads both lists. List updates, adapter events and clicks each go to a TorviMexHomeCallback
 * with its own tag. Once the scroll view scrolls past the head layout, the topFlyer view appears.
 * Back logs an event and calls showInterstitial, passing finish as the callback.
 */
package com.fentevan.health.ui.activity.torvimex

import android.os.Bundle
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.fentevan.health.databinding.ActivityTorviMexHomeBinding
import com.fentevan.health.ui.adapter.TorviMexConversationAdapter
import com.fentevan.health.ui.adapter.TorviMexFaqAdapter
import com.fentevan.health.ui.base.BaseActivity
import com.fentevan.health.ui.viewmodel.TorviMexHomeViewModel
import app.tracking.Analytics
import app.util2.SystemBarUtil
import ads.helper.AdHelper
import app.torvimex.callbacks.TorviMexHomeCallback
import app.loading.setDebouncedClickListener as setOnSingleClickListener
import statusbar.StatusBarUtils

class TorviMexHomeActivity : BaseActivity<TorviMexHomeViewModel, ActivityTorviMexHomeBinding>() {
    /**
     * Both adapters are built on first read, which may be observeViewModel reaching eventHolder
     * before initView attaches them.
     */
    val faqAdapter by lazy { TorviMexFaqAdapter() }
    val conversationAdapter by lazy { TorviMexConversationAdapter() }

    override fun observeViewModel() {
        // Observer tags 5 to 8 and click tags 0 to 4 each give TorviMexHomeCallback its own tag,
        // so a new source needs an unused number.
        viewModel.homeState.conversations.observe(this, Observer(TorviMexHomeCallback(this, 5)))
        viewModel.homeState.faqList.observe(this, Observer(TorviMexHomeCallback(this, 6)))
        faqAdapter.eventHolder.liveData.observe(this, Observer(TorviMexHomeCallback(this, 7)))
        conversationAdapter.eventHolder.liveData.observe(this, Observer(TorviMexHomeCallback(this, 8)))
    }

    override fun initView(savedInstanceState: Bundle?) {
        SystemBarUtil.applyStatusBarTopMargin(binding.toolbarLayout, 0)
        applyStatusBarPadding(binding.headLayout, isNightMode())
        Analytics.logEvent("Al_Home_Show", false)

        binding.qaList.adapter = faqAdapter
        // Nested scrolling is turned off so the lists move with scrollView, whose scrollY drives
        // topFlyer below.
        binding.qaList.isNestedScrollingEnabled = false
        binding.historyList.adapter = conversationAdapter
        binding.historyList.isNestedScrollingEnabled = false

        viewModel.loadHome(lifecycleScope)

        binding.consultText.setOnSingleClickListener(TorviMexHomeCallback(this, 0))
        binding.qaMoreText.setOnSingleClickListener(TorviMexHomeCallback(this, 1))
        binding.toolbarHistory.setOnSingleClickListener(TorviMexHomeCallback(this, 2))
        binding.toolbarBack.setOnSingleClickListener(TorviMexHomeCallback(this, 3))

        // The head height is measured once before the first draw and used while scrolling
        var headHeight = 0
        val llyHead = binding.headLayout
        // Until the first pre-draw, headHeight is 0, so any scroll above 0 shows topFlyer. With a
        // 300 px head, scrollY 301 shows it and 300 hides it.
        OneShotPreDrawListener.add(llyHead) { headHeight = llyHead.height }
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.topFlyer.isVisible = scrollY > headHeight
        }

        binding.topFlyer.setOnSingleClickListener(TorviMexHomeCallback(this, 4))
    }

    override fun onBackPressed() {
        Analytics.logEvent("AI_Home_Back_Click", false)
        // finish is passed as the callback instead of being called directly.
        AdHelper.showInterstitial(this, "AI_Consulting_Back") { finish() }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadHome(lifecycleScope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar colour is set before super.onCreate runs.
        StatusBarUtils.setStatusBarColor(window)
        super.onCreate(savedInstanceState)
    }

    companion object {
        /** Read by ForwardingObserver's home kinds; it only makes the class load first. */
        @JvmField
        var initMarker = 0
    }
}
