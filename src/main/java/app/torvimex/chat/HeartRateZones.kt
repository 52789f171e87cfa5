/*
 * Sorts heart-rate readings into zones and summarizes them. zonesFor builds a threshold list from
 * the value returned by UserSession.getFunctionDays(), used as age, and a gender-based maximum.
 * Resting statuses get the age-table pair plus that maximum (three values); exercise statuses get
 * 50%, 85% and 90% of the maximum plus the maximum (four values). zoneFor compares a bpm against
 * such a list, and zoneOf first resolves a raw status code. loadSummary reads readings from the
 * cache or from the last month in the database, runs each through zoneOf, and counts how many are
 * normal, low or high.
 */
package app.torvimex.chat

import android.graphics.Color
import app.cache.MeasureCache
import app.network.api.Gender
import app.network.api.UserSession
import app.settings.AppPrefs
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.HeartRateEntity
import java.util.ArrayList
import java.util.Calendar
import java.util.TreeMap
import kotlin.Pair

/**
 * 心率分区（多年龄段对照表、心率统计、颜色常量）。
 */
object HeartRateZones {

    @JvmField
    val colors3 = arrayListOf(
        Color.parseColor("#3F60FF"),
        Color.parseColor("#00C682"),
        Color.parseColor("#F8AE10")
    )


    @JvmField
    val colors4 = arrayListOf(
        Color.parseColor("#3F60FF"),
        Color.parseColor("#00C682"),
        Color.parseColor("#F8AE10"),
        Color.parseColor("#F87F10")
    )

    @JvmField
    val gradientPairs3 = arrayListOf(
        Pair(Color.parseColor("#3F60FF"), Color.parseColor("#5E79FF")),
        Pair(Color.parseColor("#00C682"), Color.parseColor("#13E59D")),
        Pair(Color.parseColor("#F8AE11"), Color.parseColor("#FFC240"))
    )

    @JvmField
    val gradientPairs4 = arrayListOf(
        Pair(Color.parseColor("#3F60FF"), Color.parseColor("#5E79FF")),
        Pair(Color.parseColor("#00C682"), Color.parseColor("#13E59D")),
        Pair(Color.parseColor("#F8AE11"), Color.parseColor("#FFC240")),
        Pair(Color.parseColor("#F87F11"), Color.parseColor("#FFA858"))
    )


    /**
     * 心率分区（多年龄段对照表）
     */
    @JvmField
    val zones = TreeMap<Int, java.util.ArrayList<Int>>().apply {
        // Each key is the upper age bound of its row. tailMap(age).firstKey() picks the smallest
        // key that is at least age, so age 5 gives key 6 and the pair [74, 115]. The Int.MAX_VALUE
        // row means every age finds a key.
        putAll(arrayOf(
            Pair(2, arrayListOf(79, 130)),            //2岁及以下：慢:≤79，正常：≤130
            Pair(4, arrayListOf(79, 120)),            //3~4岁：慢:≤79，正常：≤120
            Pair(6, arrayListOf(74, 115)),            //5~6岁：慢:≤74，正常：≤115
            Pair(9, arrayListOf(69, 110)),            //7~9岁：慢:≤69，正常：≤110
            Pair(15, arrayListOf(69, 100)),           //10~15岁：慢:≤69，正常：≤100
            Pair(Int.MAX_VALUE, arrayListOf(59, 100))     //16岁及以上：慢:≤59，正常：≤100
        ))
    }

    @JvmStatic
    fun zonesFor(status: ActivityStatus): java.util.ArrayList<Int> {
        val age = UserSession.getFunctionDays()

        // Any nonzero AppPrefs.gender is treated as female and zero as male.
        val gender = if (AppPrefs.gender != 0) Gender.FeMale else Gender.Male
        // For example, age 30 gives 220 − 30 = 190 for male, and (206 − 26.4).toInt() = 179 for
        // female.
        val safeHighest = when (gender) {
            Gender.Male -> 220 - age  //最大心率（bpm）=220 - 当前年纪
            else -> (206 - 0.88 * age).toInt() //最大心率（bpm）=206 -0.88*当前年纪
        }

        //静息状态，则直接获取对应年纪的心率速度，区别是否慢、正常、快
        //运动状态，按最大心率的50%、85%、90%划分：热身、锻炼、高强度、力竭
        val highestBpmList = when (status) {
            ActivityStatus.SITTING,
            ActivityStatus.STANDING,
            ActivityStatus.LAYING,
            ActivityStatus.THIRD_DATA -> {
                zones[zones.tailMap(age).firstKey()] ?: java.util.ArrayList()
            }
            ActivityStatus.WALK,
            ActivityStatus.RUNNING, ActivityStatus.SWIM,
            ActivityStatus.JUMP -> {
                // Each value is cut down to a whole number by toInt, so a maximum of 190 gives
                // [95, 161, 171].
                arrayListOf(
                    (0.5 * safeHighest).toInt(),  //0.5最小bpm
                    (0.85 * safeHighest).toInt(), //0.85最小bpm
                    (0.9 * safeHighest).toInt()   //0.9最小bpm
                )
            }
        }

        // Appending the maximum makes resting lists three long and exercise lists four long. These
        // are exactly the sizes zoneFor checks before it reads any indices.
        val out = arrayListOf<Int>()
        out.addAll(highestBpmList)
        out.add(safeHighest)
        return out
    }

