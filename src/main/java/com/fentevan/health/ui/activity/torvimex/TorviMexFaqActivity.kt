package com.fentevan.health.ui.activity.torvimex

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import ad.bid.AppHelper
import app.core.ForwardingObserver
import com.fentevan.health.databinding.ActivityTorviMexFaqBinding
import com.fentevan.health.db.entity.TorviMexFaqEntity
import com.fentevan.health.ui.adapter.TorviMexFaqAdapter
import com.fentevan.health.ui.base.ToolbarActivity
import com.fentevan.health.ui.viewmodel.TorviMexFaqViewModel

/** Every common question of the AI doctor; a tapped one is asked in a new chat. */
class TorviMexFaqActivity : ToolbarActivity<TorviMexFaqViewModel, ActivityTorviMexFaqBinding>() {

    companion object {
        @JvmField
        var initMarker = 0
    }

    private val adapter by lazy { TorviMexFaqAdapter() }

    override fun initViews(savedInstanceState: Bundle?) {
        getBinding().faqList.adapter = adapter
        @Suppress("UNCHECKED_CAST")
        getViewModel().faqDetailState.faqList.observe(this, ForwardingObserver(20) { adapter.setList(it as List<TorviMexFaqEntity>?) })
        adapter.eventHolder.liveData.observe(this, ForwardingObserver(21) { value ->
            AppHelper.startTorviMexChat(this, faq = (value as TorviMexFaqEntity).content)
        })
        getViewModel().load(lifecycleScope)
    }
}
