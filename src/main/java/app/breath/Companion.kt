package app.breath

import android.content.Context
import app.medication.ResultType

/**
 * The screens' shared companion instance (AddPressureActivity holds kind 10, PressureRecordActivity
 * kind 11); its static members open screens for the Java callers.
 */
class Companion(@JvmField val kind: Int, marker: Any?) {
    companion object Launch {
        @JvmStatic
        fun startTreatmentList(context: Context, from: ResultType, target: Long) =
            ScreenLauncher.startTreatmentList(context, from, target)
    }
}
