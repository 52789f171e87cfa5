package app.coroutine

import ads.helper.AdHelper
import app.core.AnalyticsEvents
import app.torvimex.chat.NewsSyncStep
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.DataType
import com.fentevan.health.model.NewsBean
import com.fentevan.health.ui.viewmodel.HealthViewModel

/**
 * The health tab's news page, built as the news list builds its own (NewsListCallback): the first
 * [companySize] news as rows typed by image, then media, then text; while native ads may show, an
 * AD1 row after every span-count-th news, numbered on from [method] (-1 for a fresh list); a More
 * row when any news came. The rows go to the view model's lifestyleData; a failed load posts an
 * empty page.
 */
class HealthNewsCallback(
    private val companySize: Int,
    private val viewModel: HealthViewModel,
    private val method: Int
) : NewsSyncStep {
    override suspend fun saveNews(currentFilterList: ArrayList<NewsEntity>, token: String?, originalSize: Int) {
        val rows = ArrayList<NewsBean>()
        var adCount = maxOf(method, 0)
        currentFilterList.take(companySize).forEachIndexed { index, news ->
            rows.add(NewsBean(news, when {
                news.isHasImage -> DataType.Data
                news.isHasMedia -> DataType.Data_NoImage_HasMedia
                else -> DataType.Data_NoImage
            }))
            if (AdHelper.canShowNative("NewsList_Tile_") && (index + 1) % AnalyticsEvents.getSpanCount() == 0) {
                rows.add(NewsBean(++adCount))
            }
        }
        if (rows.isNotEmpty()) rows.add(NewsBean(DataType.More))
        viewModel.lifestyleData.postValue(rows)
    }

    override suspend fun syncPage(code: Int) {
        viewModel.lifestyleData.postValue(ArrayList<NewsBean>())
    }
}
