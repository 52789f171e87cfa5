/*
 * A non-cancelable bottom sheet that reports whether the fitness app and Health Connect are
 * installed. Each row shows health9 text when the item is present and health8 text when it is not.
 * A show event is logged during init and a close event on every dismissal; the close icon is the
 * only control that dismisses the sheet.
 */
package com.fentevan.health.business.health.healthconnect.ui

import android.content.DialogInterface
import android.view.View
import com.fentevan.health.R
import com.fentevan.health.databinding.DialogGoogleInstallTipBinding
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import app.health.sync.HealthConnectManager
import app.health.sync.HealthConnectStatus
import app.tracking.Analytics
import app.loading.setDebouncedClickListener

class GoogleInstallTipDialog : BaseVbBottomSheetDialogFragment<DialogGoogleInstallTipBinding>() {

    companion object {
        const val TYPE_NONE = 0
    }

    override fun initViews(view: View) {
        binding?.apply {
            ivClose.setDebouncedClickListener {
                dismiss()
            }
            Analytics.logEvent("Google_Device_Not_Installed_Show", false)

            // context is null while the fragment is not attached; in that case both labels keep
            // the text from the layout.
            context?.let {
                // Checked by package name only, so the fitness app counts as present whenever that
                // package is installed.
                var isInstaller =
                    HealthConnectManager.isPackageInstalled(it, "com.google.android.apps.fitness")

                tvGoogleInstall.text =
                    if (isInstaller) {
                        resources.getString(R.string.blood_pressure_sys_health9)
                    } else {
                        resources.getString(R.string.blood_pressure_sys_health8)
                    }

                // The same variable is reused for Health Connect. It is true only when
                // refreshSdkStatus returns INSTALLED; any other status selects the health8 string.
                isInstaller = HealthConnectManager.refreshSdkStatus() ==
                        HealthConnectStatus.INSTALLED

                tvHealthConnectInstall.text =
                    if (isInstaller) {
                        resources.getString(R.string.blood_pressure_sys_health9)
                    } else {
                        resources.getString(R.string.blood_pressure_sys_health8)
                    }
            }
        }
        // Back presses and outside taps are ignored, so ivClose is the only way to close the
        // sheet.
        isCancelable = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Logged on every dismissal, whatever caused it.
        Analytics.logEvent("Google_Device_Not_Installed_Close_Click", false)
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
