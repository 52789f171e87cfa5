package app.data

import app.connection.AppContext
import app.torvimex.chat.PressureLevels
import app.util2.DateUtil
import chart.BarEntry
import com.fentevan.health.db.entity.BloodPressureEntity
import demo.SamplePressureData

/** Blood pressure data the screens show without the user's own records. */
object BloodPressureRepo {
    /**
     * The locked chart's sample: the sample readings as bars (as the pressure chart draws real
     * ones), the reading with the highest systolic value (shown as figures) and the one with the
     * lowest diastolic value (the chart's floor).
     */
    fun defaultChartData(): Triple<List<BarEntry>, BloodPressureEntity, BloodPressureEntity> {
        val records = SamplePressureData.sampleRecords()
        val bars = records.map { data ->
            val (level, color, text) = PressureLevels.classify(data)
            BarEntry(
                data.contract.toFloat(), data.diastole.toFloat(), color, text,
                DateUtil.formatMillis(data.addTimeStamp, "MM-dd"), PressureLevels.getLevelText(AppContext.get(), level)
            )
        }
        return Triple(bars, records.maxBy { it.contract }, records.minBy { it.diastole })
    }
}
