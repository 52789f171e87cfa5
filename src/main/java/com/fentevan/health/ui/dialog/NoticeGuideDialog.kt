/*
 * Asks the user to turn on notifications from a bottom sheet. The companion's show functions check
 * notifications first and open the sheet only while they are off. tvOpen sends the user to the
 * system settings. When they return, onResume sees notifications on, resets the stored guide
 * times, logs success, starts the foreground service, completes the reminder setup and closes the
 * sheet. Each dismissal hands the sheet to onResult, and that is how both show functions learn the
 * outcome.
 */
package com.fentevan.health.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import com.fentevan.health.databinding.DialogGuideNotifyPerBinding
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import app.settings.AppPrefs
import app.tracking.Analytics
import notification.AdNotificationCheck
import live.LiveServiceHelper as LiveServiceController
import reminder.ReminderHelper
import app.torvimex.chat.MeasureType
import app.loading.setDebouncedClickListener as onMultiClick

class NoticeGuideDialog(
    val guideType: MeasureType?,
    val onAccept: (() -> Any?)?,
    private val onResult: ((NoticeGuideDialog) -> Unit)?,
) : BaseVbBottomSheetDialogFragment<DialogGuideNotifyPerBinding>() {

    companion object {
        /**
         * Shows the guide on [activity] and returns, once it closes, whether notifications are
         * on; with notifications already on it shows nothing.
         */
        suspend fun show(activity: FragmentActivity, type: MeasureType?, onAccept: () -> Unit): Boolean {
            if (AdNotificationCheck.areNotificationsEnabled(activity)) return true
            // The coroutine waits for the sheet to close and then resumes with the notification
            // state read at that moment; isActive stops a cancelled or already resumed caller from
            // being resumed again. Unlike the other show, this one does not run onAccept when
            // notifications are already on, and it passes a null type through unchanged.
            return suspendCancellableCoroutine { cont ->
                NoticeGuideDialog(type, onAccept) {
                    if (cont.isActive) cont.resume(AdNotificationCheck.areNotificationsEnabled(activity))
                }.showSafely(activity.supportFragmentManager)
            }
        }

        /**
         * Asks for notifications after a reading of [type] is saved. With notifications already on
         * no dialog is needed: [onAccept] runs at once and true is returned. Otherwise the dialog
         * opens, [onResult] runs when it closes, and false is returned.
         */
        @JvmStatic
        fun show(
            activity: FragmentActivity,
            type: MeasureType?,
            onAccept: (() -> Unit)? = null,
            onResult: ((NoticeGuideDialog) -> Unit)? = null,
        ): Boolean {
            // Returns at once: false only means the sheet was opened, and the outcome arrives
            // later through onResult. A null type becomes Pressure.
            if (AdNotificationCheck.areNotificationsEnabled(activity)) {
                onAccept?.invoke()
                return true
            }
            NoticeGuideDialog(type ?: MeasureType.Pressure, onAccept, onResult)
                .show(activity.supportFragmentManager, "NoticeGuideDialog")
            return false
        }
    }

    override fun initViews(view: View) {
        Analytics.logEvent("AllowNotice_Dialog_Show", false)
        binding?.let {
            it.tvCancel.onMultiClick { v ->
                dismissAllowingStateLoss()
            }
            // Opens nothing when notifications are already on. From O it opens the app's
            // notification settings; before O it opens the app details page by package URI.
            it.tvOpen.onMultiClick { v ->
                if (!AdNotificationCheck.areNotificationsEnabled(requireContext())) {
                    requireContext().startActivity(Intent().apply {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                            putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                        } else {
                            action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            data = "package:${requireContext().packageName}".toUri()
                        }
                    })
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onResult?.invoke(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the sheet resumes, including on return from the settings page. dismiss
        // then leads to onDismiss, so onResult fires while notifications are on.
        if (AdNotificationCheck.areNotificationsEnabled(requireContext())) {
            //开启了时间清零
            AppPrefs.setLastShowNoticeGuideTime(0L)
            AppPrefs.setLastShowMeasureNoticeGuideTime(0L)
            Analytics.logEvent("AllowNotice_Dialog_Open_Success", false)
            LiveServiceController.startForegroundService()
            ReminderHelper.completeReminderAllSetting()
            dismiss()
        }
    }
}
