/*
 * Base bottom-sheet dialog that inflates a ViewBinding of type VB and applies a fixed bottom
 * dialog style. Once the view exists, it hands the root view to initViews. The binding lives only
 * between onCreateView and onDestroyView, and dismiss closes allowing state loss while dropping
 * any exception.
 */
package com.frame.mvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import logging.AppLogger
import com.bumptech.glide.inflateViewBinding
import com.frame.mvvm.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseVbBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Exposed as a plain Java field; it is null before onCreateView and after onDestroyView.
     */
    @JvmField
    var binding: VB? = null

    protected var expandOnStart = false

    final override fun dismiss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the style applies to it.
        setStyle(STYLE_NORMAL, R.style.CommonBottomDialogStyle)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateViewBinding(inflater, container)
        return binding?.root
    }

    abstract fun initViews(view: View)

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    final override fun onStart() {
        super.onStart()
        // expandOnStart must be set before onStart to take effect. The sheet's container is the
        // parent of the fragment view, and BottomSheetBehavior.from throws if that parent has no
        // bottom-sheet behavior.
        if (expandOnStart) {
            (view?.parent as? View)?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    /**
     * 安全显示，出现异常时只记录日志
     */
    fun showSafely(manager: FragmentManager) {
        try {
            // The tag is the class's simple name, which is null for anonymous classes. Exceptions
            // from show are logged rather than thrown.
            val tag = this::class.simpleName
            show(manager, tag)
        } catch (e: Exception) {
            AppLogger.log("dialog show exception ${e.message}", "PressureLog")
        }
    }

}
