package heartrate

import com.fentevan.health.ui.activity.heartrate.HeartRateRecordDetailsActivity

/** Confirms leaving the heart-rate record screen without saving the changed status. */
class ExitDialogCallback(private val activity: HeartRateRecordDetailsActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
