package com.fentevan.health.ui.dialog

import android.content.DialogInterface
import android.view.View
import androidx.core.content.ContextCompat
import com.fentevan.health.R
import com.fentevan.health.databinding.DialogMedicineFrequencyBinding
import com.fentevan.health.db.entity.Frequency
import com.fentevan.health.ui.activity.medication.CreateTreatmentActivity
import app.medication.DispatchLambda
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import app.activity.ActivityStack as ActivityNavigator

/**
 * curFrequency only picks the highlighted row. onSel receives whichever option is tapped, even the
 * current one, before dismissal. The defaults give the no-arg constructor the system rebuilds the
 * sheet with: it then highlights the frequency of the CreateTreatmentActivity it sits on and hands
 * the pick to it, as the caller does.
 */
class MedicineFrequencyBottomDialog(
    val curFrequency: Frequency? = null,
    val onSel: (Frequency) -> Unit = { DispatchLambda(ActivityNavigator.getCurrentActivity(), 0)(it) }
) :
    BaseVbBottomSheetDialogFragment<DialogMedicineFrequencyBinding>() {

    val onDismissCallback: (() -> Unit)? = null

    override fun initViews(view: View) {
        binding?.apply {
            tvEveryDay.setOnClickListener {
                onSel.invoke(Frequency.EVERY_DAY)
                dismissAllowingStateLoss()
            }
            tvInterval.setOnClickListener {
                onSel.invoke(Frequency.INTERVAL)
                dismissAllowingStateLoss()
            }
            tvWorkday.setOnClickListener {
                onSel.invoke(Frequency.WORKDAY)
                dismissAllowingStateLoss()
            }
            tvWeekend.setOnClickListener {
                onSel.invoke(Frequency.WEEKEND)
                dismissAllowingStateLoss()
            }
        }
        // Colors are resolved from the current activity rather than this fragment's
        // own context.
        val tv = ContextCompat.getColor(ActivityNavigator.getCurrentActivity()!!, R.color.t1)
        val selected = ContextCompat.getColor(ActivityNavigator.getCurrentActivity()!!, R.color.c5)
        binding?.apply {
            // All four rows are reset to the normal color first, so only the current frequency
            // shows the selected color.
            tvEveryDay.setTextColor(tv)
            tvInterval.setTextColor(tv)
            tvWorkday.setTextColor(tv)
            tvWeekend.setTextColor(tv)
            when (curFrequency ?: (ActivityNavigator.getCurrentActivity() as CreateTreatmentActivity).frequency) {
                Frequency.EVERY_DAY -> tvEveryDay.setTextColor(selected)
                Frequency.INTERVAL -> tvInterval.setTextColor(selected)
                Frequency.WORKDAY -> tvWorkday.setTextColor(selected)
                Frequency.WEEKEND -> tvWeekend.setTextColor(selected)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
