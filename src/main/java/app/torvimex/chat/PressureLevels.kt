/*
 * Grades blood pressure readings into PressureLevel grades and summarises a month of readings by
 * grade. The colour, shallow-colour and title maps are resolved once, when the object is first
 * used, so the application context from AppContext must be ready by then. classify grades a full
 * record from both values and feeds getStatsForLastMonth, which puts each record into a normal,
 * high or low bucket. classifySystolic and classifyDiastolic grade one value alone using the same
 * bounds, and getLevelText builds display text from a level's string resources.
 */
package app.torvimex.chat

import android.content.Context
import androidx.core.content.ContextCompat
import app.connection.AppContext
import com.fentevan.health.R
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.BloodPressureDao
import com.fentevan.health.db.entity.BloodPressureEntity
import demo.SamplePressureData
import java.util.Calendar

/**
 * 血压等级分类与统计工具
 */
object PressureLevels {

    // 各血压等级对应的颜色
    val levelColors = mapOf(
        PressureLevel.LOW to ContextCompat.getColor(AppContext.getContext(), R.color.color_pressure_low),
        PressureLevel.NORMAL to ContextCompat.getColor(AppContext.getContext(), R.color.color_pressure_normal),
        PressureLevel.HIGH to ContextCompat.getColor(AppContext.getContext(), R.color.color_pressure_small_high),
        PressureLevel.HIGH1 to ContextCompat.getColor(AppContext.getContext(), R.color.color_pressure_high1),
        PressureLevel.HIGH2 to ContextCompat.getColor(AppContext.getContext(), R.color.color_pressure_high2),
        PressureLevel.HIGH3 to ContextCompat.getColor(AppContext.getContext(), R.color.color_pressure_high3)
    )

    // 浅一点的颜色
    val shallowLevelColors = mapOf(
        PressureLevel.LOW to ContextCompat.getColor(
            AppContext.getContext(),
            R.color.color_pressure_low_shallow
        ),
        PressureLevel.NORMAL to ContextCompat.getColor(
            AppContext.getContext(),
            R.color.color_pressure_normal_shallow
        ),
        PressureLevel.HIGH to ContextCompat.getColor(
            AppContext.getContext(),
            R.color.color_pressure_small_high_shallow
        ),
        PressureLevel.HIGH1 to ContextCompat.getColor(
            AppContext.getContext(),
            R.color.color_pressure_high1_shallow
        ),
        PressureLevel.HIGH2 to ContextCompat.getColor(
            AppContext.getContext(),
            R.color.color_pressure_high2_shallow
        ),
        PressureLevel.HIGH3 to ContextCompat.getColor(
            AppContext.getContext(),
            R.color.color_pressure_high3_shallow
        )
    )

    // 血压等级对应的标题和内容
    val levelTitles = mapOf(
        PressureLevel.LOW to (R.string.blood_pressure_low_Title to listOf(
            R.string.blood_pressure_low_Content,
            R.string.blood_pressure_low_Content1,
            R.string.blood_pressure_low_Content2,
            R.string.blood_pressure_low_Content3
        )),
        PressureLevel.NORMAL to (R.string.blood_pressure_normal_Title to listOf(
            R.string.blood_pressure_normal_Content,
            R.string.blood_pressure_normal_Content1,
            R.string.blood_pressure_normal_Content2,
            R.string.blood_pressure_normal_Content3
        )),
        PressureLevel.HIGH to (R.string.blood_pressure_high_Title to listOf(
            R.string.blood_pressure_high_Content,
            R.string.blood_pressure_high_Content1,
            R.string.blood_pressure_high_Content2,
            R.string.blood_pressure_high_Content3
        )),
        PressureLevel.HIGH1 to (R.string.blood_pressure_levelone_Title to listOf(
            R.string.blood_pressure_levelone_Content,
            R.string.blood_pressure_levelone_Content1,
            R.string.blood_pressure_levelone_Content2,
            R.string.blood_pressure_levelone_Content3
        )),
        PressureLevel.HIGH2 to (R.string.blood_pressure_Secondary_Title to listOf(
            R.string.blood_pressure_Secondary_Content,
            R.string.blood_pressure_Secondary_Content1,
            R.string.blood_pressure_Secondary_Content2,
            R.string.blood_pressure_Secondary_Content3
        )),
        PressureLevel.HIGH3 to (R.string.blood_pressure_severehypertension_Title to listOf(
            R.string.blood_pressure_severehypertension_Content,
            R.string.blood_pressure_severehypertension_Content1,
            R.string.blood_pressure_severehypertension_Content2,
            R.string.blood_pressure_severehypertension_Content3
        ))
    )

