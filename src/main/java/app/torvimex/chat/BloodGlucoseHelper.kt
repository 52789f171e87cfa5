/*
 * Classifies glucose readings held in mmol/L against per-meal-status thresholds in mg/dL, converts
 * readings for display in the preferred unit, and builds a one-month summary. getUnit resolves the
 * unit lazily from saved preferences or the system locale and caches it in cachedUnit, which
 * setUnit overwrites. convertValue falls back to that cached unit when no unit is given.
 * loadSummary loads recent readings from the local database when readCloud is false, sends each
 * through classifyByStatus and classify to raise the low, normal or high count, and treats the
 * first reading as the latest.
 */
package app.torvimex.chat

import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import androidx.core.os.ConfigurationCompat
import app.connection.AppContext
import app.settings.AppPrefs
import com.fentevan.health.db.SQLDatabase
import java.math.BigDecimal
import java.util.Calendar

/**
 * Helper for Blood Glucose classification, unit conversion, and statistics calculation.
 */
object BloodGlucoseHelper {

    /**
     * Stays null until getUnit first resolves a unit; setUnit writes it without touching
     * preferences.
     */
    private var cachedUnit: GlucoseUnit? = null

    /**
     * Colors for charts.
     */
    val colors = arrayListOf(
        Color.parseColor("#3F60FF"),
        Color.parseColor("#00C682"),
        Color.parseColor("#F8AE10"),
        Color.parseColor("#F87F10")
    )

    /**
     * Gradient color pairs (Start, End).
     */
    val gradients = arrayListOf(
        Pair(Color.parseColor("#3F60FF"), Color.parseColor("#5E79FF")),
        Pair(Color.parseColor("#00C682"), Color.parseColor("#13E59D")),
        Pair(Color.parseColor("#F8AE11"), Color.parseColor("#FFC240")),
        Pair(Color.parseColor("#F87F11"), Color.parseColor("#FFA858"))
    )

    /**
     * Ranges for blood glucose classification (in mg/dL).
     */
    val rangeMap: Map<GlucoseMealStatus, List<GlucoseRange>> = mapOf(
        // Fasting: < 72 LOW, 72-99 NORMAL, 100-126 PRE, >= 127 DIABETES
        GlucoseMealStatus.BEFORE_MEAL to listOf(
            GlucoseRange(GlucoseMealStatus.BEFORE_MEAL, 0 to 72, GlucoseLevel.LOW),
            GlucoseRange(GlucoseMealStatus.BEFORE_MEAL, 72 to 100, GlucoseLevel.NORMAL),
            GlucoseRange(GlucoseMealStatus.BEFORE_MEAL, 100 to 127, GlucoseLevel.PRE_DIABETES),
            GlucoseRange(GlucoseMealStatus.BEFORE_MEAL, 127 to Int.MAX_VALUE, GlucoseLevel.DIABETES)
        ),
        // 1h Post-meal
        GlucoseMealStatus.AFTER_MEAL_1 to listOf(
            GlucoseRange(GlucoseMealStatus.AFTER_MEAL_1, 0 to 72, GlucoseLevel.LOW),
            GlucoseRange(GlucoseMealStatus.AFTER_MEAL_1, 72 to 141, GlucoseLevel.NORMAL),
            GlucoseRange(GlucoseMealStatus.AFTER_MEAL_1, 141 to 154, GlucoseLevel.PRE_DIABETES),
            GlucoseRange(GlucoseMealStatus.AFTER_MEAL_1, 154 to Int.MAX_VALUE, GlucoseLevel.DIABETES)
        ),
        // 2h Post-meal
        GlucoseMealStatus.AFTER_MEAL_2 to listOf(
            GlucoseRange(GlucoseMealStatus.AFTER_MEAL_2, 0 to 72, GlucoseLevel.LOW),
            GlucoseRange(GlucoseMealStatus.AFTER_MEAL_2, 72 to 100, GlucoseLevel.NORMAL),
            GlucoseRange(GlucoseMealStatus.AFTER_MEAL_2, 100 to 127, GlucoseLevel.PRE_DIABETES),
            GlucoseRange(GlucoseMealStatus.AFTER_MEAL_2, 127 to Int.MAX_VALUE, GlucoseLevel.DIABETES)
        ),
        // Others use Fasting standard
        GlucoseMealStatus.SLEEP to listOf(
            GlucoseRange(GlucoseMealStatus.SLEEP, 0 to 72, GlucoseLevel.LOW),
            GlucoseRange(GlucoseMealStatus.SLEEP, 72 to 100, GlucoseLevel.NORMAL),
            GlucoseRange(GlucoseMealStatus.SLEEP, 100 to 127, GlucoseLevel.PRE_DIABETES),
            GlucoseRange(GlucoseMealStatus.SLEEP, 127 to Int.MAX_VALUE, GlucoseLevel.DIABETES)
        ),

        GlucoseMealStatus.BEFORE_EXERCISE to listOf(
            GlucoseRange(GlucoseMealStatus.BEFORE_EXERCISE, 0 to 72, GlucoseLevel.LOW),
            GlucoseRange(GlucoseMealStatus.BEFORE_EXERCISE, 72 to 100, GlucoseLevel.NORMAL),
            GlucoseRange(GlucoseMealStatus.BEFORE_EXERCISE, 100 to 127, GlucoseLevel.PRE_DIABETES),
            GlucoseRange(GlucoseMealStatus.BEFORE_EXERCISE, 127 to Int.MAX_VALUE, GlucoseLevel.DIABETES)
        ),

        GlucoseMealStatus.AFTER_EXERCISE to listOf(
            GlucoseRange(GlucoseMealStatus.AFTER_EXERCISE, 0 to 72, GlucoseLevel.LOW),
            GlucoseRange(GlucoseMealStatus.AFTER_EXERCISE, 72 to 100, GlucoseLevel.NORMAL),
            GlucoseRange(GlucoseMealStatus.AFTER_EXERCISE, 100 to 127, GlucoseLevel.PRE_DIABETES),
            GlucoseRange(GlucoseMealStatus.AFTER_EXERCISE, 127 to Int.MAX_VALUE, GlucoseLevel.DIABETES)
        )
    )

