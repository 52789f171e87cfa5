package pressure

import app.connection.AppContext
import app.torvimex.chat.PressureLevels
import app.util2.DateUtil
import chart.BarEntry
import com.fentevan.health.db.entity.BloodPressureEntity
import demo.SamplePressureData

/**
 * The sample readings the home pressure chart draws behind its mask (chart locked, or no readings
 * yet): the highest systolic, the bars as PressureViewModel draws readings, and the lowest diastolic.
 */
object PressureRecords {

    fun getChartData(): Triple<BloodPressureEntity, List<BarEntry>, BloodPressureEntity> {
        val samples = SamplePressureData.samplePressureList()
        val bars = samples.map { data ->
            val (level, color, text) = PressureLevels.classify(data)
            BarEntry(
                data.contract.toFloat(), data.diastole.toFloat(), color, text,
                DateUtil.formatMillis(data.addTimeStamp, "MM-dd"), PressureLevels.getLevelText(AppContext.get(), level)
            )
        }
        return Triple(samples.maxBy { it.contract }, bars, samples.minBy { it.diastole })
    }
}
