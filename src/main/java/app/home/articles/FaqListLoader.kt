/*
 * Builds the FAQ part of the home list. It loads a sleep FAQ list, trims it to maxCount unless
 * maxCount is -1, and appends a title, each article and periodic native ad entries to the shared
 * items list. It then posts that list on the main thread. When the repository returns nothing, it
 * adds no title and posts through HomeListPoster instead of HomeDataPoster.
 */
package app.home.articles

import androidx.lifecycle.viewModelScope
import app.torvimex.chat.SleepRepository
import com.fentevan.health.model.DataType
import com.fentevan.health.model.ScienceBean
import com.fentevan.health.viewmodel.HomeModel
import ads.helper.AdHelper
import app.core.AnalyticsEvents
import coroutine.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FaqListLoader(

    private val maxCount: Int,
    private val viewModel: HomeModel,
    private val items: ArrayList<ScienceBean>
) {
    suspend operator fun invoke() {
        val sleepData = SleepRepository.loadMixedList(
            maxSaveCount = -1, sleepFAQ = true
        )
        val sleepList = sleepData.first

        // 若没有数据了，则直接回调
        if (sleepList.isEmpty()) {
            // This path launches on viewModelScope and returns at once, so invoke finishes before
            // the post runs.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                CoroutineLauncher.runOn(HomeListPoster(viewModel, items, null), Dispatchers.Main)
            }
            return
        }

        // 如果有数据，就继续处理
        val responseData =
            if (maxCount != -1) sleepList.subList(0, minOf(maxCount, sleepList.size))
            else sleepList

        // With maxCount 0 the trimmed list is empty, so no title is added, yet items is still
        // posted below.
        if (responseData.isNotEmpty()) {
            items.add(
                ScienceBean(DataType.Data_Faq_Title)
            )
        }
        // index counts articles from 1. With span count 3, ads follow the 3rd, 6th, ... article.
        var index = 1
        var count4Ad = 1

        responseData.forEach { articles ->
            // 添加原始文章
            items.add(
                ScienceBean(
                    articles,
                    DataType.Faq_List
                )
            )

            // 添加广告相关逻辑
            if (AdHelper.canShowNative("Faq_Home_List_") && index % AnalyticsEvents.getSpanCount() == 0) {
                // count4Ad starts at 1 and is pre-incremented, so the first ad entry is numbered
                // 2.
                items.add(
                    ScienceBean(++count4Ad, DataType.AD16, "Faq_Home_List_")
                )
            }

            index++
        }

        // 切回主线程更新数据
        withContext(Dispatchers.Main) {
            CoroutineLauncher.runOn(HomeDataPoster(viewModel, items, null), Dispatchers.Main)
        }
    }
}
