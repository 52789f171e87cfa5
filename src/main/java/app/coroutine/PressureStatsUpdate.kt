package app.coroutine

import chart.BarEntry
import com.fentevan.health.db.entity.BloodPressureEntity
import com.fentevan.health.model.PressureBean
import com.fentevan.health.ui.viewmodel.PressureViewModel

/**
 * Hands the built pressure page to the model on Main: the latest, max, min and average readings
 * (keyed by the summary type 0 to 3), the list items and the chart bars.
 */
class PressureStatsUpdate(
    private val list: List<BloodPressureEntity>,
    private val statisticSum: BloodPressureEntity,
    private val viewModel: PressureViewModel,
    private val data: List<PressureBean>,
    private val bars: List<BarEntry>,
    private val latest: BloodPressureEntity?,
    private val max: BloodPressureEntity?,
    private val min: BloodPressureEntity?,
) {
    fun run() {
        if (list.isNotEmpty()) {
            val average = statisticSum.copy(
                contract = statisticSum.contract / list.size,
                diastole = statisticSum.diastole / list.size,
                pulse = statisticSum.pulse / list.size,
            )
            viewModel.pressureData.value = hashMapOf(0 to latest, 1 to max, 2 to min, 3 to average)
        }
        viewModel.averageData.value = data
        viewModel.maxData.value = bars
    }
}
