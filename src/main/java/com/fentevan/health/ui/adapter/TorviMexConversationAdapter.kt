package com.fentevan.health.ui.adapter

import app.coroutine.LiveDataHolder
import app.util2.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fentevan.health.R
import com.fentevan.health.db.entity.MessageContent
import com.fentevan.health.db.entity.TorviMexConversationEntity

/**
 * The user's AI doctor conversations, newest message shown. A tapped conversation is posted to
 * eventHolder.liveData; showDelete shows each row's delete icon (a child click, ivHistoryDelete).
 */
class TorviMexConversationAdapter(val showDelete: Boolean = false) :
    BaseQuickAdapter<TorviMexConversationEntity, BaseViewHolder>(R.layout.item_ai_doctor_history) {

    val eventHolder by lazy { LiveDataHolder() }

    init {
        addChildClickViewIds(R.id.ivHistoryDelete)
        setOnItemClickListener { _, _, position -> eventHolder.liveData.value = getItem(position) }
    }

    override fun convert(holder: BaseViewHolder, item: TorviMexConversationEntity) {
        holder.setGone(R.id.ivHistoryDelete, !showDelete)
        holder.setText(R.id.tvDate, DateUtil.formatMillis(item.timestamp, "MM-dd, HH:mm"))
        holder.setText(
            R.id.tvHistoryContent,
            when (val content = item.lastMessage?.content) {
                is MessageContent.TextMessage -> content.content
                is MessageContent.AiTextMessage -> content.content
                else -> ""
            }
        )
    }
}
