package com.fentevan.health.ui.dialog

import android.content.DialogInterface
import android.view.View
import com.fentevan.health.databinding.DialogCameraPermissionsBinding
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import app.loading.setDebouncedClickListener as setSafeOnclickListener

/**
 * Shows the camera permission prompt. onCallBack runs only from the OK button, while
 * onDismissCallback runs on every dismissal.
 */
class CameraPermissionsDialog(
    val onCallBack: () -> Unit,
    var onDismissCallback: ((CameraPermissionsDialog) -> Unit)?
) : BaseVbDialogFragment<DialogCameraPermissionsBinding>() {

    override fun initViews(view: View) {
        binding?.apply {
            tvOk.setSafeOnclickListener {
                onCallBack.invoke()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Receives this instance, so the owner can tell which dialog closed.
        onDismissCallback?.invoke(this)
    }
}
