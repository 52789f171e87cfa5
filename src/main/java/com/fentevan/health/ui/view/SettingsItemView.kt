/*
 * Settings row with an optional tinted head icon, a title, an optional subtitle, a red dot, and a
 * trailing icon or switch. bindItem sets the head icon, title and row click. The other setters
 * each change one part of the row and can be called in any order after it. setSwitchChecked and
 * setFooterIcon with type 3 both swap the footer icon for the switch.
 */
package com.fentevan.health.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.IntRange
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.loading.setDebouncedClickListener
import com.fentevan.health.R
import com.fentevan.health.databinding.LayoutSettingsItemBinding
import push.ActionCallback
import debug.DebugUtils
import viewbinding.ViewBindingDelegate
import app.util4.AdUtils

/**
 * 功能设置组件
 */
class SettingsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LayoutSettingsItemBinding by ViewBindingDelegate(LayoutSettingsItemBinding::class.java, this)

    fun bindItem(headIcon: Int?, headIconTintColor: Int?, title: String, onClick: (() -> Unit)?) {
        // A null or 0 id leaves the head icon's visibility and image as they were. The tint is
        // applied only when a colour is given too.
        if (headIcon != null && headIcon != 0) {
            binding.headIcon.isVisible = true
            binding.headIcon.setImageResource(headIcon)
            headIconTintColor?.let {
                AdUtils.tintImageViewCompat(binding.headIcon, it)
            }
        }

        binding.tvTitle.text = title
        // The whole row is the click target; ActionCallback receives 1 and onClick, which may be
        // null.
        binding.root.setDebouncedClickListener(ActionCallback(1, onClick))
    }

    /**
     * 展示红点圆点
     * @param show true: 展示， false：隐藏
     */
    fun setRedState(show: Boolean) {
        binding.redDot.isVisible = show
    }

    /**
     * 设置子标题文本
     */
    fun setContent(text: String?) {
        // A null text hides the subtitle; an empty string keeps it visible with no text.
        if (text != null) {
            binding.tvContent.isVisible = true
            binding.tvContent.text = text
        } else {
            binding.tvContent.isVisible = false
        }
    }

    fun setSwitchChecked(isChecked: Boolean) {
        // Hides the footer icon so the switch takes the trailing slot; setting isChecked here can
        // fire a checked-change listener if one is attached.
        binding.footerIcon.isVisible = false
        binding.switchView.isVisible = true
        binding.switchView.isChecked = isChecked
    }

    /**
     * 设置尾部icon
     * @param type 类型
     */
    fun setFooterIcon(@IntRange(from = 1L, to = 3L) type: Int) {
        binding.footerIcon.isVisible = true
        // Types 1 and 2 resize the icon to 12 dp and 16 dp square and set a next-page or copy
        // image. A value outside 1..3 only makes the icon visible.
        when (type) {
            1 -> {
                binding.footerIcon.apply {
                    val params = layoutParams
                    // dpToPx returns a float, and toInt truncates it; at density 2.75, 12 dp is 33
                    // px.
                    params.height = DebugUtils.dpToPx(12f).toInt()
                    params.width = DebugUtils.dpToPx(12f).toInt()
                    layoutParams = params
                    setImageResource(R.drawable.svg_icon_nextpage)
                }
            }

            2 -> {
                binding.footerIcon.apply {
                    val params = layoutParams
                    params.height = DebugUtils.dpToPx(16f).toInt()
                    params.width = DebugUtils.dpToPx(16f).toInt()
                    layoutParams = params
                    setImageResource(R.drawable.svg_icon_copy)
                }
            }

            3 -> {
                // Hides the icon shown just above and shows the switch, leaving the switch's
                // checked state unchanged.
                binding.footerIcon.isVisible = false
                binding.switchView.isVisible = true
            }
        }
    }
}
