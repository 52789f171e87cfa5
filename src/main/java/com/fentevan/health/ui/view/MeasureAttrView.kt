/*
 * Attribute bar for a measurement with time, status, gender and age items. reset hides the time
 * and status items. bindTime shows the time with a tap action, and setAddTime shows it with its
 * compound drawables removed and no new listener. bindStatus and the two setOptions show a "State"
 * label that opens a picker when tapped. bindProfile fills gender from AppPrefs and age from
 * UserSession. Each bind makes its own items visible, so it can follow reset in any order.
 */
package com.fentevan.health.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.network.api.Gender
import app.network.api.UserSession
import app.settings.AppPrefs
import app.text.concat2
import app.update.CheckUpdateCallback
import app.loading.setDebouncedClickListener
import app.util2.DateUtil
import bp.ui.widget.MeasureAttrAction as ProfileClickListener
import bp.ui.widget.TimeClickListener
import com.fentevan.health.R
import com.fentevan.health.databinding.LayoutMeasureAttrBinding
import com.fentevan.health.db.entity.SwitchActionFunction
import com.fentevan.health.ui.dialog.CommonBottomScrollListDialog
import viewbinding.ViewBindingDelegate

/**
 * 测量 属性栏组件
 * 时间、状态、性别、年龄
 */
class MeasureAttrView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LayoutMeasureAttrBinding by ViewBindingDelegate(LayoutMeasureAttrBinding::class.java, this)

    fun bindTime(time: Long, onSelect: Function1<Long, Unit>, onClick: () -> Unit) {
        // Reading a delegated property calls its getter each time, so the value is read once into
        // a local.
        val binding = binding
        binding.tvTime.isVisible = true
        binding.ivTimeLine.isVisible = true
        // The pattern gives year, short month name, day and 24-hour time, in the default locale's
        // month names.
        binding.tvTime.text = DateUtil.formatMillis(time, "yyyy MMM dd HH:mm")
        // TimeClickListener gets both callbacks, the time, this view and the binding; what a tap
        // does is decided there.
        binding.tvTime.setDebouncedClickListener(TimeClickListener(onClick, time, this, onSelect, binding))
    }

    /** Hides every item; the bind calls show again the ones a screen uses. */
    fun reset() {
        val binding = binding
        binding.tvTime.isVisible = false
        binding.ivTimeLine.isVisible = false
        binding.tvStatus.isVisible = false
        binding.ivStatusLine.isVisible = false
    }

    fun setAddTime(time: Long) {
        val binding = binding
        binding.tvTime.isVisible = true
        binding.ivTimeLine.isVisible = true
        // Removes all four compound drawables. Unlike bindTime this sets no click listener, so a
        // listener from an earlier bindTime stays attached.
        binding.tvTime.setCompoundDrawables(null, null, null, null)
        binding.tvTime.text = DateUtil.formatMillis(time, "yyyy MMM dd HH:mm")
    }

    /**
     * 状态选择
     */
    fun bindStatus(statusIndex: Int, statusList: ArrayList<Int>, onSelect: SwitchActionFunction) {
        val binding = binding
        binding.tvStatus.isVisible = true
        binding.ivStatusLine.isVisible = true

        // statusIndex is used as a string resource id, not a list position: the label is the State
        // string joined by concat2 to that resource's text.
        binding.tvStatus.text = context.getString(R.string.blood_pressure_State).concat2(context.getString(statusIndex))
        binding.tvStatus.setDebouncedClickListener(CheckUpdateCallback(statusList, this, statusIndex, onSelect))
    }

    /**
     * 状态选择 from a list of labels: shows "State: <selectedRes>"; a tap lists [options] and hands
     * the picked position to [onSelect], and the label follows the pick.
     */
    fun setOptions(selectedRes: Int, options: List<String>, onSelect: (Int, String) -> Unit) {
        val binding = binding
        binding.tvStatus.isVisible = true
        binding.ivStatusLine.isVisible = true
        val prefix = context.getString(R.string.blood_pressure_State)
        // current is captured by the click lambda and replaced after each valid pick, so each
        // dialog is built with the latest pick, not the first string.
        var current = context.getString(selectedRes)
        binding.tvStatus.text = prefix.concat2(current)
        binding.tvStatus.setDebouncedClickListener {
            // Each tap builds a new dialog. The cast needs the view's context to be an
            // AppCompatActivity, or the tap throws.
            CommonBottomScrollListDialog(options, current) { picked ->
                val index = options.indexOf(picked)
                // indexOf gives -1 for a string not in options, and then nothing changes. If
                // options has duplicates, the first match's index is passed to onSelect.
                if (index >= 0) {
                    current = picked
                    binding.tvStatus.text = prefix.concat2(picked)
                    onSelect(index, picked)
                }
            }.showSafely((context as AppCompatActivity).supportFragmentManager)
        }
    }

    /** As above, for a callback that takes the picked position alone. */
    fun setOptions(selectedRes: Int, options: List<String>, onSelect: (Any?) -> Unit) =
        setOptions(selectedRes, options) { index: Int, _: String -> onSelect(index) }

    /**
     * 性别 年龄选择
     */
    fun bindProfile() {
        val binding = binding
        //age gender
        val gender = if (AppPrefs.genderIndex == 0) Gender.Male else Gender.FeMale
        // genderIndex 0 shows Male; any other value, including out-of-range ones, shows Female.
        binding.tvGender.text = context.getString(R.string.blood_pressure_Gender) + " " +
            context.getString(if (gender == Gender.Male) R.string.blood_pressure_Male else R.string.blood_pressure_Female)
        // Gender and age share one action class and differ only by 0 and 1; both also get the
        // binding.
        binding.tvGender.setDebouncedClickListener(ProfileClickListener(this, binding, 0))
        // The age text is the Age1 string, ": " and the value of UserSession.getFunctionDays() as
        // it is.
        binding.tvAge.text = context.getString(R.string.blood_pressure_Age1) + ": " + UserSession.getFunctionDays()
        binding.tvAge.setDebouncedClickListener(ProfileClickListener(this, binding, 1))
    }
}
