package com.project.baseres.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.frame.mvvm.base.fragment.BaseDialogFragment
import com.project.baseres.R

/**
 * 加载弹窗，message 为空时只显示进度
 */
class LoadingDialog(private val message: String = "") : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isCancelable = false
        val view = inflater.inflate(R.layout.dialog_loading_view, container, false)
        view.findViewById<TextView>(R.id.loading_tips)?.apply {
            text = message
            visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
        }
        return view
    }

    /** Shows the dialog unless it is already added. */
    fun d(manager: FragmentManager) {
        if (!isAdded) show(manager, javaClass.simpleName)
    }

    fun b() {
        dismiss()
    }
}
