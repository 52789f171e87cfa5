/*
 * Row view with a title, a content line and a switch, filled from its layout binding; bind sets
 * both texts and passes each switch change to the caller.
 */
package com.fentevan.health.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.fentevan.health.databinding.LayoutCheckItemBinding
import viewbinding.ViewBindingDelegate

/**
 * 标题、内容与开关的选项组件
 */
class CheckItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LayoutCheckItemBinding by ViewBindingDelegate(LayoutCheckItemBinding::class.java, this)

    fun bind(title: String, content: String, onCallback: (Boolean) -> Any?) {
        binding.tvTitle.text = title
        binding.tvContent.text = content
        // Each bind replaces the earlier listener, so only the latest callback gets the checked
        // state, and whatever the callback returns is ignored.
        binding.switchView.setOnCheckedChangeListener { _, isChecked -> onCallback.invoke(isChecked) }
    }
}
