package app.me.handlers

import com.fentevan.health.databinding.FragmentTrackerBinding
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.network.api.PrimaryMetric
import app.network.api.UserSession
import app.torvimex.chat.BloodGlucoseHelper
import app.torvimex.chat.HeartRateZones
import app.torvimex.chat.PressureLevels
import app.torvimex.chat.PressureStats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrackerLoadCoroutine(
    val binding: FragmentTrackerBinding,
    continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    /**
     * The tracked metric's counts are read on the current dispatcher, then the tracker views are updated on the
     * main dispatcher. The ObjectRef hands the result across.
     */
    suspend fun invokeSuspend() {
        val permissions = Ref.ObjectRef<Any?>()
        // The tracked metric with its last month's counts: the top alone shows while it has none.
        val metric = UserSession.getPrimaryMetric()
        permissions.element = metric to when (metric) {
            PrimaryMetric.Pressure -> PressureLevels.getStatsForLastMonth(false)
            PrimaryMetric.HeartRate -> HeartRateZones.loadSummary(false)
            PrimaryMetric.BloodSugar -> BloodGlucoseHelper.loadSummary(false)
        }
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main) {
            TrackerTopVisibilityUpdater(
                binding,
                permissions as Ref.ObjectRef<Pair<*, PressureStats>>
            ).update()
        }
    }
}
