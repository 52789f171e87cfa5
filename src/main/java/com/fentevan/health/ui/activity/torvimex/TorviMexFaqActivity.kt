package com.fentevan.health.ui.activity.torvimex

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import ad.bid.AppHelper
import app.core.ForwardingObserver
import app.tracking.Analytics
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityTorviMexFaqBinding
import com.fentevan.health.db.entity.TorviMexFaqEntity
import com.fentevan.health.ui.adapter.TorviMexFaqAdapter
import com.fentevan.health.ui.base.ToolbarActivity
import com.fentevan.health.ui.viewmodel.TorviMexFaqViewModel

/** Every common question of the AI doctor; a tapped one opens the chat with it. */
class TorviMexFaqActivity : ToolbarActivity<TorviMexFaqViewModel, ActivityTorviMexFaqBinding>() {
    private val faqAdapter by lazy { TorviMexFaqAdapter() }

    override fun observeViewModel() {
        viewModel.faqDetailState.faqList.observe(this, ForwardingObserver(20) { list: Any? ->
            @Suppress("UNCHECKED_CAST")
            faqAdapter.setList(list as List<TorviMexFaqEntity>?)
        })
        faqAdapter.eventHolder.liveData.observe(this, ForwardingObserver(21) { faq: Any? ->
            Analytics.logEvent("AI_FAQ_Question_Click", false)
            AppHelper.startTorviMexChat(this, faq = (faq as TorviMexFaqEntity).content, from = "FAQ")
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle2(getString(R.string.torvi_mex_faq_title))
        binding.faqList.adapter = faqAdapter
        viewModel.load(lifecycleScope)
    }

    companion object {
        /** Read by ForwardingObserver's FAQ kinds; it only makes the class load first. */
        @JvmField
        var initMarker = 0
    }
}
