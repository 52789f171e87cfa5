/*
 * Shows a time picker in a bottom sheet, with an optional continue button and an optional switch,
 * and reports the picked time when the sheet closes. However it closes, onDismiss reads the picker
 * and converts the value through DateUtil.withEpochDate. It then gives the result to onTimePicked
 * and to entity.
 */
package com.fentevan.health.ui.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.View
import androidx.core.content.ContextCompat
import app.util2.DateUtil
import com.fentevan.health.R
import com.fentevan.health.databinding.DialogSleepPickTimeBinding
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment

class SleepPickTimeBottomDialog @SuppressLint("ValidFragment") constructor(
    private val initialMillis: Long?,
    private val entity: Function1<*, *>? = null,
    private val switchListener: ((Boolean) -> Unit)? = null,
    val onTimePicked: ((millis: Long) -> Unit)? = null,
    private val showContinue: Boolean = true,
    private val switchChecked: Boolean = false,
    private val showSwitch: Boolean = false,
    private val backgroundRes: Int? = null,
) : BaseVbBottomSheetDialogFragment<DialogSleepPickTimeBinding>() {
    override fun initViews(view: View) {
        binding?.apply {
            val primaryColor = ContextCompat.getColor(requireContext(), R.color.t1)
            pickTime.setThemeColor(primaryColor)
            pickTime.setDividerColor(ContextCompat.getColor(requireContext(), R.color.i1_4))
            pickTime.b(24, 28)
            // Without initialMillis, the picker keeps its own default time.
            initialMillis?.let {
                pickTime.setDefaultMillisecond(initialMillis)
            }

            backgroundRes?.let { btnContinue.setBackgroundResource(it) }
            btnContinue.setOnClickListener {
                dismiss()
            }
            // Continue only dismisses, and the time still reaches the callbacks through onDismiss.
            // With showContinue false, the close button is the remaining way out.
            btnContinue.visibility = if (showContinue) View.VISIBLE else View.GONE
            // 显示/隐藏 switch
            llSwitch.visibility = if (showSwitch) View.VISIBLE else View.GONE
            // 设置初始开关状态
            switchView.isChecked = switchChecked
            // 绑定开关监听
            switchListener?.let { switchView.setOnCheckedChangeListener { _, isChecked -> it(isChecked) } }
           ivClose.setOnClickListener { dismiss() }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Falls back to 0 when binding is null, so the callbacks still fire with the converted
        // zero.
        val millisecond = DateUtil.withEpochDate(binding?.pickTime?.millisecond ?: 0L)
        // entity is invoked after this with the same value, so whatever is passed as entity must
        // accept a Long.
        onTimePicked?.invoke(millisecond)
        // The screens that hand the callback in second place get the time the same way.
        @Suppress("UNCHECKED_CAST")
        (entity as Function1<Long, Any?>?)?.invoke(millisecond)
    }

    companion object {
        private const val defaultValue = 0
    }
}