    // 把等级的各段文字用 "·" 连接起来
    fun getLevelText(context: Context?, level: PressureLevel): String {
        // Returns an empty string when context is null or the level has no string ids; otherwise
        // ids that resolve to a, b and c give a·b·c.
        var content = ""
        if (context == null) return content
        level.stringIds.forEachIndexed { index, stringId ->
            content += context.getString(stringId)
            // The separator goes only between parts, so the last part gets none.
            if (index != level.stringIds.size - 1) {
                content += "·"
            }
        }
        return content
    }

    // 统计最近一个月的血压记录
    suspend fun getStatsForLastMonth(isDemo: Boolean): PressureStats {
        // Calendar.add moves back one calendar month and clamps the day, so running on 31 March
        // gives the last day of February at the same time of day.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        val lastMonthTime = calendar.timeInMillis
        val pressureStats = PressureStats(MeasureType.Pressure);
        // Demo mode uses the sample records as they are, without the one-month cutoff; otherwise
        // the DAO query gets the cutoff in milliseconds and its result is copied into an
        // ArrayList.
        val latestHistory: List<BloodPressureEntity> = if (isDemo) {
            SamplePressureData.sampleRecords()
        } else {
            val bloodPressureDao: BloodPressureDao = SQLDatabase.getInstance().bloodPressureDao()
            ArrayList(bloodPressureDao.queryGreaterThanByEffective(lastMonthTime))
        }
        // With no records the stats keep their zero counts, lastValue "0" and timestamp 0.
        if (latestHistory.isEmpty()) return pressureStats
        pressureStats.allCount = latestHistory.size
        latestHistory.forEach {
            val priority = classify(it).first
            // Each record lands in exactly one bucket, so normalCount + highCount + lowCount
            // equals allCount; non-normal levels whose rank is above 30 count as high and the rest
            // count as low.
            if (priority == PressureLevel.NORMAL) {
                pressureStats.normalCount += 1
            } else if (priority.rank > 30) {
                pressureStats.highCount += 1
            } else {
                pressureStats.lowCount += 1
            }
        }
        // All the latest fields come from the first record in the list, so they depend on the
        // order in which the DAO or the sample data returns records.
        pressureStats.latestTimestamp = latestHistory[0].addTimeStamp
        pressureStats.lastValue = latestHistory[0].pulse.toString()
        pressureStats.latestEntity = latestHistory[0]
        return pressureStats
    }

    // 根据收缩压计算血压等级（90-119 正常，120-129 偏高，130-139 高血压1，140-180 高血压2，高于180 高血压3）
    fun classifySystolic(systolic: Int): Pair<PressureLevel, Int> {
        // The checks run top to bottom with the extremes first; for 125 neither extreme applies,
        // 90..119 misses and 120..129 matches, giving HIGH with its full colour.
        if (systolic > 180) return PressureLevel.HIGH3 to levelColors[PressureLevel.HIGH3]!!
        if (systolic < 90) return PressureLevel.LOW to levelColors[PressureLevel.LOW]!!
        if (systolic in 90..119) return PressureLevel.NORMAL to levelColors[PressureLevel.NORMAL]!!
        if (systolic in 120..129) return PressureLevel.HIGH to levelColors[PressureLevel.HIGH]!!
        if (systolic in 130..139) return PressureLevel.HIGH1 to levelColors[PressureLevel.HIGH1]!!
        if (systolic in 140..180) return PressureLevel.HIGH2 to levelColors[PressureLevel.HIGH2]!!
        return PressureLevel.HIGH3 to levelColors[PressureLevel.HIGH3]!!
    }

