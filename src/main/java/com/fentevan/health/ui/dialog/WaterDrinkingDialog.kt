/*
 * Shows a full-screen drinking dialog that logs a show event, plays the waterBall animation and
 * loads a native ad below it. When the animation ends, the dialog closes itself. Every dismissal,
 * from the animation or otherwise, reaches the caller through the onDismiss constructor callback.
 */
package com.fentevan.health.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.DialogInterface
import android.view.View
import ads.helper.AdHelper
import com.ads.base.model.NativeViewType
import com.fentevan.health.databinding.DialogWaterDrinkingBinding
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import app.util2.SystemBarUtil
import app.tracking.Analytics
import app.ui.setImmersive

/**
 * 飲水モーダル
 */
class WaterDrinkingDialog(
    /**
     * モーダルを閉じる時のコールバック
     */
    private val onDismiss: () -> Unit
) : BaseVbDialogFragment<DialogWaterDrinkingBinding>() {

    override fun initViews(view: View) {
         // After the base's onCreateView, which turns immersive mode off on every dialog window.
         dialog?.window?.setImmersive(true)
         binding?.run {
             // 表示ログ
             Analytics.logEvent("Sum_DrinkingHome_Show", false)
             // 広告枠
             SystemBarUtil.applyNavBarBottomMargin(adView.root)
             // The animation controls closing: the dialog stays open until waterBall reports that
             // it has ended.
             waterBall.addAnimatorListener(object : AnimatorListenerAdapter() {
                 override fun onAnimationEnd(animation: Animator) {
                 dismiss()
             } })
             AdHelper.showNativeMix(adView.rlAd, NativeViewType.Native1, "Water_Drinking") {
                 // The ad can finish loading after the fragment is gone. The isAdded check then
                 // keeps the hidden ad container from being changed.
                 if (isAdded) {
                     adView.root.visibility = View.VISIBLE
                 }
             }
         }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }
}
