package com.applovin.impl

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.ui.activity.sleep.SleepFaqDetailActivity

/**
 * Runs once the hidden copy of an article's text is laid out ([kind] 11): the text becomes one row
 * per paragraph after the head row, the copy leaves the page, and the recommendations are added.
 */
class ArticleParagraphsTask(
    val activity: SleepFaqDetailActivity,
    val view: View,
    val rows: ArrayList<InfoDetailBean<*>>,
    val textView: TextView,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            11 -> {
                val article = activity.article ?: return
                textView.text.toString().split("\n").filter { it.isNotBlank() }.forEach {
                    rows.add(InfoDetailBean(article, it.trim()))
                }
                (view.parent as? ViewGroup)?.removeView(view)
                activity.viewModel.buildDetailList(article.type, rows)
            }
        }
    }
}