    /**
     * Get the currently persisted globally preferred Glucose unit.
     */
    fun getUnit(): GlucoseUnit {
        // Resolution runs only while nothing is cached. The saved id is matched against the
        // GlucoseUnit entries first, and only a missing or unknown id falls through to the locale
        // check.
        if (cachedUnit == null) {
            val unitId = AppPrefs.lastBloodGlucoseSaveUnitId
            cachedUnit = GlucoseUnit.entries.find { it.id == unitId }
            if (cachedUnit == null) {
                // On API 24 and up the first system locale is read; if the compat call yields
                // null, the same locale list is read directly.
                val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0] 
                        ?: Resources.getSystem().configuration.locales.get(0)
                } else {
                    // Below API 24 the single, deprecated locale field of the app context's
                    // configuration is used.
                    @Suppress("DEPRECATION")
                    AppContext.getContext().resources.configuration.locale
                }
                // The device region decides the default: "US" picks mg/dL, and any other country
                // code picks mmol/L.
                val country = locale!!.country
                cachedUnit = if (country == "US") GlucoseUnit.MG_DL else GlucoseUnit.MMOL_L
                // The chosen default is saved, so later calls in a fresh process take the
                // preference path instead of the locale check.
                AppPrefs.lastBloodGlucoseSaveUnitId = cachedUnit!!.id
            }
        }
        return cachedUnit ?: GlucoseUnit.MMOL_L
    }

    /**
     * Sets the unit in use; the caller stores its id in AppPrefs alongside.
     */
    fun setUnit(unit: GlucoseUnit) {
        // From now on getUnit returns this unit without reading preferences.
        cachedUnit = unit
    }

    /**
     * Classify glucose value by status ID.
     */
    fun classifyByStatus(f: Float, i: Int): GlucoseRange? {
        // i is matched against each meal status code; an unknown code yields null, and loadSummary
        // then counts the reading in allCount but in none of the level counts.
        val status = GlucoseMealStatus.values().find { it.code == i } ?: return null
        return classify(status, f)
    }

    /**
     * Classify glucose value (assumed to be in mmol/L) into a range.
     * thresholds are based on [rangeMap] (mg/dL).
     */
    fun classify(mealStatus: GlucoseMealStatus, f: Float): GlucoseRange {
        // This is returned when the status has no ranges or the value fits no range, for example a
        // negative value, so such readings are labelled LOW.
        val defaultRange = GlucoseRange(GlucoseMealStatus.BEFORE_MEAL, 0 to 71, GlucoseLevel.LOW)
        val ranges = rangeMap[mealStatus] ?: return defaultRange
        // The ranges are in mg/dL, so mmol/L is multiplied by 18. For example, 5.5 becomes 99,
        // which is NORMAL before a meal, while 5.6 becomes 100.8, which is PRE_DIABETES.
        val v_mgdl = f * 18

        // Bounds are lower-inclusive and upper-exclusive, so 72 mg/dL is NORMAL and 127 is
        // DIABETES when fasting; the first matching range wins.
        return ranges.find {
            v_mgdl >= it.values.first && v_mgdl < it.values.second
        } ?: defaultRange
    }

    /** Converts [value] entered in [unit] to mmol/L, the unit readings are stored in. */
    fun toMmol(value: Float, unit: GlucoseUnit): Float = if (unit == GlucoseUnit.MG_DL) value / 18 else value

    /**
     * Convert value from mmol/L (base) to [unit].
     * Returns Pair of (Converted Value, DisplayUnit)
     */
    fun convertValue(f: Float, unit: GlucoseUnit?): Pair<Float, GlucoseUnit> {
        // A null unit means the preferred unit from getUnit.
        val target = unit ?: getUnit()
        val result = when (target) {
            // Both branches round half-up to two decimals through BigDecimal. For example, 6.1234
            // mmol/L shows as 6.12, or in mg/dL as 110.22 (6.1234 × 18 = 110.2212).
            GlucoseUnit.MG_DL -> BigDecimal((f * 18).toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
            else /* MMOL_L */ -> BigDecimal(f.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
        }
        return result to target
    }


    /**
     * Counts the past month's readings by level and records the latest one.
     */
    suspend fun loadSummary(
        readCloud: Boolean
    ): PressureStats
    {
        // limitTs is one calendar month before now, and it is the lower bound given to the DAO
        // query. Calendar clamps the day, so 31 March gives the last day of February.
        val cal = Calendar.getInstance()
        cal.add(Calendar.MONTH, -1)
        val limitTs = cal.timeInMillis

        // The summary is returned with its default counts when no readings are found.
        val stat2 = PressureStats(MeasureType.Sugar)

        // 重要：latest list 必须按时间降序拿到
        val latest = if (readCloud) {
            // The cloud branch supplies no readings, so readCloud = true always returns the empty
            // summary.
            mutableListOf()
        } else {
            SQLDatabase.getInstance().bloodGlucoseDao().queryGreaterThanByEffective(limitTs).toMutableList()
        }

        if (latest.isEmpty()) return stat2

        // allCount also includes readings whose status code classifies to null, so it can exceed
        // the sum of the three level counts.
        stat2.allCount = latest.size

        // 统计分类（注意：classifyByStatus 内部会对 mmol->mg，所以这里的 value 必须是 mmol 存储值）
        for (h in latest) {
            val rangeItem =
                classifyByStatus(h.bloodGlucoseValue, h.bloodGlucoseStatus)
            if (rangeItem != null) {
                // Levels other than NORMAL are split by rank: a rank below NORMAL's goes to
                // lowCount, and an equal or higher rank goes to highCount.
                when (rangeItem.result) {
                    GlucoseLevel.NORMAL -> stat2.normalCount++
                    else -> {
                        if (rangeItem.result.rank < GlucoseLevel.NORMAL.rank) {
                            stat2.lowCount++
                        } else {
                            stat2.highCount++
                        }
                    }
                }
            }
        }

        // 最新测量：用首元素
        stat2.latestTimestamp = latest[0].addTimeStamp

        // lastValue 显示：mmol -> 当前单位(mmol或mg)
        val converted = convertValue(
            latest[0].bloodGlucoseValue,
            null
        )
        // The shown value is in the preferred unit after rounding. For example, a stored 5.5
        // becomes "99.0" in mg/dL, because Float.toString keeps at least one decimal.
        stat2.lastValue = converted.first.toString()
        stat2.latestEntity = latest[0]

        return stat2
    }

}
