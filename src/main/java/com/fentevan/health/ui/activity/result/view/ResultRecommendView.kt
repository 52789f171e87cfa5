/*
 * A ConstraintLayout that inflates its recommendation layout into itself and holds a list of
 * RecommendFun items with a position index, which callers set and this view never reads.
 */
package com.fentevan.health.ui.activity.result.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fentevan.health.databinding.LayoutResultRecommendBinding
import app.torvimex.chat.RecommendFun

class ResultRecommendView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Attaching to this view as parent makes the inflated layout its child, and binding is
        // assigned before any caller can reach it.
        binding = LayoutResultRecommendBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    val binding: LayoutResultRecommendBinding
    var recommendFunList: List<RecommendFun>? = null
    var recommendPos = 0
}
