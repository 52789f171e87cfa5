package com.fentevan.health.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.fentevan.health.databinding.DialogCameraPermissionsBinding
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import app.loading.setDebouncedClickListener as setSafeOnclickListener

/**
 * Shows the camera permission prompt. onCallBack runs only from the OK button, while
 * onDismissCallback runs on every dismissal. The defaults give the no-arg constructor the system
 * rebuilds the dialog with; the owner's callbacks are gone then, so a rebuilt dialog closes instead
 * of offering an OK that does nothing.
 */
class CameraPermissionsDialog(
    val onCallBack: () -> Unit = {},
    var onDismissCallback: ((CameraPermissionsDialog) -> Unit)? = null
) : BaseVbDialogFragment<DialogCameraPermissionsBinding>() {

    override fun initViews(view: View) {
        binding?.apply {
            tvOk.setSafeOnclickListener {
                onCallBack.invoke()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Receives this instance, so the owner can tell which dialog closed.
        onDismissCallback?.invoke(this)
    }
}
