/*
 * Turns a zodiac index into what a picker shows for it: a localized name, a month.day date range,
 * a small vector icon and a large mipmap image. All four getters switch on the same order, from 1
 * (aries icon, 3.21-4.19) to 11 (aquarius), so a change to one table must be made in all four.
 * isSelect is a mutable flag in the data-class constructor, so it also takes part in equals and
 * hashCode.
 */
package com.fentevan.health.model

import app.connection.AppContext
import com.fentevan.health.R

data class ConstellationBean(
        val index: Int,
        var isSelect: Boolean = false) {

    /**
     * 获取星座名称
     */
    fun getConstellationName(): String {
        // Each branch looks up a string resource through the application context on every call.
        // Any index outside 1 to 11, such as 0 or 12, falls through to the last resource.
        return when (index) {
            1 -> AppContext.getApp().applicationContext.getString(R.string.blood_pressure_Horoscope3)
            2 -> AppContext.getApp().applicationContext.getString(R.string.blood_pressure_Horoscope4)
            3 -> AppContext.getApp().applicationContext.getString(R.string.blood_pressure_Horoscope5)
            4 -> AppContext.getApp().applicationContext.getString(R.string.blood_pressure_Horoscope6)
            5 -> AppContext.getApp().applicationContext.getString(R.string.blood_pressure_Horoscope7)
            6 -> AppContext.getApp().applicationContext.getString(R.string.blood_pressure_Horoscope8)
            7 -> AppContext.getApp().applicationContext.getString(R.string.blood_pressure_Horoscope9)
            8 -> AppContext.getApp().applicationContext.getString(R.string.blood_pressure_Horoscope10)
            9 -> AppContext.getApp().applicationContext.getString(R.string.blood_pressure_Horoscope11)
            10 -> AppContext.getApp().applicationContext.getString(R.string.blood_pressure_Horoscope12)
            11 -> AppContext.getApp().applicationContext.getString(R.string.blood_pressure_Horoscope13)
            else -> AppContext.getApp().applicationContext.getString(R.string.blood_pressure_Horoscope14)
        }
    }

    /**
     * 获取星座日期
     */
    fun getConstellationDate(): String {
        // Ranges are plain text, not parsed dates, so nothing checks that one range ends the day
        // before the next begins.
        return when (index) {
            1 -> "3.21-4.19"
            2 -> "4.20-5.20"
            3 -> "5.21-6.21"
            4 -> "6.22-7.22"
            5 -> "7.23-8.22"
            6 -> "8.23-9.22"
            7 -> "9.23-10.23"
            8 -> "10.24-11.22"
            9 -> "11.23-12.21"
            // This range crosses the new year, so its end month is smaller than its start month.
            10 -> "12.22-1.19"
            11 -> "1.20-2.18"
            else -> "2.19-3.20"
        }
    }

    /**
     * 获取星座icon
     */
    fun getConstellationIcon(): Int {
        // Returns a resource id, not a Drawable. An index outside 1 to 11 yields the pisces icon,
        // matching the name and date fallbacks.
        return when (index) {
            1 -> R.drawable.svg_constellation_aries
            2 -> R.drawable.svg_constellation_taurus
            3 -> R.drawable.svg_constellation_gemini
            4 -> R.drawable.svg_constellation_cancer
            5 -> R.drawable.svg_constellation_leo
            6 -> R.drawable.svg_constellation_virgo
            7 -> R.drawable.svg_constellation_libra
            8 -> R.drawable.svg_constellation_scorpio
            9 -> R.drawable.svg_constellation_sagittarius
            10 -> R.drawable.svg_constellation_capricorn
            11 -> R.drawable.svg_constellation_aquarius
            else -> R.drawable.svg_constellation_pisces
        }
    }

    /**
     * 获取星座大图icon
     */
    fun getConstellationBigIcon(): Int {
        // Keep these mipmap ids in the same order as the small icons.
        return when (index) {
            1 -> R.mipmap.constellation_big_aries
            2 -> R.mipmap.constellation_big_taurus
            3 -> R.mipmap.constellation_big_gemini
            4 -> R.mipmap.constellation_big_cancer
            5 -> R.mipmap.constellation_big_leo
            6 -> R.mipmap.constellation_big_virgo
            7 -> R.mipmap.constellation_big_libra
            8 -> R.mipmap.constellation_big_scorpio
            9 -> R.mipmap.constellation_big_sagittarius
            10 -> R.mipmap.constellation_big_capricorn
            11 -> R.mipmap.constellation_big_aquarius
            else -> R.mipmap.constellation_big_pisces
        }
    }
}
