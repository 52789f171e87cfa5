package com.fentevan.health.ui.adapter

import app.coroutine.LiveDataHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fentevan.health.R
import com.fentevan.health.db.entity.TorviMexFaqEntity

/**
 * The AI doctor's common questions. A tapped question is posted to eventHolder.liveData, which
 * the home screen and the FAQ dialog observe.
 */
class TorviMexFaqAdapter : BaseQuickAdapter<TorviMexFaqEntity, BaseViewHolder>(R.layout.item_ai_doctor_qa) {

    val eventHolder by lazy { LiveDataHolder() }

    init {
        setOnItemClickListener { _, _, position -> eventHolder.liveData.value = getItem(position) }
    }

    override fun convert(holder: BaseViewHolder, item: TorviMexFaqEntity) {
        holder.setText(R.id.tvQaContent, item.content)
    }
}
