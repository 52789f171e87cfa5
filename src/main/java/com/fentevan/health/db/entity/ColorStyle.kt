/*
 * Gives each of five style constants a set of color ints parsed from hex strings, plus a random
 * pick for callers that accept any style.
 */
package com.fentevan.health.db.entity

import android.graphics.Color

enum class ColorStyle {
    STYLE_1, STYLE_2, STYLE_3, STYLE_4, STYLE_5;

    val mainColor: Int
        get() = when (this) {
            STYLE_1 -> Color.parseColor("#10B1AB")
            STYLE_2 -> Color.parseColor("#11A8E0")
            STYLE_3 -> Color.parseColor("#EB8208")
            STYLE_4 -> Color.parseColor("#6572F2")
            STYLE_5 -> Color.parseColor("#E03611")
        }

    /**
     * Same RGB as mainColor for each constant, with 1A added in front as the alpha byte, so this
     * is a mostly transparent tint of that color.
     */
    val secondColor: Int
        get() = when (this) {
            STYLE_1 -> Color.parseColor("#1A10B1AB")
            STYLE_2 -> Color.parseColor("#1A11A8E0")
            STYLE_3 -> Color.parseColor("#1AEB8208")
            STYLE_4 -> Color.parseColor("#1A6572F2")
            STYLE_5 -> Color.parseColor("#1AE03611")
        }

    val itemBg: Int
        get() = when (this) {
            // Every branch here returns exactly the same value as mainColor.
            STYLE_1 -> Color.parseColor("#10B1AB")
            STYLE_2 -> Color.parseColor("#11A8E0")
            STYLE_3 -> Color.parseColor("#EB8208")
            STYLE_4 -> Color.parseColor("#6572F2")
            STYLE_5 -> Color.parseColor("#E03611")
        }
    companion object {
        fun getRandom(): ColorStyle {
            // values() builds a new array on each call; with five constants, random() never sees
            // an empty array.
            return values().random()
        }
    }
}
