/*
 * Loads the story list from the cache repository and shows it in the fragment.
 */
package app.story

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.torvimex.chat.StoryCacheRepo
import app.sleep.SleepListAdapter
import com.fentevan.health.ui.story.StoryFragment
import kotlinx.coroutines.launch

class StoryListLoader(
    val fragment: StoryFragment,
    val adapter: SleepListAdapter,
    val recyclerView: RecyclerView,
) {
    suspend fun load() {
        // Shows a loaded story list in the fragment
        val callback: (ArrayList<StoryItem>) -> Unit = { stories ->
            fragment.lifecycleScope.launch {
                StoryListUpdater(adapter, stories, recyclerView, fragment).update()
            }
        }
        // The callback runs on the list loadStories returns and is also passed as its listener.
        // Each list delivered either way launches its own StoryListUpdater in the fragment's
        // lifecycle scope.
        callback(StoryCacheRepo.getInstance().loadStories(false) { callback(it) })
    }
}
