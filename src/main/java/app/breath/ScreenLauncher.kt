package app.breath

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.medication.CreateTreatmentSource
import app.medication.ResultType
import com.fentevan.health.db.entity.TreatmentsWithAll
import com.fentevan.health.ui.activity.medication.CreateTreatmentActivity
import com.fentevan.health.ui.activity.medication.MarkTreatmentActivity
import com.fentevan.health.ui.activity.medication.TreatmentListActivity

/** Opens the medication reminder screens. */
object ScreenLauncher {

    /**
     * Opens the treatment editor; [index] numbers the default name, and a given [treatment] is
     * edited instead of a new one created.
     */
    @JvmStatic
    fun startCreateTreatment(context: Context, index: Int, source: CreateTreatmentSource, treatment: TreatmentsWithAll?) {
        CreateTreatmentActivity.pendingTreatment = treatment
        start(context, Intent(context, CreateTreatmentActivity::class.java).putExtra("INDEX", index))
    }

    /** Opens the treatment list, scrolled to the treatment with id [target] when it is not -1. */
    @JvmStatic
    fun startTreatmentList(context: Context, from: ResultType, target: Long) {
        start(context, Intent(context, TreatmentListActivity::class.java).putExtra("TARGET", target))
    }

    /** Opens the mark screen for one dose: [pair] is its time and its treatment. */
    @JvmStatic
    fun startMarkTreatment(context: Context, pair: Pair<*, *>) {
        MarkTreatmentActivity.pendingTreatmentPair = pair
        start(context, Intent(context, MarkTreatmentActivity::class.java))
    }

    /** Starts [intent], in a new task when [context] is not an activity (Android requires it). */
    @JvmStatic
    fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
