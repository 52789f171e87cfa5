/*
 * Turns ad lifecycle callbacks into visibility changes on one screen's ad area, with kind choosing
 * which screen or dialog and how target and owner are cast. shouldReport gates on whether that
 * screen is still live, onAdRequested hides placeholders or reveals banners, and onAdShown removes
 * placeholders. onAdLoaded then reveals the ad container and onAdReleased hides it again. Every
 * branch casts target or owner without checking, so the pair passed in must match the kind. A
 * mismatch throws ClassCastException inside the callback.
 */
package app.core

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.OneShotPreDrawListener
import app.activity.ActivityStack
import app.ads2.AdCallbackAdapter
import app.dispatch.DispatchRunnable2
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.fentevan.health.databinding.ActivityAddPressureBinding
import com.fentevan.health.databinding.ActivityBphtNoticeGuideBinding
import com.fentevan.health.databinding.ActivityFinishTreatmentBinding
import com.fentevan.health.databinding.ActivityFinishWaterBinding
import com.fentevan.health.databinding.ActivityGenderSelectVerBinding
import com.fentevan.health.databinding.ActivityMainBinding
import com.fentevan.health.databinding.ActivityMeasureResultBinding
import com.fentevan.health.databinding.ActivityStepBinding
import com.fentevan.health.databinding.ActivitySugarUnitSelectBinding
import com.fentevan.health.databinding.ActivityWaterBinding
import com.fentevan.health.databinding.DialogExitAppBinding
import com.fentevan.health.databinding.DialogWaterDrinkingBinding
import com.fentevan.health.databinding.LayoutNative1NoBgPlaceholderBinding
import com.fentevan.health.databinding.LayoutNative3PlaceholderBinding
import com.fentevan.health.ui.activity.BPHTNoticeGuideActivity
import com.fentevan.health.ui.activity.GenderSelectVerActivity
import com.fentevan.health.ui.activity.SugarUnitSelectActivity
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.activity.medication.TreatmentFinishActivity
import com.fentevan.health.ui.activity.medication.TreatmentListActivity
import com.fentevan.health.ui.activity.pressure.AddPressureActivity
import com.fentevan.health.ui.activity.result.MeasureResultActivity
import com.fentevan.health.ui.activity.step.StepActivity
import com.fentevan.health.ui.activity.water.WaterActivity
import com.fentevan.health.ui.activity.water.WaterFinishActivity
import com.fentevan.health.ui.dialog.ExitAppDialog
import com.fentevan.health.ui.dialog.WaterDrinkingDialog

/**
 * target and owner mean different things per kind. Usually target is a view binding and owner the
 * Activity or dialog, but kind 0 uses a placeholder binding plus its FrameLayout, and kind 3 uses
 * the Activity as target and its binding as owner in onAdLoaded.
 */
