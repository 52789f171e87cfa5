package androidx.room.paging

import androidx.lifecycle.viewModelScope
import app.home.articles.HomeScienceListLoader
import app.home.articles.NewsListLoader
import app.torvimex.chat.ScienceRepository
import com.fentevan.health.model.DataType
import com.fentevan.health.model.ScienceBean
import com.fentevan.health.viewmodel.HomeModel
import coroutine.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The home list's next step once HomeListLoader's article refresh answers: up to [count] science
 * articles go into [items] as its first section and are shown at once, then the news and FAQ
 * sections follow (NewsListLoader, then FaqListLoader, which posts the whole list).
 */
class HomeArticlesLoader(
    private val count: Int,
    private val viewModel: HomeModel,
    private val items: ArrayList<ScienceBean>
) : (Boolean?) -> Unit {

    override fun invoke(refreshed: Boolean?) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val science = ScienceRepository.getScienceList(count, DataType.AD22, true, "Science_Home_List_")
            CoroutineLauncher.runOn(
                HomeScienceListLoader(science?.let { ArrayList(it) }, items, viewModel, null),
                Dispatchers.Main
            )
            // The news section asks for as many rows as the FAQ section below it.
            NewsListLoader(10, viewModel, items)()
        }
    }
}
