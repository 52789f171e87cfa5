/*
 * Shows a bottom sheet with a wheel of the given strings and preselects selectStr. When OK is
 * tapped, it passes the wheel's current item to onClick and closes. The owner assigns
 * onDismissCallback after construction, and it runs on every dismissal, after onClick when OK
 * closed the sheet.
 */
package com.fentevan.health.ui.dialog

import android.content.DialogInterface
import android.view.View
import com.fentevan.health.databinding.DialogCommonBottomScrollListBinding
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import app.loading.setDebouncedClickListener as setSafeOnclickListener

class CommonBottomScrollListDialog(
    val list: List<String>,
    val selectStr: String,
    val onClick: (String) -> Unit
) : BaseVbBottomSheetDialogFragment<DialogCommonBottomScrollListBinding>() {

    var onDismissCallback: (() -> Unit)? = null

    override fun initViews(view: View) {
        binding?.apply {
            wheelView.apply {
                setData(this@CommonBottomScrollListDialog.list)
                // indexOf returns the first match, or -1 when selectStr is not in the list.
                val index = this@CommonBottomScrollListDialog.list.indexOf(this@CommonBottomScrollListDialog.selectStr)
                post {
                    setDefaultPosition(index)
                }
            }
            tvOk.setSafeOnclickListener {
                val value = wheelView.getCurrentItem<String>()
                onClick.invoke(value)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
