package health.brand.permission

import androidx.lifecycle.lifecycleScope
import com.fentevan.health.business.health.ui.HealthBrandActivity
import kotlinx.coroutines.launch

/** The confirm button of the brand screen's disconnect dialog: revokes the Health Connect permissions. */
class ActivityClickAction(private val activity: HealthBrandActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch { activity.revokePermissions() }
    }
}
