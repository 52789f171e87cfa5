package com.fentevan.health.ui.activity

import androidx.fragment.app.FragmentActivity
import app.activity.ActivityStack
import com.fentevan.health.ui.dialog.PickTimeBottomDialog
import java.util.Date

/**
 * The reminder edit screen's time picker: show opens the time sheet on the activity in front,
 * starting at the "time" argument (millis), and hands the saved time to the callback.
 */
class DateTimePickDialog {
    private var onTime: ((Date) -> Unit)? = null

    fun setOnTimeCallBack(callBack: (Date) -> Unit) {
        onTime = callBack
    }

    fun show(vararg args: Pair<String, Any?>) {
        val activity = ActivityStack.getCurrentActivity() as? FragmentActivity ?: return
        val time = args.firstOrNull { it.first == "time" }?.second as? Long
        PickTimeBottomDialog(time, { millis -> onTime?.invoke(Date(millis)) })
            .show(activity.supportFragmentManager, "DateTimePickDialog")
    }
}
