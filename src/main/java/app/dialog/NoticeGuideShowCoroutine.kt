package app.dialog

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.torvimex.chat.MeasureType
import app.chart.PermissionHelper
import app.connection.AppContext
import app.settings.AppPrefs
import app.util2.DateUtil
import com.fentevan.health.ui.dialog.NoticeGuideDialog

// Shows the notification guide at most once a day while notifications are off; otherwise calls onFinish.
internal fun NoticeGuideShowCoroutine(pair: Pair<MeasureType, *>, onFinish: (() -> Unit)?, onResult: ((Boolean) -> Unit)?, activity: Activity?): Unit? {
    val isEnabled = PermissionHelper.isNotificationEnabled(AppContext.context)
    return if (!isEnabled) {
        val today = System.currentTimeMillis()
        // The guide shows at most once per day, as DateUtil.isSameDay judges it.
        val isSameDay = DateUtil.isSameDay(today, AppPrefs.lastShowNoticeGuideTime)
        if (!isSameDay) {
            // The time is stored before the dialog is shown, so today counts as used even if the
            // show fails.
            AppPrefs.lastShowNoticeGuideTime = System.currentTimeMillis()
            // onFinish is handed to the dialog instead of being called here, and onResult hears on
            // close whether notifications are on; activity must be a non-null AppCompatActivity,
            // or the cast throws.
            NoticeGuideDialog(pair.first, onFinish, onResult?.let { r -> { _: NoticeGuideDialog -> r(PermissionHelper.isNotificationEnabled(AppContext.context)) } }).showSafely((activity as AppCompatActivity).supportFragmentManager)
            Unit
        } else {
            onFinish?.invoke()
        }
    } else {
        onFinish?.invoke()
    }
}
