package medication

import android.app.Activity
import app.tracking.Analytics
import bp.ui.pressure.TrackerSource
import com.fentevan.health.databinding.FragmentMainBinding
import com.fentevan.health.ui.activity.pressure.AddPressureActivity

/**
 * Click callback bound to a view binding; [id] picks the branch. 22: the blood pressure home's
 * empty-state guide "add now" opens the add screen from the guide.
 */
class BindingLambda(val binding: Any?, val id: Int) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (id) {
            22 -> {
                val main = binding as FragmentMainBinding
                Analytics.logEvent("BP_Guid_Add_Click", false)
                AddPressureActivity.start(main.root.context as Activity, TrackerSource.AddGuide, null)
            }
        }
    }
}