    // 根据舒张压计算血压等级（60-79 正常，80-89 高血压1，90-120 高血压2，高于120 高血压3）
    fun classifyDiastolic(diastolic: Int): Pair<PressureLevel, Int> {
        // Same shape as classifySystolic but with 60 and 120 as the outer bounds: 85 skips the
        // extremes, misses 60..79 and matches 80..89, giving HIGH1.
        if (diastolic > 120) return PressureLevel.HIGH3 to levelColors[PressureLevel.HIGH3]!!
        if (diastolic < 60) return PressureLevel.LOW to levelColors[PressureLevel.LOW]!!
        if (diastolic in 60..79) return PressureLevel.NORMAL to levelColors[PressureLevel.NORMAL]!!
        if (diastolic in 60..79) return PressureLevel.HIGH to levelColors[PressureLevel.HIGH]!!
        if (diastolic in 80..89) return PressureLevel.HIGH1 to levelColors[PressureLevel.HIGH1]!!
        if (diastolic in 90..120) return PressureLevel.HIGH2 to levelColors[PressureLevel.HIGH2]!!
        return PressureLevel.HIGH3 to levelColors[PressureLevel.HIGH3]!!
    }

    // 计算最终的血压等级
    fun classify(blood: BloodPressureEntity): Triple<PressureLevel, Int, Int> {
        // Each map is read into a local once; every lookup below uses !!, so both maps need an
        // entry for each level returned here.
        val shallowLevelColors = shallowLevelColors
        val levelColors = levelColors
        // Either value alone is enough to reach HIGH3 or LOW, and HIGH3 is tested first, so
        // diastole 50 with systolic 190 gives HIGH3.
        if (blood.diastole > 120 || blood.contract > 180) return Triple(
            PressureLevel.HIGH3,
            levelColors[PressureLevel.HIGH3]!!,
            shallowLevelColors[PressureLevel.HIGH3]!!
        )
        if (blood.diastole < 60 || blood.contract < 90) return Triple(
            PressureLevel.LOW,
            levelColors[PressureLevel.LOW]!!,
            shallowLevelColors[PressureLevel.LOW]!!
        )
        if (blood.diastole in 60..79 && blood.contract in 90..119) return Triple(
            PressureLevel.NORMAL,
            levelColors[PressureLevel.NORMAL]!!,
            shallowLevelColors[PressureLevel.NORMAL]!!
        )
        // HIGH needs a normal diastole together with systolic 120..129; a diastole of 80 or more
        // skips it even when systolic is 125.
        if ((blood.diastole in 60..79 && blood.contract in 120..129)) return Triple(
            PressureLevel.HIGH,
            levelColors[PressureLevel.HIGH]!!,
            shallowLevelColors[PressureLevel.HIGH]!!
        )
        // HIGH2 is checked before HIGH1 so the worse value wins: diastole 85 with systolic 145
        // fails 90..120 on diastole but hits 140..180 on systolic, so it returns HIGH2 although
        // the diastole alone would only give HIGH1.
        if ((blood.diastole in 90..120 || blood.contract in 140..180)) return Triple(
            PressureLevel.HIGH2,
            levelColors[PressureLevel.HIGH2]!!,
            shallowLevelColors[PressureLevel.HIGH2]!!
        )
        // Reached only when neither value is in the HIGH2 band, so either diastole 80..89 or
        // systolic 130..139 gives HIGH1, for example diastole 70 with systolic 135.
        if ((blood.diastole in 80..89 || blood.contract in 130..139)) return Triple(
            PressureLevel.HIGH1,
            levelColors[PressureLevel.HIGH1]!!,
            shallowLevelColors[PressureLevel.HIGH1]!!
        )
        return Triple(
            PressureLevel.HIGH3,
            levelColors[PressureLevel.HIGH3]!!,
            shallowLevelColors[PressureLevel.HIGH3]!!
        )
    }
}