class AdPlaceholderController(

    val kind: Int,
    val target: Any?,
    val owner: Any?

) : AdCallbackAdapter() {

    /** Kind 0: a native 3 placeholder (target) inside its container (owner). */
    constructor(target: Any?, owner: Any?) : this(0, target, owner)

    /**
     * Tells the ad layer whether the host is still usable. Kinds 4, 7 and 8 also require the app
     * to be in the foreground, dialogs 12 and 13 rely on isVisible, and the other listed kinds
     * only need a live Activity. For example, kind 5 with a finishing TreatmentFinishActivity
     * returns false, while kind 0 and unknown kinds always return true.
     */
    override fun shouldReport(): Boolean = when (kind) {

        0 -> true
        // For kind 1 the Activity is read from owner, while onAdShown and onAdLoaded read this
        // kind's binding from target.
        1 -> (owner as BPHTNoticeGuideActivity).checkActive()
        2 -> (owner as GenderSelectVerActivity).checkActive()
        // Kind 3 reads the Activity from target here and in onAdRequested, but reads the binding
        // from owner in onAdLoaded and onAdReleased.
        3 -> (target as SugarUnitSelectActivity).checkActive()
        4 -> (owner as MainActivity).isForegroundActive()
        5 -> (owner as TreatmentFinishActivity).checkActive()
        6 -> (owner as TreatmentListActivity).checkActive()
        7 -> (owner as AddPressureActivity).isForegroundActive()
        8 -> (owner as MeasureResultActivity).isForegroundActive()
        9 -> (owner as StepActivity).checkActive()
        10 -> (owner as WaterActivity).checkActive()
        11 -> (owner as WaterFinishActivity).checkActive()
        12 -> (owner as ExitAppDialog).isVisible
        13 -> (owner as WaterDrinkingDialog).isVisible

        else -> true
    }

    /**
     * Placeholders are hidden here and banners are shown when loading starts. Kinds not listed
     * have nothing to change until onAdShown or onAdLoaded.
     */
    override fun onAdRequested(type: ShowType?) {
        when (kind) {
            3 -> {
                val t1 = target as SugarUnitSelectActivity
                val bd = t1.binding
                // Kind 3 reaches its placeholder through the Activity's binding field rather than
                // through a binding passed in.
                bd.viewAd.placeholderAd.visibility = View.GONE
            }
            4 -> {
                val t1 = target as ActivityMainBinding
                // Banner kinds 4, 7 and 8 make the banner visible as soon as a request starts, not
                // after it loads.
                t1.bannerAd.visibility = View.VISIBLE
            }
            0 -> {
                val t1 = target as LayoutNative3PlaceholderBinding
                // INVISIBLE keeps the placeholder's layout space, so the surrounding area keeps
                // its size while the ad is still loading.
                t1.placeholderAd.visibility = View.INVISIBLE
            }
            7 -> {
                val t1 = target as ActivityAddPressureBinding
                t1.bannerAd.visibility = View.VISIBLE
            }
            8 -> {
                val t1 = target as ActivityMeasureResultBinding
                t1.bannerAd.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    override fun onAdShown(platform: Platform, type: ShowType?, d: Double) {
        when (kind) {
            1 -> {
                val t1 = target as ActivityBphtNoticeGuideBinding
                t1.viewAd.placeholderAd.visibility = View.INVISIBLE
            }
            4 -> {
                val t1 = target as ActivityMainBinding
                val bannerAd = t1.bannerAd
                // The runnable fires once, just before the banner's next draw, and the listener
                // then removes itself, so the work sees the banner after layout.
                OneShotPreDrawListener.add(bannerAd, DispatchRunnable2(3, bannerAd, t1))
            }
            5 -> {
                val t1 = target as ActivityFinishTreatmentBinding
                t1.viewAd.placeholderAd.visibility = View.GONE
            }
            6 -> {
                val t1 = target as LayoutNative1NoBgPlaceholderBinding
                // For kind 6, placeholderAd is itself a nested binding, so its root view is the
                // one hidden.
                t1.placeholderAd.root.visibility = View.GONE
            }
            9 -> {
                val t1 = target as ActivityStepBinding
                t1.adLayout.placeholderAd.visibility = View.GONE
            }
            10 -> {
                val t1 = target as ActivityWaterBinding
                val bd = t1.viewInsight.adBinding
                bd.placeholderAd.visibility = View.GONE
            }
            11 -> {
                val t1 = target as ActivityFinishWaterBinding
                t1.viewAd.placeholderAd.visibility = View.GONE
            }
            13 -> {
                val t1 = target as DialogWaterDrinkingBinding
                t1.adView.placeholderAd.visibility = View.GONE
            }
            else -> {}
        }
    }

    override fun onAdLoaded(count: Int?) {
        when (kind) {
            0 -> {
                // For kind 0 the FrameLayout passed as owner is the container being revealed.
                val t1 = owner as FrameLayout
                t1.visibility = View.VISIBLE
            }
            1 -> {
                val t1 = target as ActivityBphtNoticeGuideBinding
                t1.viewAd.root.visibility = View.VISIBLE
            }
            2 -> {
                val t1 = target as ActivityGenderSelectVerBinding
                t1.viewAd.root.visibility = View.VISIBLE
                // Kind 2 is the only kind that drops its placeholder in onAdLoaded, because it has
                // no onAdShown branch.
                t1.viewAd.placeholderAd.visibility = View.GONE
            }
            3 -> {
                val t1 = owner as ActivitySugarUnitSelectBinding
                t1.viewAd.root.visibility = View.VISIBLE
            }
            5 -> {
                val t1 = target as ActivityFinishTreatmentBinding
                t1.viewAd.root.visibility = View.VISIBLE
            }
            9 -> {
                val t1 = target as ActivityStepBinding
                t1.adLayout.root.visibility = View.VISIBLE
            }
            10 -> {
                val t1 = target as ActivityWaterBinding
                t1.viewInsight.adBinding.root.visibility = View.VISIBLE
            }
            11 -> {
                val t1 = target as ActivityFinishWaterBinding
                t1.viewAd.root.visibility = View.VISIBLE
            }
            12 -> {
                val t1 = target as DialogExitAppBinding
                t1.viewAd.root.visibility = View.VISIBLE
                val owner = owner as ExitAppDialog
                val bd = owner.mViewBind
                // This placeholder is reached through the dialog's own mViewBind rather than
                // through target.
                bd.viewAd.placeholderAd.root.visibility = View.GONE
            }
            13 -> {
                val t1 = target as DialogWaterDrinkingBinding
                t1.adView.root.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * This hides the container that onAdLoaded revealed, for the same set of kinds.
     */
    override fun onAdReleased() {
        when (kind) {
            0 -> {
                val t1 = owner as FrameLayout
                t1.visibility = View.GONE
            }
            1 -> {
                val t1 = target as ActivityBphtNoticeGuideBinding
                t1.viewAd.root.visibility = View.GONE
            }
            2 -> {
                val t1 = target as ActivityGenderSelectVerBinding
                t1.viewAd.root.visibility = View.GONE
            }
            3 -> {
                val t1 = owner as ActivitySugarUnitSelectBinding
                t1.viewAd.root.visibility = View.GONE
            }
            5 -> {
                val t1 = target as ActivityFinishTreatmentBinding
                t1.viewAd.root.visibility = View.GONE
            }
            9 -> {
                val t1 = target as ActivityStepBinding
                t1.adLayout.root.visibility = View.GONE
            }
            10 -> {
                val t1 = target as ActivityWaterBinding
                t1.viewInsight.adBinding.root.visibility = View.GONE
            }
            11 -> {
                val t1 = target as ActivityFinishWaterBinding
                t1.viewAd.root.visibility = View.GONE
            }
            12 -> {
                val t1 = target as DialogExitAppBinding
                t1.viewAd.root.visibility = View.GONE
            }
            13 -> {
                val t1 = target as DialogWaterDrinkingBinding
                // Kind 13 uses INVISIBLE rather than GONE, so the dialog keeps the ad area's space
                // after release.
                t1.adView.root.visibility = View.INVISIBLE
            }
            else -> {}
        }
    }

    /**
     * The receiver must be an Activity, and any other type throws here. It returns false once the
     * Activity is finishing or destroyed.
     */
    private fun Any.checkActive(): Boolean {
        val t1 = this as Activity
        if (t1.isFinishing) return false
        if (t1.isDestroyed) return false
        return true
    }

    /**
     * The Activity check runs first, so ActivityStack is only consulted for a live Activity.
     */
    private fun Any.isForegroundActive(): Boolean {
        if (!checkActive()) return false
        return ActivityStack.isForeground(true)
    }

}
