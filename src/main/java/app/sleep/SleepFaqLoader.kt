/*
 * Fetches the FAQ or sleep-article list and trims it to the fragment's start index. It then
 * inserts ad placeholders between articles and assigns the result to the fragment's newData on the
 * main thread. An empty result calls initViews(null) instead.
 */
package app.sleep

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fentevan.health.model.DataType
import com.fentevan.health.network.entity.resp.SleepArticles
import com.fentevan.health.ui.activity.sleep.SleepFaqFragment
import app.torvimex.chat.SleepRepository
import ads.helper.AdHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 睡眠速查数据加载器。
 *
 * 负责：
 * - 请求速查或睡眠文章数据
 * - 依据 [SleepFaqFragment.sourceType] 插入广告占位节点
 * - 加载前隐藏无网络视图，数据为空时交由页面处理
 */
class SleepFaqLoader(private val fragment: SleepFaqFragment) {

    suspend fun load() {
        val placeId = if (fragment.isSleepArticles) "SleepArticlesList_" else "FaqList_"
        fragment.binding?.noNetwork?.root?.visibility = View.GONE
        // Only the first element of the returned pair is used.
        val (articles, _) = SleepRepository.loadMixedList(-1, fragment.isSleepArticles.not())
        if (articles.isEmpty()) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.initViews(null)
            }
        } else {
            val faqData = mutableListOf<SleepFaqItem>()
            // A startIndex of -1 shows every article; otherwise at most that many, so 5 with 8
            // articles keeps the first 5.
            val idx = fragment.startIndex
            // 限制展示条数
            val shown: List<SleepArticles> =
                if (idx != -1) articles.subList(0, Math.min(idx, articles.size)) else articles
            // Counts ads from 1, and the adapter appends this position to the place id.
            var adIndex = 1
            for ((index, article) in shown.withIndex()) {
                faqData.add(SleepFaqItem(DataType.Faq_List, article))
                // When native ads are allowed, an ad follows every sourceType-th article, so
                // sourceType 3 puts ads after articles 3, 6 and 9; sourceType must not be 0.
                if (AdHelper.canShowNative(placeId) && (index + 1) % fragment.sourceType == 0) {
                    faqData.add(SleepFaqItem(DataType.AD16, position = adIndex))
                    adIndex++
                }
            }
            // Waits on Main before assigning newData, unlike the empty branch, which launches
            // without waiting.
            withContext(Dispatchers.Main) {
                fragment.newData = faqData
            }
        }
    }
}
