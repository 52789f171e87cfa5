/*
 * Asks the user to grant activity-recognition access and closes itself once that permission is
 * granted. tvOpen only calls onClick and leaves the sheet open. Each onResume, including the
 * first, rechecks the permission. When it is granted, onResume logs an event chosen by source,
 * runs onGranted and dismisses.
 */
package com.fentevan.health.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import app.dialog.StepPermissionType
import app.loading.setDebouncedClickListener
import app.tracking.Analytics
import com.fentevan.health.databinding.DialogStepPerGuideBinding
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.google.firebase.messaging.PermissionRequest

class StepPermissionGuideDialog @SuppressLint("ValidFragment") constructor(
    val onClick: () -> Unit,
    private val backgroundRes: Int?,
    private val onGranted: (() -> Unit)?,
    val source: StepPermissionType
) : BaseVbBottomSheetDialogFragment<DialogStepPerGuideBinding>() {

    /**
     * Read only in initViews, so it must be set before the view is built if it is to replace the
     * description.
     */
    var message: String? = null

    override fun initViews(view: View) {
        if(source == StepPermissionType.SLEEP){
            Analytics.logEvent("Health_Permission_Show", false)
        }else{
            Analytics.logEvent("Sum_HealthPermissionDialoge_Show", false)
        }
        binding?.apply {
            tvOpen.setDebouncedClickListener {
                onClick.invoke()
            }

            ivClose.setDebouncedClickListener { dismissAllowingStateLoss() }

            backgroundRes?.let { tvOpen.setBackgroundResource(it) }

            message?.let { tvDesc.text = it }
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Because onResume also runs on first display, an already granted permission closes
            // the sheet right after the show event is logged.
            if (PermissionRequest.isGranted(requireContext(), android.Manifest.permission.ACTIVITY_RECOGNITION)) {
                if(source == StepPermissionType.SLEEP){
                    Analytics.logEvent("Health_Permission_Opened", false)
                }else{
                    Analytics.logEvent("Sum_HealthPermission_Opened", false)
                }
                onGranted?.invoke()
                dismiss()
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        private const val defaultValue = 0
    }
}
