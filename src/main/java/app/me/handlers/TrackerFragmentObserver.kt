/*
 * Reacts to an event according to type. For type 0, the argument is cast to NewsTabEvent, so any
 * other object throws. The tracker event names then move the fragment's view pager to the tab for
 * the matching metric. Any other type makes mainTop collect data in the fragment's lifecycle
 * scope.
 */
package app.me.handlers

import androidx.lifecycle.lifecycleScope
import app.event.NewsTabEvent
import app.mainflow.EventName
import app.network.api.PrimaryMetric
import com.fentevan.health.ui.fragment.home.TrackerFragment

internal class TrackerFragmentObserver(
    private val fragment : TrackerFragment,
    private val type : Int
) : Function1<Any, Unit> {
    override fun invoke(newsTabEvent: Any) {
        when (type) {0->{
            val event = (newsTabEvent as NewsTabEvent).eventName
            if (event == EventName.Tracker_BP) {
                val binding = fragment.binding
                // If the binding is null, nothing happens. If the metric is not in tabs, indexOf
                // returns -1.
                binding?.viewPager?.setCurrentItem(fragment.tabs.indexOf(PrimaryMetric.Pressure))
            } else if (event == EventName.Tracker_BS) {
                val binding = fragment.binding
                binding?.viewPager?.setCurrentItem(fragment.tabs.indexOf(PrimaryMetric.BloodSugar))
            } else if (event == EventName.Tracker_HR) {
                val binding = fragment.binding
                binding?.viewPager?.setCurrentItem(fragment.tabs.indexOf(PrimaryMetric.HeartRate))
            }}
        else->{
            fragment.binding?.mainTop?.collectData(fragment.lifecycleScope)}}
    }
}
