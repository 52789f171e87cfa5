/*
 * Settings screen for the daily step target and the user's height and weight. Preset targets are
 * listed through StepSelectAdapter, whose rows save a tapped value straight to AppPrefs and
 * re-render so the check mark follows the stored target. A target that matches no preset is shown
 * in the custom-step view instead. Height and weight each have an edit text paired with cancel and
 * save views plus reduce and add buttons, all handled by listener objects picked by an integer
 * code.
 */
package com.fentevan.health.ui.activity.step

import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityStepSetBinding
import com.fentevan.health.ui.base.ToolbarActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.player.work.LoginRequest
import app.prilemex.DeferredFactory
import app.prilemex.FocusHighlightListener
import app.prilemex.InputWatcher
import app.prilemex.StepSetAdjustListener
import app.prilemex.StepSetSaveListener
import app.tracking.Analytics
import app.settings.AppPrefs
import app.loading.setDebouncedClickListener

class StepSetActivity : ToolbarActivity<BaseViewModel, ActivityStepSetBinding>() {

    private val stepSelectAdapter by lazy(DeferredFactory(this, 2))
    var height = AppPrefs.getUserHeight()
    var weight = AppPrefs.getUserWeight()
    override fun initView(savedInstanceState: Bundle?) {
        Analytics.logEventFlag("Sum_StepSetting_Show",false)
        binding.apply {
            setTitle2(getString(R.string.blood_pressure_Step16))
            val datas = if ("bphtOut".equals("In", ignoreCase = true)) {
                arrayListOf(200,2000, 4000, 6000, 8000, 10000, 12000, 15000, 18000)
            } else {
                arrayListOf(2000, 4000, 6000, 8000, 10000, 12000, 15000, 18000)
            }

            (stepSelectAdapter as StepSelectAdapter).setNewData(datas)
            //判断范围
            if (datas.firstOrNull { it == AppPrefs.getStepTarget()} ==null) {
                tvCustomStep.text = AppPrefs.getStepTarget().toString()
            }
            llCustomStep.setDebouncedClickListener(LoginRequest(14))

        }.apply {
            etHeight.let {
                val height = AppPrefs.getUserHeight()
                // Listeners are attached before setText, so the InputWatcher also sees the initial
                // value written on the next line.
                setUpEditTextWithExternalViews(it, tvCancelHeight, tvSaveHeight)
                it.setText(height.toString())
            }
            etWeight.let {
                val weight = AppPrefs.getUserWeight()
                setUpEditTextWithExternalViews(it, tvCancelWeight, tvSaveWeight)
                it.setText(weight.toString())

            }
            // Codes 0 and 1 are the height buttons and codes 2 and 3 the weight buttons; the save
            // listeners use the same split.
            ivHeightReduce.setDebouncedClickListener(StepSetAdjustListener(this, 0))
            ivHeightAdd.setDebouncedClickListener(StepSetAdjustListener(this, 1))
            tvCancelHeight.setDebouncedClickListener(StepSetSaveListener(this, this@StepSetActivity, 0))

            tvSaveHeight.setDebouncedClickListener(StepSetSaveListener(this, this@StepSetActivity, 1))
            ivWeightReduce.setDebouncedClickListener(StepSetAdjustListener(this, 2))
            ivWeightAdd.setDebouncedClickListener(StepSetAdjustListener(this, 3))

            tvCancelWeight.setDebouncedClickListener(StepSetSaveListener(this, this@StepSetActivity, 2))

            tvSaveWeight.setDebouncedClickListener(StepSetSaveListener(this, this@StepSetActivity, 3))

        }

    }


    /**设置 EditText 焦点变化监听器 **/
    private fun setUpEditTextWithExternalViews(
        editText: AppCompatEditText,
        cancelView: AppCompatTextView,
        saveView: AppCompatTextView,
    ) {
        // Focus changes on the field are passed to the cancel and save views, and every text
        // change goes to an InputWatcher bound to the same field.
        editText.setOnFocusChangeListener(FocusHighlightListener(cancelView, saveView, 0))
        editText.addTextChangedListener(InputWatcher(editText, 0))
    }

    /**
     * Each row's check mark comes from AppPrefs rather than from the row data, so selection state
     * lives only in the stored target.
     */
    inner class StepSelectAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_set_step, null) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.setText(R.id.tv_step, item.toString())
            holder.setVisible(R.id.iv_check, AppPrefs.getStepTarget() == item)
            holder.itemView.setDebouncedClickListener({
                AppPrefs.setStepTarget(item)
                // A full refresh is needed because the previously checked row must also clear its
                // mark.
                notifyDataSetChanged()
                // Picking a preset resets the custom-step box to its plain background and hides
                // its text.
                binding.llCustomStep.setBackgroundResource(R.drawable.set_tv_shape)
                binding.tvCustomStep.isVisible = false
                Analytics.logEventFlag("Sum_Steps_Set",false)
            })
            // The divider is hidden on the last row: with 8 presets, the item at position 7 gets
            // none.
            holder.setVisible(R.id.iv_line,getItemPosition(item) != itemCount - 1)
        }
    }

}
