package app.torvimex.chat

/**
 * Repository for story caching.
 */
object StoryCacheRepo {

    /**
     * Cache repository for stories.
     * Uses "StoryCache" as cache name.
     */
    val storyCache = CacheRepository(
        fileName = "StoryCache",
        typeToken = StoryListTypeToken()
    ) { ArrayList<Story>() }

    /**
     * Load stories with cache.
     */
    suspend fun loadStories(forceRefresh: Boolean, block: suspend () -> BaseResponse<ArrayList<Story>>): ArrayList<Story> {
        // Wraps the result in a new ArrayList, so callers changing it do not alter the list
        // loadList returned.
        return ArrayList(storyCache.loadList(forceRefresh, block))
    }
}
