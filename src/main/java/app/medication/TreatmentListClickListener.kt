package app.medication

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.breath.ScreenLauncher
import app.chart.PermissionHelper
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.ui.activity.medication.TreatmentListActivity
import kotlinx.coroutines.launch

/**
 * The treatment list's buttons; [type] 1 toggles select mode, 2 deletes the ticked treatments,
 * 3 asks for the notification permission and 4 adds a treatment.
 */
class TreatmentListClickListener(private val activity: TreatmentListActivity, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            1 -> activity.viewModel.selectMode.value = activity.viewModel.selectMode.value != true
            2 -> {
                val selected = activity.adapter.data.filter { it.isSel }.map { it.treatment }
                // The list's flow emits again after the delete, which also leaves select mode.
                activity.lifecycleScope.launch {
                    SQLDatabase.getInstance().treatmentsDao().delete(*selected.toTypedArray())
                }
            }
            3 -> PermissionHelper.requestNotificationPermission(activity, { activity.checkNotifyPermission() }, null)
            else -> ScreenLauncher.startCreateTreatment(activity, activity.adapter.data.size, CreateTreatmentSource.List, null)
        }
    }
}
