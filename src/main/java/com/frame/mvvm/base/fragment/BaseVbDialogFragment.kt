/*
 * Base centered dialog that inflates a ViewBinding of type VB and applies a fixed dialog style and
 * window setting. It then calls initViews and plays a spring scale-in on the root view. showSafely
 * guards against showing twice or on a destroyed manager, and dismiss closes allowing state loss
 * while silently dropping any exception.
 */
package com.frame.mvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.ui.setImmersive
import listener.FragmentSpringEndListener
import logging.AppLogger
import com.bumptech.glide.inflateViewBinding
import com.frame.mvvm.R

abstract class BaseVbDialogFragment<VB : ViewBinding> : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated relies on it already
     * being set.
     */
    var binding: VB? = null

    protected val animateOnShow = true

    final override fun dismiss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonDialogStyle)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // In dialog mode the dialog already exists when onCreateView runs, so the window call
        // below can adjust it. If there is no dialog, that call is skipped.
        binding = inflateViewBinding(inflater, container)
        //全局设置沉浸状态
        dialog?.window?.setImmersive(false)
        return binding?.root
    }

    abstract fun initViews(view: View)

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        if (animateOnShow) {
            binding!!.root.apply {
                val endListener = FragmentSpringEndListener(this@BaseVbDialogFragment)
                // The root starts at 80% scale and springs back to 1. A damping ratio of 0.5 is
                // below 1, so the scale overshoots past 1 and bounces before settling, and low
                // stiffness slows the motion.
                scaleX = 0.8f
                scaleY = 0.8f
                //x
                val xAnim = SpringAnimation(this, DynamicAnimation.SCALE_X, 1f).apply {
                    spring.apply {
                        stiffness = SpringForce.STIFFNESS_LOW
                        dampingRatio = 0.5f
                    }
                    start()
                }
                // Only the X spring reports its end to the listener. Both springs share the same
                // settings, so they move in step.
                xAnim.addEndListener(endListener)

                val yAnim = SpringAnimation(this, DynamicAnimation.SCALE_Y, 1f).apply {
                    spring.apply {
                        stiffness = SpringForce.STIFFNESS_LOW
                        dampingRatio = 0.5f
                    }
                    start()
                }
            }
        }
    }

    /**
     * 安全显示，已显示或已添加时不再显示，出现异常时只记录日志
     */
    fun showSafely(manager: FragmentManager) {
        try {
            if (manager.isDestroyed) {
                return
            }
            // Returns early while a previous show is still in effect, avoiding a second add of the
            // same fragment.
            if (dialog?.isShowing == true || isAdded) {
                return
            }
            val tag = this::class.simpleName
            show(manager, tag)
        } catch (e: Exception) {
            AppLogger.log("dialog show exception ${e.message}", "PressureLog")
        }
    }

    companion object {
        const val LAYOUT_NONE = 0
    }

}
