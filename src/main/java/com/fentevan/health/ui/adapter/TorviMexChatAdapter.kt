package com.fentevan.health.ui.adapter

import android.view.View
import app.ui.callbacks.ChatActionClickListener
import app.ui.callbacks.TorviMexMessageListItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fentevan.health.R
import com.fentevan.health.db.entity.MessageContent
import com.fentevan.health.db.entity.MessageType
import com.fentevan.health.ui.viewmodel.TorviMexChatViewModel

/**
 * The AI doctor chat: the user's questions, the replies and the rating rows. The reply's stop,
 * rewarded-ad and rating buttons hand the message to the chat view model (ChatActionClickListener).
 */
class TorviMexChatAdapter(private val viewModel: TorviMexChatViewModel) :
    BaseMultiItemQuickAdapter<TorviMexMessageListItem, BaseViewHolder>() {

    /** Set while the list is drawn for a screenshot: a reply still awaited shows no loading or stop. */
    var typingDisabled = false

    init {
        addItemType(MessageType.TEXT, R.layout.item_ai_doctor_chat_send)
        addItemType(MessageType.AI_TEXT, R.layout.item_ai_doctor_chat_receiver)
        addItemType(MessageType.EVALUATE, R.layout.item_ai_doctor_chat_recevier_evaluate)
        addItemType(MessageType.EVALUATE_RESULT, R.layout.item_ai_doctor_chat_recevier_result)
    }

    fun getViewModel() = viewModel

    override fun convert(holder: BaseViewHolder, item: TorviMexMessageListItem) {
        when (val content = item.message.content) {
            is MessageContent.TextMessage -> holder.setText(R.id.tvSendContent, content.content)
            is MessageContent.AiTextMessage -> {
                holder.setText(R.id.tvContent, content.content)
                // A reply with no content yet is still being typed.
                val typing = content.content == null && !typingDisabled
                holder.setGone(R.id.lottieLoading, !typing)
                holder.setGone(R.id.llyStop, !typing)
                holder.getView<View>(R.id.llyStop).setOnClickListener(ChatActionClickListener(this, item, 0))
                holder.getView<View>(R.id.llyPlayAd).setOnClickListener(ChatActionClickListener(this, item, 1))
            }
            is MessageContent.EvaluateMessage -> {
                holder.getView<View>(R.id.llyLike).setOnClickListener(ChatActionClickListener(this, item, 2))
                holder.getView<View>(R.id.llyDisLike).setOnClickListener(ChatActionClickListener(this, item, 3))
            }
            else -> Unit
        }
    }
}
