/*
 * Builds the news part of the home list. It pages through recommended news until it has maxCount
 * entries or has made six requests. It then appends a title, each entry and an ad after every
 * span-count-th entry to items. Finally it starts FaqListLoader on IO with a limit of 10 and the
 * same items, so FAQ entries land after the news and FaqListLoader posts the list. invoke returns
 * without waiting for that FAQ load.
 */
package app.home.articles

import androidx.lifecycle.viewModelScope
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.DataType
import com.fentevan.health.model.ScienceBean
import com.fentevan.health.viewmodel.HomeModel
import ads.helper.AdHelper
import app.torvimex.chat.NewsRepository
import app.core.AnalyticsEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 负责加载 News 列表并追加到 items 中。
 *
 * @property maxCount  最多加载的新闻条数
 * @property viewModel 用于获取 viewModelScope
 * @property items     结果要追加到的列表
 */
class NewsListLoader(

    private val maxCount: Int,
    private val viewModel: HomeModel,
    private val items: ArrayList<ScienceBean>
) {
    suspend operator fun invoke() {
        val newsList = arrayListOf<NewsEntity>()
        var count4Ad = 0
        var lastId: String? = null
        var requestCount = 0
        // If maxCount is 0 or less, the loop never runs and no title is added, but the FAQ load
        // still starts.
        var internalMaxCount = maxCount
        var internalIndex = 0
        // 先执行 newsList 的拉取
        while (newsList.size < internalMaxCount) {
            // The first request passes an empty cursor. Later requests use the second value of the
            // previous result.
            val scienceData = NewsRepository.fetchRecommendNews(
                lastId ?: "", 1, 13
            )
            val list = scienceData.first

            // 确保只添加所需数量
            if (list.isNotEmpty()) {
                // Example: with maxCount 20, 13 entries held and a page of 13, needed is 7, so
                // only 7 are taken.
                val needed = internalMaxCount - newsList.size
                val addList = list.subList(0, minOf(needed, list.size))
                newsList.addAll(addList)
            }

            // Empty pages still count, so at most six fetches happen even if nothing is ever
            // returned.
            requestCount++
            // 检查条件，避免无限循环
            if (requestCount >= 6 || newsList.size >= internalMaxCount) break
            // 更新lastId继续请求
            lastId = scienceData.second
        }

        // 如果newsList不为空，添加标题
        if (newsList.isNotEmpty()) {
            items.add(
                ScienceBean(DataType.Data_News_Title)
            )
        }

        // 根据加载到的newsList, 逐条添加到items中
        newsList.forEach {
            // The index is raised before the ad check, so with span count 2 ads follow the 2nd,
            // 4th, ... entry.
            internalIndex++
            // 添加原始文章
            items.add(
                ScienceBean(
                    it,
                    if (it.isHasImage) DataType.Data_Recommend_1 else DataType.Data_Recommend_NoImage
                )
            )

            // 添加广告相关逻辑
            if (AdHelper.canShowNative("News_Home_List_") && internalIndex % AnalyticsEvents.getSpanCount() == 0) {
                // count4Ad starts at 0, so the first ad entry is numbered 1.
                items.add(
                    ScienceBean(++count4Ad, DataType.AD16, "News_Home_List_")
                )
            }
        }

        // 在 IO 线程继续加载 FAQ 列表
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The same items list is passed by reference, so this later load appends to what was
            // built here.
            FaqListLoader(
                10,
                viewModel = viewModel,
                items
            ).invoke()
        }
    }
}
