/*
 * Switches the tracker header according to the current allCount in pageState. When allCount is
 * zero, only mainTop shows. Otherwise the indicator and the top view show, and swiping between
 * pages is allowed.
 */
package app.me.handlers

import android.view.View
import app.torvimex.chat.PressureStats
import com.fentevan.health.databinding.FragmentTrackerBinding
import kotlin.jvm.internal.Ref

internal class TrackerTopVisibilityUpdater(
    private val binding: FragmentTrackerBinding,
    private val pageState: Ref.ObjectRef<Pair<*, PressureStats>>
) {
    fun update() {
        val pair = pageState.element
        binding.mainTop.visibility = if (pair.second.allCount == 0) View.VISIBLE else View.GONE
        binding.indicator.visibility = if (pair.second.allCount != 0) View.VISIBLE else View.GONE
        binding.viewTop.visibility = if (pair.second.allCount != 0) View.VISIBLE else View.GONE
        // With zero records the user cannot swipe between pages.
        binding.viewPager.isUserInputEnabled = pair.second.allCount != 0
    }
}
