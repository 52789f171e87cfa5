package app.home.articles

import androidx.room.paging.HomeArticlesLoader
import app.torvimex.chat.ScienceRepository
import com.fentevan.health.model.DataType
import com.fentevan.health.model.ScienceBean
import com.fentevan.health.viewmodel.HomeModel

/**
 * 加载 AD22 类型的科普数据，并传入持有 viewModel 的回调。
 *
 * @param count       加载数量
 * @param adName      广告位名称
 * @param viewModel   传给回调使用的 HomeModel
 */
class HomeListLoader(private val count: Int, private val adName: String, private val viewModel: HomeModel
               ) {
    suspend fun load() {
        // Each call creates a new empty list, so nothing from an earlier load is passed along; HomeArticlesLoader
        // receives count and viewModel.
        ScienceRepository.loadScienceList(
            false, count,
            DataType.AD22, adName,
            HomeArticlesLoader(
                count,
                viewModel,
                arrayListOf<ScienceBean>()
            )
        )
    }
}
