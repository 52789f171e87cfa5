package app.torvimex.chat

import android.graphics.Color

import com.fentevan.health.R

/**
 * Heart-rate zones, slowest first at rest, then the exercise zones by strength. rangeIndex is the
 * zone's place on its bar (3 rest zones, 4 exercise zones); labelRes names it on the bar,
 * titleRes heads its result and explainResList holds the articles shown one by one; colors is
 * its chart gradient (start, end).
 */
enum class HeartRateZone(val code: Int, val rangeIndex: Int, val labelRes: Int, val titleRes: Int, val explainResList: List<Int>) {
    REST_SLOW(0, 0, R.string.heart_rate_zone_slow, R.string.heart_rate_zone_slow_title, listOf(R.string.heart_rate_zone_slow_content)),
    REST_NORMAL(1, 1, R.string.heart_rate_zone_normal, R.string.heart_rate_zone_normal_title, listOf(R.string.heart_rate_zone_normal_content)),
    REST_QUICK(2, 2, R.string.heart_rate_zone_quick, R.string.heart_rate_zone_quick_title, listOf(R.string.heart_rate_zone_quick_content)),
    SPORTS_WARMUP(3, 0, R.string.heart_rate_zone_warmup, R.string.heart_rate_zone_warmup_title, listOf(R.string.heart_rate_zone_warmup_content)),
    SPORTS_TRAINING(4, 1, R.string.heart_rate_zone_training, R.string.heart_rate_zone_training_title, listOf(R.string.heart_rate_zone_training_content)),
    SPORTS_HIGH_STRENGTH(5, 2, R.string.heart_rate_zone_high, R.string.heart_rate_zone_high_title, listOf(R.string.heart_rate_zone_high_content)),
    SPORTS_EXTREME_EXERCISE(6, 3, R.string.heart_rate_zone_extreme, R.string.heart_rate_zone_extreme_title, listOf(R.string.heart_rate_zone_extreme_content));

    val colors: Pair<Int, Int>
        get() = GRADIENTS[rangeIndex].let { Color.parseColor(it.first) to Color.parseColor(it.second) }

    /** The zone's main colour, the first of [colors]. */
    val color: Int
        get() = colors.first

    private companion object {
        // As HeartRateZones' gradient pairs: blue, green, yellow, orange by place on the bar.
        val GRADIENTS = listOf("#3F60FF" to "#5E79FF", "#00C682" to "#13E59D", "#F8AE11" to "#FFC240", "#F87F11" to "#FFA858")
    }
}
