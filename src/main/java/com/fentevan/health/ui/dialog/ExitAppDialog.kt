/*
 * Shows an exit confirmation dialog with a native ad. OK dismisses the dialog and then finishes
 * the host activity if it is still attached, while close only dismisses. The binding is inflated
 * in onCreate and returned from onCreateView.
 */
package com.fentevan.health.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ads.base.model.NativeViewType
import ads.helper.AdHelper
import com.fentevan.health.R
import com.fentevan.health.databinding.DialogExitAppBinding
import com.frame.mvvm.base.fragment.BaseDialogFragment

class ExitAppDialog : BaseDialogFragment() {

    lateinit var mViewBind: DialogExitAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonDialogStyle)
        mViewBind = DialogExitAppBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return mViewBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBind.apply {
            tvOk.setOnClickListener {
                dismiss()
                activity?.also {
                    it.finish()
                }
            }
            tvClose.setOnClickListener {
                dismiss()
            }
            // The ad area is made visible only from the load callback and only while the fragment
            // is still added, so a result that arrives after the dialog has gone does not touch a
            // detached view.
            AdHelper.showNativeMix(viewAd.rlAd, NativeViewType.Native8, "exit_app") {
                if (isAdded) {
                    viewAd.root.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
    }
}
