package app.torvimex.chat

import androidx.room.LazyInitializer
import app.story.StoryItem
import com.fentevan.health.model.DataType
import com.fentevan.health.network.entity.resp.StoryEntity

/**
 * Repository for story caching.
 */
object StoryCacheRepo {

    /**
     * Cache repository for stories.
     * Uses "StoryCache" as cache name; the server is asked through LazyInitializer's story-list step.
     */
    @Suppress("UNCHECKED_CAST")
    val storyCache = CacheRepository(
        nameCache = "StoryCache",
        typeToken = StoryListTypeToken()
    ) { LazyInitializer(26)() as List<StoryEntity>? }

    @JvmStatic
    fun getInstance() = this

    /**
     * Load stories with cache: the cached stories as list rows at once; when a refresh brings new
     * stories, [onRefreshed] gets their rows too.
     */
    fun loadStories(forceRefresh: Boolean, onRefreshed: (ArrayList<StoryItem>) -> Unit): ArrayList<StoryItem> {
        // Wraps the result in new rows, so callers changing them do not alter the cached list.
        val list = storyCache.loadList(forceRefresh) { loaded ->
            if (loaded == true) onRefreshed(rows(storyCache.getCachedList()))
        }
        return rows(list)
    }

    private fun rows(stories: List<StoryEntity>?): ArrayList<StoryItem> =
        ArrayList(stories.orEmpty().mapIndexed { index, story -> StoryItem(DataType.Data, story, index) })
}
