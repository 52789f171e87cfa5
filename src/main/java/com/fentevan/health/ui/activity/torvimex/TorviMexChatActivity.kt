package com.fentevan.health.ui.activity.torvimex

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ForwardingObserver
import app.onboarding.ActivityFinishCallback
import app.torvimex.InputPanelClickHandler
import app.torvimex.callbacks.TorviMexChatHandler
import app.tracking.Analytics
import ads.helper.AdHelper
import com.fentevan.health.databinding.ActivityTorviMexChatBinding
import com.fentevan.health.ui.adapter.TorviMexChatAdapter
import com.fentevan.health.ui.base.BaseActivity
import com.fentevan.health.ui.viewmodel.TorviMexChatViewModel
import app.loading.setDebouncedClickListener as setOnSingleClickListener
import ui.popup.MenuPopup

/**
 * The AI doctor chat. Opened with "conversation_id" it shows that saved conversation, with
 * "intent_key_faq" it puts the common question into the input field.
 */
class TorviMexChatActivity : BaseActivity<TorviMexChatViewModel, ActivityTorviMexChatBinding>() {
    val chatAdapter by lazy { TorviMexChatAdapter(viewModel) }
    val menuPopup by lazy { MenuPopup(this, TorviMexChatHandler(this, 0)) }

    override fun observeViewModel() {
        // Observer kinds 5 to 19 are this screen's; each source has its own handler tag.
        viewModel.messages.observe(this, ForwardingObserver(5, TorviMexChatHandler(this, 5)))
        viewModel.stopMessageId.observe(this, ForwardingObserver(6, TorviMexChatHandler(this, 6)))
        viewModel.rewardedAdMessage.observe(this, ForwardingObserver(7, TorviMexChatHandler(this, 7)))
        viewModel.messageRating.observe(this, ForwardingObserver(8, TorviMexChatHandler(this, 8)))
        viewModel.exportResult.observe(this, ForwardingObserver(9, TorviMexChatHandler(this, 9)))
        val panel = binding.inputPanel
        panel.ui.sendText.observe(this, ForwardingObserver(10, TorviMexChatHandler(this, 10)))
        panel.ui.scoreClick.observe(this, ForwardingObserver(11, TorviMexChatHandler(this, 11)))
        panel.ui.inputText.observe(this, ForwardingObserver(12, InputPanelClickHandler(panel, 4)))
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyStatusBarPadding(binding.toolbarLayout, isNightMode())
        Analytics.logEvent("AI_Chat_Show", false)
        binding.chatContent.layoutManager = LinearLayoutManager(this)
        binding.chatContent.adapter = chatAdapter

        binding.toolbarBack.setOnSingleClickListener(TorviMexChatHandler(this, 1))
        binding.toolbarHistory.setOnSingleClickListener(TorviMexChatHandler(this, 2))
        binding.toolbarMore.setOnSingleClickListener(TorviMexChatHandler(this, 3))

        val conversationId = if (intent.hasExtra("conversation_id")) intent.getIntExtra("conversation_id", 0) else null
        viewModel.loadConversation(conversationId)
        intent.getStringExtra("intent_key_faq")?.let {
            binding.inputPanel.post(androidx.browser.trusted.DeferredCallbackRunnable(28, binding.inputPanel, it))
        }
    }

    override fun onBackPressed() {
        Analytics.logEvent("AI_Chat_Back_Click", false)
        // The screen closes when the interstitial ends or fails (ActivityFinishCallback 1).
        AdHelper.showInterstitialNow(this, "AI_Chat_Back", ActivityFinishCallback(this, 1))
    }

    companion object {
        /** Read by ForwardingObserver's chat kinds; it only makes the class load first. */
        @JvmField
        var initMarker = 0
    }
}
