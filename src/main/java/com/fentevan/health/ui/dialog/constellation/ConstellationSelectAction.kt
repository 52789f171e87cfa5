/*
 * Stores the tapped entry's index and resets the stored animation time to 0. It then passes an
 * index-carrying event to the provider, waits 300 ms, and calls the dialog's callback on the main
 * thread.
 */
package com.fentevan.health.ui.dialog.constellation

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import app.event.IntValueEvent as ListUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.kv.MmkvStore

suspend fun ConstellationSelectAction(
    adapter: ConstellationChooseDialog.RvConstellationAdapter,
    position: Int,
    dialog: ConstellationChooseDialog
) {
    val selected = adapter.data[position].index
    MmkvStore.putInt(selected, "key_constellation_select_index", false)
    MmkvStore.putLong(0L, "key_constellation_animation_time", false)

    // Broadcast the new selection on the application-wide event bus
    val event = ListUtil(selected)
    val core = ApplicationScopeViewModelProvider.a()
    core.d(ListUtil::class.java.name, event)
    // The delay can be cancelled, so if the scope ends during the pause, onSelected is skipped.
    delay(300L)
    withContext(Dispatchers.Main) {
        dialog.onSelected?.invoke(selected)
    }
}
