/*
 * Shows or hides a water reminder layout's root when invoked as a coroutine block. Hiding uses
 * GONE, so the layout frees its space. Callers must run it on the main thread.
 */
package app.water

import android.view.View
import com.fentevan.health.databinding.LayoutWaterReminderBinding
import kotlinx.coroutines.CoroutineScope

class ReminderVisibilityJob: suspend (CoroutineScope) -> Unit {

    private val visible : Boolean
    private val binding : LayoutWaterReminderBinding

    constructor(binding: LayoutWaterReminderBinding, visible: Boolean){
        this.binding = binding; this.visible = visible
    }

    override suspend fun invoke(scope: CoroutineScope) {
        binding.root.visibility = if(visible) View.VISIBLE else View.GONE
    }
}
