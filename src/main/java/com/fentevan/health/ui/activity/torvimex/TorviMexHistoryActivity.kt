package com.fentevan.health.ui.activity.torvimex

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import ad.bid.AppHelper
import app.core.ForwardingObserver
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityTorviMexHistoryBinding
import com.fentevan.health.db.entity.TorviMexConversationEntity
import com.fentevan.health.ui.adapter.TorviMexConversationAdapter
import com.fentevan.health.ui.base.ToolbarActivity
import com.fentevan.health.ui.viewmodel.TorviMexHistoryViewModel

/** The past AI doctor conversations: a tapped one opens again, the delete icon removes it. */
class TorviMexHistoryActivity : ToolbarActivity<TorviMexHistoryViewModel, ActivityTorviMexHistoryBinding>() {
    private val conversationAdapter by lazy { TorviMexConversationAdapter(true) }

    override fun observeViewModel() {
        viewModel.historyListState.value.conversations.observe(this, ForwardingObserver(22) { list: Any? ->
            @Suppress("UNCHECKED_CAST")
            val conversations = list as List<TorviMexConversationEntity>
            conversationAdapter.setList(conversations)
            binding.emptyBinding.root.isVisible = conversations.isEmpty()
        })
        conversationAdapter.eventHolder.liveData.observe(this, ForwardingObserver(23) { conversation: Any? ->
            AppHelper.startTorviMexChat(this, (conversation as TorviMexConversationEntity).id, from = "History")
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle2(getString(R.string.torvi_mex_history_title))
        binding.historyList.adapter = conversationAdapter
        conversationAdapter.setOnItemChildClickListener { _, _, position ->
            viewModel.delete(lifecycleScope, conversationAdapter.getItem(position))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so a conversation changed in the chat shows when the user comes back.
        viewModel.load(lifecycleScope)
    }

    companion object {
        /** Read by ForwardingObserver's history kinds; it only makes the class load first. */
        @JvmField
        var initMarker = 0
    }
}
