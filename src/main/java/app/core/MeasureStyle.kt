package app.core

import android.graphics.Color
import com.fentevan.health.R

/**
 * How each kind of measurement is shown where the three are offered side by side: its colour,
 * icon and name.
 */
enum class MeasureStyle(val color: Int, val icon: Int, val text: Int) {
    Pressure(Color.parseColor("#ABA1CF"), R.drawable.svg_home_blood_pressure, R.string.blood_pressure_bloodpressure),
    Heart(Color.parseColor("#A2DBD6"), R.drawable.svg_home_heart, R.string.blood_pressure_HeartRateNumber),
    Sugar(Color.parseColor("#C5A8AD"), R.drawable.svg_home_blood_sugar, R.string.blood_pressure_bloodsugar)
}
