/*
 * Guides the user to let the app show full-screen notifications. initViews logs the show event,
 * wires the buttons to system settings screens, and picks by device brand which settings row is
 * visible. The settings screens run outside the app. When the user comes back, onResume checks the
 * full-screen permission; once it is granted, it logs success, starts the foreground service,
 * completes the reminder setup and closes the sheet.
 */
package com.fentevan.health.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.fentevan.health.databinding.DialogGuideFullNotifyPerBinding
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import app.connection.AppContext as AppHelper
import app.tracking.Analytics
import logging.AppLogger as LogUtil
import live.LiveServiceHelper as LiveServiceController
import reminder.ReminderHelper
import app.loading.setDebouncedClickListener as onMultiClick

class NoticeFullGuideDialog : BaseVbBottomSheetDialogFragment<DialogGuideFullNotifyPerBinding>() {

    override fun initViews(view: View) {
        Analytics.logEvent("AllowNotice_FSI_Dialog_Show", false)
        binding?.let {
            // dismissAllowingStateLoss lets the sheet close even after the host has saved its
            // state.
            it.tvCancel.onMultiClick { v ->
                dismissAllowingStateLoss()
            }
            // The full-screen settings page exists only from Android 14, so on older versions this
            // button starts nothing. The NEW_TASK flag lets the start work from a context that is
            // not an activity.
            it.tvOpen.onMultiClick { v ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    AppHelper.getContext().startActivity(Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        data = Uri.parse("package:" + AppHelper.getContext().packageName)
                    })
                }
            }

            // From M on, this opens the app's notification settings and passes the package in the
            // platform extra and in the app_package and app_uid keys. Below M it opens the app
            // details page instead.
            it.flSet1.onMultiClick { _ ->
                val context = it.root.context
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    context.startActivity(Intent().apply {
                        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                        putExtra("app_package", context.packageName)
                        putExtra("app_uid", context.applicationInfo.uid)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                } else {
                    context.startActivity(Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        addCategory(Intent.CATEGORY_DEFAULT)
                        data = Uri.parse("package:" + context.packageName)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    })
                }
            }
            // performClick runs flSet1's handler, so this row opens the same settings page.
            it.llSet.onMultiClick { _ ->
                it.flSet1.performClick()
            }

            // BRAND is compared with "samsung" exactly, case included. On that brand flSet1 is
            // hidden and llSet and viewSetGuide are shown; on any other brand flSet1 is shown and
            // both of the others are hidden.
            val samsungPhone = Build.BRAND

            LogUtil.log("Build.BRAND $samsungPhone")

            it.flSet1.visibility = if (samsungPhone.equals("samsung")) View.GONE else View.VISIBLE
            it.llSet.visibility = if (it.flSet1.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            it.viewSetGuide.visibility =
                if (it.llSet.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // The permission is checked only from Android 14; below that the sheet stays open until a
        // button closes it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val res = NotificationManagerCompat.from(AppHelper.getContext()).canUseFullScreenIntent()
            if (res) {
                Analytics.logEvent("AllowNotice_FSI_Dialog_Open_Success", false)
                LiveServiceController.startForegroundService()
                ReminderHelper.completeReminderAllSetting()
                dismiss()
            }
        }
    }
}
