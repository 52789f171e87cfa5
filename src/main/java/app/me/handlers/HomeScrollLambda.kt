package app.me.handlers

import com.fentevan.health.R
import com.fentevan.health.ui.fragment.home.HomeFragment
import kotlin.math.abs
import kotlin.math.max
import debug.DebugUtils

/**
 * Fraction of the header still visible, from 1 at rest down to 0. For example, height 200 and
 * offset -50 give 150/200 = 0.75; larger offsets clamp to 0.
 */
internal class HomeScrollLambda(
    private val totalHeight : kotlin.jvm.internal.Ref.IntRef,
    private val fragment : HomeFragment
) : Function2<Int, Int, Unit> {
    override fun invoke(appBarLayout: Int, verticalOffset: Int) {
        // The header height is taken once, on the first call
        if (totalHeight.element == 0) {
            totalHeight.element = fragment.functionView.viewHeart.root.height
        }
        val abs = abs(verticalOffset.toFloat())
        val max = max(totalHeight.element - abs, 0f) / totalHeight.element
        // Blends between the header color and transparent by scroll progress
        val color = com.bumptech.glide.DeviceUtils.blendColors(
            max,
            fragment.resources.getColor(R.color.c1),
            fragment.resources.getColor(R.color.transparent)
        )
        DebugUtils.setStatusBarColor(fragment.requireActivity(), color)
    }
}
