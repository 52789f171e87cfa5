package com.fentevan.health.ui.activity.quiz.view

import android.app.Activity
import android.widget.ImageView
import app.breath.ActivityNavigator
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fentevan.health.R
import com.fentevan.health.network.entity.resp.QuizModuleList

/** The health quizzes: cover, title and subtitle; a tapped quiz opens its topic page. */
class HealthQuizAdapter : BaseQuickAdapter<QuizModuleList, BaseViewHolder>(R.layout.item_health_quiz) {
    init {
        setOnItemClickListener { _, view, position ->
            ActivityNavigator.navigateToQuizTopic(view.context as Activity, getItem(position))
        }
    }

    /** Shows [items], which must be QuizModuleList rows, in place of the current ones. */
    fun D(items: List<Any>?) {
        setList(items?.map { it as QuizModuleList })
    }

    override fun convert(holder: BaseViewHolder, item: QuizModuleList) {
        val cover = holder.getView<ImageView>(R.id.iv_cover)
        Glide.with(cover).load(item.imgUrl).into(cover)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_content, item.subtitle)
    }
}
