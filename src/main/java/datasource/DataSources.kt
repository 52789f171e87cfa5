package datasource

import app.torvimex.chat.CacheRepository
import app.torvimex.chat.QuizConstants
import com.fentevan.health.network.entity.resp.QuizModuleList

/** The cached lists that the list screens load. */
object DataSources {
    /** The health quizzes, cached by QuizConstants.repository. */
    val repository = QuizListRepository(QuizConstants.repository)
}

/**
 * Hands out the cached quizzes at once; when a refresh brings new ones, [loadList]'s onRefreshed
 * gets them too.
 */
class QuizListRepository(private val cache: CacheRepository<QuizModuleList>) {
    fun loadList(force: Boolean, onRefreshed: (List<QuizModuleList>) -> Unit): List<QuizModuleList> =
        cache.loadList(force) { loaded ->
            if (loaded == true) onRefreshed(cache.getCachedList().orEmpty())
        }.orEmpty()
}
