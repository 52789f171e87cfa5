package com.fentevan.health.ui.view.constellation

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.fentevan.health.databinding.LayoutConstellationImageBinding
import constellation.ConstellationAnimationCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import viewbinding.ViewBindingDelegate

/**
 * 星座图片：每天第一次显示时上滑淡入，之后直接显示
 */
class ConstellationImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LayoutConstellationImageBinding by ViewBindingDelegate(LayoutConstellationImageBinding::class.java, this)

    var primaryAnimatorSet: AnimatorSet? = null

    var secondaryAnimatorSet: AnimatorSet? = null

    /** 0: the slide-in ends with a wobble. */
    var source = 0

    private var showJob: Job? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        showJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch { ConstellationAnimationCoroutine() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        showJob?.cancel()
        primaryAnimatorSet?.cancel()
        secondaryAnimatorSet?.cancel()
    }
}
