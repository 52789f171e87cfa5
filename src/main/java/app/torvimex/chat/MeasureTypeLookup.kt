package app.torvimex.chat

import app.chart.PermissionHelper
import app.network.api.PrimaryMetric
import app.network.api.UserSession

/** The measure the user tracks first (their primary metric), paired with that metric. */
@Suppress("UnusedReceiverParameter", "RedundantSuspendModifier")
suspend fun PermissionHelper.awaitMeasureType(): Pair<MeasureType, PrimaryMetric> {
    val metric = UserSession.getPrimaryMetric()
    val type = when (metric) {
        PrimaryMetric.Pressure -> MeasureType.Pressure
        PrimaryMetric.HeartRate -> MeasureType.HeartRate
        PrimaryMetric.BloodSugar -> MeasureType.Sugar
    }
    return type to metric
}
