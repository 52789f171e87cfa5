package bloodglucose

import app.bloodglucose.callbacks.RecordDetailsHandler
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity

/**
 * Observes the glucose record screen's model: kind 0 takes the typed value (mmol/L) into the
 * record and restyles the screen; any other kind hands a saved record on, a new one (the entity)
 * or an edited one (its id).
 */
class ViewTagCallback(private val activity: BloodGlucoseRecordDetailsActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                activity.curEntity.bloodGlucoseValue = arg as Float
                activity.refreshStyles()
            }
            else -> RecordDetailsHandler(activity, if (arg is Long) 1 else 0).invoke(arg)
        }
    }
}
