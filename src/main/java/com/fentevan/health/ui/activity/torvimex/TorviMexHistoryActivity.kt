package com.fentevan.health.ui.activity.torvimex

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import ad.bid.AppHelper
import app.coroutine.TorviMexHistoryLoad
import app.core.ForwardingObserver
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityTorviMexHistoryBinding
import com.fentevan.health.db.entity.TorviMexConversationEntity
import com.fentevan.health.ui.adapter.TorviMexConversationAdapter
import com.fentevan.health.ui.base.ToolbarActivity
import com.fentevan.health.ui.viewmodel.TorviMexHistoryViewModel
import kotlinx.coroutines.launch

/** The AI doctor's past conversations; a tapped one opens again in the chat. */
class TorviMexHistoryActivity : ToolbarActivity<TorviMexHistoryViewModel, ActivityTorviMexHistoryBinding>() {

    companion object {
        @JvmField
        var initMarker = 0
    }

    private val adapter by lazy { TorviMexConversationAdapter() }

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle2(getString(R.string.blood_pressure_History))
        getBinding().historyList.adapter = adapter
        getViewModel().historyListState.value.conversations.observe(this, ForwardingObserver(22) { value ->
            @Suppress("UNCHECKED_CAST")
            val conversations = value as List<TorviMexConversationEntity>?
            adapter.setList(conversations)
            getBinding().emptyBinding.root.isVisible = conversations.isNullOrEmpty()
        })
        adapter.eventHolder.liveData.observe(this, ForwardingObserver(23) { value ->
            AppHelper.startTorviMexChat(this, conversationId = (value as TorviMexConversationEntity).id)
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return, so a conversation continued in the chat shows its new message.
        lifecycleScope.launch { TorviMexHistoryLoad(getViewModel()) }
    }
}
