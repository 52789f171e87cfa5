/*
 * Shows the AI chat home: a FAQ list and past conversations, each in its own adapter, plus entry
 * points to a new chat, the full FAQ page and the history screen. initViews attaches the adapters,
 * wires the clicks and starts loadHome, and onResume calls loadHome again on every resume so the
 * lists refresh after returning. initData observes the view model's live data and rebuilds both
 * lists whenever homeState emits. Taps on list items come back through each adapter's eventHolder
 * and open a chat. The toolbar fades in as the page scrolls past the header.
 */
package com.fentevan.health.ui.fragment.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import ad.bid.AppHelper
import app.loading.setDebouncedClickListener
import app.util.AppHelper as FaqOpener
import com.fentevan.health.R
import com.fentevan.health.databinding.FragmentAiBinding
import com.fentevan.health.db.entity.TorviMexConversationEntity
import com.fentevan.health.db.entity.TorviMexFaqEntity
import com.fentevan.health.ui.activity.torvimex.TorviMexHistoryActivity
import com.fentevan.health.ui.adapter.TorviMexConversationAdapter
import com.fentevan.health.ui.adapter.TorviMexFaqAdapter
import com.fentevan.health.ui.base.BaseFragment
import com.fentevan.health.ui.viewmodel.TorviMexHomeViewModel
import com.common.android.flowbus.observeEvent
import app.event.TabSwitchEvent
import insets.paddingTop
import kotlinx.coroutines.Dispatchers

/**
 * AI Doctor home.
 * NOTE: Class name is `AiFragment` — do NOT confuse with [AidsFragment] (Aids tab on home).
 */
class AiFragment : BaseFragment<TorviMexHomeViewModel, FragmentAiBinding>() {

    private val faqAdapter: TorviMexFaqAdapter by lazy { TorviMexFaqAdapter() }
    private val conversationAdapter: TorviMexConversationAdapter by lazy { TorviMexConversationAdapter() }

    override fun initData() {
        // The emitted value is ignored and the lists are read from conversations and faqList, so
        // those must already hold fresh data when homeState emits.
        viewModel.homeState.homeState.observe(this) {
            val conversations = viewModel.homeState.conversations.value
            conversationAdapter.setList(conversations)
            // The history part shows only when there is a conversation.
            binding?.llyHistory?.isVisible = !conversations.isNullOrEmpty()
            faqAdapter.setList(viewModel.homeState.faqList.value)
        }

        // The no-network panel shows only when the home has nothing to show.
        viewModel.homeState.hasData.observe(this) {
            binding?.root?.findViewById<View>(R.id.notNet)?.isVisible = !it
        }

        // The cast assumes this adapter only posts TorviMexFaqEntity items; any other type throws
        // ClassCastException. The FAQ text is passed as the chat's first question.
        faqAdapter.eventHolder.liveData.observe(this) {
            AppHelper.startTorviMexChat(requireActivity(), faq = (it as TorviMexFaqEntity).content, from = "Home_FAQ")
        }

        conversationAdapter.eventHolder.liveData.observe(this) {
            // Passing the conversation id opens that existing chat instead of a new one.
            AppHelper.startTorviMexChat(requireActivity(), (it as TorviMexConversationEntity).id, from = "Home_History")
        }

        observeEvent<TabSwitchEvent>(Lifecycle.State.STARTED, Dispatchers.Main.immediate) {
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.llyHead?.let { paddingTop(it, extraDp = 0) }
        binding?.toolbar?.let { paddingTop(it, extraDp = 0) }

        binding?.rvQa?.adapter = faqAdapter
        // Nested scrolling is off so the list moves with the outer NestedScrollView rather than
        // scrolling on its own.
        binding?.rvQa?.isNestedScrollingEnabled = false

        binding?.rvHistory?.adapter = conversationAdapter
        binding?.rvHistory?.isNestedScrollingEnabled = false

        viewModel.loadHome(lifecycleScope)

        binding?.llConsult?.setDebouncedClickListener {
            AppHelper.startTorviMexChat(requireActivity())
        }

        binding?.tvQaMore?.setDebouncedClickListener {
            FaqOpener.openTorviMexFaq(requireActivity() as AppCompatActivity)
        }

        binding?.ivToolbarHistory?.setDebouncedClickListener {
            startActivity(Intent(requireContext(), TorviMexHistoryActivity::class.java))
        }

        // Header height, measured once before the first draw and read while scrolling
        var headHeight: Int? = null
        // Until the first pre-draw sets headHeight it stays null, and scroll events in that window
        // are ignored.
        binding?.llyHead?.let { head ->
            OneShotPreDrawListener.add(head) {
                headHeight = head.height
            }
        }
        binding?.scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val height = headHeight ?: return@OnScrollChangeListener
            // A zero header height is skipped, which avoids dividing by zero.
            if (height > 0) {
                // For example, a 400 px header at scrollY 200 gives alpha 0.5, and at scrollY 600
                // the value 1.5 is clamped to 1.
                binding?.toolbar?.alpha = (scrollY.toFloat() / height).coerceIn(0f, 1f)
            }
        })

        binding?.flyTop?.setDebouncedClickListener {
            binding?.scrollView?.smoothScrollTo(0, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadHome(lifecycleScope)
    }

    companion object {
        const val DEFAULT_TAB = 0

        /** Read by LazyProvider's home-list kinds (3, 4). */
        const val defaultCode = 0x0
    }
}
