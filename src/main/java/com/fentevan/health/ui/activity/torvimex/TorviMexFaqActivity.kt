package com.fentevan.health.ui.activity.torvimex

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import ad.bid.AppHelper
import app.core.ForwardingObserver
import com.fentevan.health.databinding.ActivityTorviMexFaqBinding
import com.fentevan.health.db.entity.TorviMexFaqEntity
import com.fentevan.health.ui.adapter.TorviMexFaqAdapter
import com.fentevan.health.ui.base.BaseActivity
import com.fentevan.health.ui.viewmodel.TorviMexFaqViewModel

/** Every common question of the AI doctor; a tapped question opens the chat with it asked. */
class TorviMexFaqActivity : BaseActivity<TorviMexFaqViewModel, ActivityTorviMexFaqBinding>() {
    private val faqAdapter by lazy { TorviMexFaqAdapter() }

    override fun observeViewModel() {
        viewModel.faqDetailState.faqList.observe(this, ForwardingObserver(20) {
            faqAdapter.setList(it as List<TorviMexFaqEntity>)
        })
        faqAdapter.eventHolder.liveData.observe(this, ForwardingObserver(21) {
            AppHelper.startTorviMexChat(this, faq = (it as TorviMexFaqEntity).content)
            finish()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.faqList.adapter = faqAdapter
        viewModel.load(lifecycleScope)
    }

    companion object {
        @JvmField
        var initMarker = 0
    }
}