    /**
     * Returns null when no ActivityStatus has a value equal to statusCode.
     */
    @JvmStatic
    fun zoneOf(statusCode: Int, bpm: Int) = ActivityStatus.values().find { it.value == statusCode }?.let { status ->
        zoneFor(status, bpm, zonesFor(status))
    }

    @JvmStatic
    fun zoneFor(status: ActivityStatus, bpm: Int, bpmList: java.util.ArrayList<Int>): HeartRateZone {
        //最大心率（bpm）=220 - 当前年纪（男人，最大值220）
        //最大心率（bpm）=206 -0.88*当前年纪（女人，最大值206）
        return when (status) {
            ActivityStatus.SITTING,
            ActivityStatus.STANDING,
            ActivityStatus.LAYING,
            ActivityStatus.THIRD_DATA -> {
                // Both ends of each range are included. With [74, 115, max], a bpm of 74 is slow,
                // 75 to 115 is normal, and anything above 115 is quick. A negative bpm also falls
                // through to quick. The third entry is never compared.
                if (bpmList.size == 3) {
                    when (bpm) {
                        in 0..bpmList[0] -> HeartRateZone.REST_SLOW
                        in bpmList[0] + 1..bpmList[1] -> HeartRateZone.REST_NORMAL
                        else -> HeartRateZone.REST_QUICK
                    }
                } else {
                    HeartRateZone.REST_SLOW
                }
            }
            ActivityStatus.WALK,
            ActivityStatus.RUNNING,
            ActivityStatus.SWIM,
            ActivityStatus.JUMP -> {
                if (bpmList.size == 4) {
                    // With [95, 161, 171, 190], a bpm of 165 falls in high strength and 172 falls
                    // in extreme. The fourth entry is never compared.
                    when (bpm) {
                        in 0..bpmList[0] -> HeartRateZone.SPORTS_WARMUP
                        in bpmList[0] + 1..bpmList[1] -> HeartRateZone.SPORTS_TRAINING
                        in bpmList[1] + 1..bpmList[2] -> HeartRateZone.SPORTS_HIGH_STRENGTH
                        else -> HeartRateZone.SPORTS_EXTREME_EXERCISE
                    }
                } else {
                    HeartRateZone.SPORTS_WARMUP
                }
            }
        }
    }

    suspend fun loadSummary(forChart: Boolean): PressureStats {
        val calendar = Calendar.getInstance()
        // The start time is one month before now, and only the database branch uses it.
        calendar.add(Calendar.MONTH, -1)
        val startTimestamp = calendar.timeInMillis

        val summary = PressureStats(MeasureType.HeartRate)

        val entityList: ArrayList<HeartRateEntity> = if (forChart) {
            MeasureCache.getHeartRate()
        } else {
            ArrayList(SQLDatabase.getInstance().heartRateDao()
                .queryGreaterThanByEffective(startTimestamp))
        }

        if (entityList.isEmpty()) {
            return summary
        }

        summary.allCount = entityList.size

        // Readings whose status code matches no ActivityStatus are skipped, yet they still count
        // toward allCount. A zone other than REST_NORMAL counts as low when its code is below
        // REST_NORMAL.code, and as high otherwise.
        entityList.forEach { entity ->
            zoneOf(entity.bmpStatus, entity.bmpValue)?.let { zone ->
                when {
                    //正常
                    zone == HeartRateZone.REST_NORMAL -> {
                        summary.normalCount++
                    }
                    //偏低
                    zone.code < HeartRateZone.REST_NORMAL.code -> {
                        summary.lowCount++
                    }
                    //偏高
                    else -> {
                        summary.highCount++
                    }
                }
            }
        }

        // The latest fields come from the first element, so they depend on the order in which the
        // source returns the readings.
        summary.latestTimestamp = entityList[0].addTimeStamp
        summary.lastValue = entityList[0].bmpValue.toString()
        summary.latestEntity = entityList[0]

        return summary

    }

}
