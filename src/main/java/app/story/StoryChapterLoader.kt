/*
 * Fetches the chapter list for the activity's story with a blocking execute call, then passes the
 * result to StoryListCoroutine on the main dispatcher.
 */
package app.story

import coroutine.CoroutineLauncher
import network.ApiClient
import com.fentevan.health.network.entity.req.ChapterListReq
import com.fentevan.health.ui.story.StoryDetailsActivity
import com.fentevan.health.ui.story.StoryListCoroutine
import kotlinx.coroutines.Dispatchers

class StoryChapterLoader(val activity: StoryDetailsActivity) {
    suspend fun load() {
        val list = ApiClient.api.getChapterList(
            ChapterListReq(
                activity.entity?.id ?: 0
            )
        ).execute().body()?.data?.list?.let { ArrayList(it) }
        CoroutineLauncher.runOn(
            StoryListCoroutine(list, activity, null), Dispatchers.Main
        )
    }
}
