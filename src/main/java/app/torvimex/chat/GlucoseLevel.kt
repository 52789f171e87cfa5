package app.torvimex.chat

import android.graphics.Color

/**
 * Glucose levels; a lower rank is a lower reading. colors is the level's chart gradient (start,
 * end), as in BloodGlucoseHelper.gradients.
 */
enum class GlucoseLevel(val rank: Int, val colors: Pair<Int, Int>) {
    LOW(0, Color.parseColor("#3F60FF") to Color.parseColor("#5E79FF")),
    NORMAL(1, Color.parseColor("#00C682") to Color.parseColor("#13E59D")),
    PRE_DIABETES(2, Color.parseColor("#F8AE11") to Color.parseColor("#FFC240")),
    DIABETES(3, Color.parseColor("#F87F11") to Color.parseColor("#FFA858")),
}
