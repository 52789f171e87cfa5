/*
 * Puts a story list into the adapter, posts a PostRunnable to the recycler view, and then shows
 * either the empty placeholder or the list, depending on whether the list is empty.
 */
package app.story

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog.PostRunnable
import app.sleep.SleepListAdapter
import com.fentevan.health.ui.story.StoryFragment

class StoryListUpdater(
    val adapter: SleepListAdapter,
    val items: List<StoryItem>,
    val recyclerView: RecyclerView,
    val fragment: StoryFragment,
) {
    suspend fun update() {
        adapter.setList(items)
        recyclerView.post(
            PostRunnable(adapter, 5)
        )
        val empty = items.isEmpty()
        val binding = fragment.binding
        // When the binding is null, only the visibility swap is skipped, because the adapter has
        // already been given the list.
        if (binding != null) {
            binding.llEmpty.visibility = if (empty) View.VISIBLE else View.GONE
            binding.viewRecycler.visibility = if (empty) View.GONE else View.VISIBLE
        }
    }
}
