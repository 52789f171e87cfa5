package app.medication

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.fentevan.health.R
import com.fentevan.health.databinding.LayoutEmptyMedicationReminderBinding
import com.fentevan.health.ui.activity.medication.TreatmentListActivity

/**
 * Builds the treatment list screen's lazy parts; [type] picks which: 0 the list adapter, 1 the
 * empty state, 2 the select-all icon's layout params, 3 the select-all icon.
 */
class TreatmentListFactory(private val activity: TreatmentListActivity, private val type: Int) : () -> Any {

    override fun invoke(): Any = when (type) {
        0 -> activity.RvAdapter().apply {
            setOnItemClickListener { _, _, position -> activity.onItemClick(this, position) }
            setOnItemChildClickListener { _, _, position -> activity.onItemClick(this, position) }
        }
        1 -> LayoutEmptyMedicationReminderBinding.bind(activity.binding.vsEmpty.inflate())
        2 -> LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        else -> AppCompatImageView(activity).apply {
            // In select mode the icon ticks every treatment, or clears them all when all are ticked.
            setOnClickListener {
                val adapter = activity.adapter
                val selectAll = activity.iconRes != R.drawable.svg_adopt_1
                adapter.data.forEach { it.isSel = selectAll }
                adapter.notifyDataSetChanged()
                activity.setSelectIcon(if (selectAll) R.drawable.svg_adopt_1 else R.drawable.svg_adopt_0)
                activity.binding.btnDelete.isEnabled = selectAll && adapter.data.isNotEmpty()
            }
        }
    }
}
