package app.medication

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.chart.PermissionHelper
import com.fentevan.health.R
import com.fentevan.health.ui.activity.medication.TreatmentListActivity

/**
 * The treatment list's callbacks; [type] 0 follows the notification guide dialog, 1 follows a
 * change of select mode.
 */
class TreatmentListCallback(private val activity: TreatmentListActivity, private val type: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> activity.binding.llNotify.isVisible = !PermissionHelper.isNotificationEnabled(activity)
            else -> {
                val select = p1 == true
                (activity.findViewById<View>(R.id.tv_action) as TextView).setText(if (select) R.string.blood_pressure_Cancel else R.string.blood_pressure_Edite)
                activity.binding.btnDelete.isVisible = select
                activity.binding.btnDelete.isEnabled = activity.adapter.data.any { it.isSel }
                if (!select) activity.adapter.data.forEach { it.isSel = false }
                activity.setSelectIcon(R.drawable.svg_adopt_0)
                activity.iconView.isVisible = select
                activity.adapter.notifyDataSetChanged()
            }
        }
    }
}
