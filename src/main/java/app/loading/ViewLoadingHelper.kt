/*
 * Groups view helpers: a 500 ms debounced click, an endless scale pulse, status-bar top padding,
 * and one loading view with a timeout. Pulse animations sit in a file-level map keyed by the
 * layout's id, so cancelPulse finds what startPulse stored only for the same id. The object keeps
 * a single loading view and its pending timeout, and each showLoading replaces the previous one.
 */
package app.loading

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import app.event.DimenUtils
import app.util2.SystemBarUtil
import app.util2.TopInsetListener
import kotlin.jvm.internal.Ref

/**
 * Key is id.toString() plus "0", e.g. id 42 gives "420"; views without an id all share "-10".
 */
private val animatorSets = HashMap<String?,AnimatorSet?>()

/**
 * Callers that name the file's functions through ViewLoadingHelper reach them here.
 */
object ViewLoadingHelper {
    fun setDebouncedClickListener(view: View, action: (View) -> Unit) = view.setDebouncedClickListener(action)
    fun startPulse(layout: LinearLayout) = layout.startPulse()
    fun cancelPulse(layout: LinearLayout) = layout.cancelPulse()
    fun applyTopInset(layout: LinearLayout) = layout.applyTopInset()

    private var loadingView: View? = null
    private var timeout: Runnable? = null

    /** Shows [view] until [hideLoading]; if still shown after [timeoutMs], hides it and runs [onTimeout]. */
    fun showLoading(view: View, timeoutMs: Long, onTimeout: () -> Unit) {
        // Cancels the earlier view's pending timeout first, so an old Runnable cannot later hide
        // the newly shown view.
        hideLoading()
        loadingView = view
        view.visibility = View.VISIBLE
        timeout = Runnable {
            hideLoading()
            onTimeout()
        }.also { view.postDelayed(it, timeoutMs) }
    }

    fun hideLoading() {
        // The timeout is removed from the same view it was posted on; with no view shown, nothing
        // happens.
        loadingView?.let { view ->
            timeout?.let { view.removeCallbacks(it) }
            view.visibility = View.GONE
        }
        loadingView = null
        timeout = null
    }
}


fun LinearLayout.cancelPulse(){
    // The entry is set to null rather than removed, so the key stays in the map.
    id.toString().plus("0").let {
        animatorSets[it]?.cancel()
        animatorSets[it] = null
    }
}

/**
 * 添加防抖点击事件，防抖时间间隔为500毫秒
 * @receiver 需要添加点击事件的View
 * @param action 点击事件回调
 */
fun View.setDebouncedClickListener(action: (View) -> Unit) {
    // A new holder per call, so each view debounces on its own.
    val lastClickTime = Ref.LongRef()
    setOnClickListener(DebouncedClickListener(lastClickTime, 500, action))
}


fun LinearLayout.applyTopInset() {
    if (this is ViewGroup) {
        if (ViewCompat.isAttachedToWindow(this)) {
            val statusBarHeight = SystemBarUtil.getStatusBarHeight(context)
            val extra = DimenUtils.dpToPx(context, 0)
            // Top padding is replaced, not added to, so repeated calls don't stack.
            setPadding(
                paddingLeft,
                statusBarHeight + extra,
                paddingRight,
                paddingBottom
            )
        } else {
            // 如果尚未附加到窗口，监听附加事件
            addOnAttachStateChangeListener(TopInsetListener(this, this, 0,0))
        }
    }
}

 fun LinearLayout.startPulse(): Unit {
     id.toString().plus("0").let {
         // Cancels any earlier pulse for this key so two sets never drive the same slot.
         animatorSets[it]?.cancel()
         val scaleX = ObjectAnimator.ofFloat(this, View.SCALE_X, 1f, 1.1f, 1f).apply {
             repeatCount = ValueAnimator.INFINITE
             repeatMode = ValueAnimator.REVERSE
         }
         val scaleY = ObjectAnimator.ofFloat(this, View.SCALE_Y, 1f, 1.1f, 1f).apply {
             repeatCount = ValueAnimator.INFINITE
             repeatMode = ValueAnimator.REVERSE
         }
         animatorSets[it] = AnimatorSet().apply {
             playTogether(scaleX, scaleY)
         }
         animatorSets[it]?.interpolator = LinearInterpolator()
         // 1600 ms per 1 → 1.1 → 1 pass, applied to both children; with infinite repeats it runs
         // until cancelPulse.
         animatorSets[it]?.duration = 800L * 2L
         animatorSets[it]?.start()
     }

 }
