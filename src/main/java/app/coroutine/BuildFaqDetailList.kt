/*
 * Appends recommended articles for type to existingList and publishes the list through
 * model.detailList.value. The article request goes through ApiClient.safeRequest with
 * FetchSleepArticlesJob. Articles whose id already appears in the FAQ table are dropped. The rest
 * follow a Data_Line_14 row and an AD4 row that is added only when AdManager.canShowNative accepts
 * the key. An AD16 row follows every third article under the same check.
 */
package app.coroutine

import ads.helper.AdHelper as AdManager
import network.ApiClient
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.model.DataType
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.network.entity.resp.SleepArticleListResp
import com.fentevan.health.ui.viewmodel.FaqDetailViewModel
import request.safeRequest

class BuildFaqDetailList(
    private val type: Int,
    private val existingList: ArrayList<InfoDetailBean<*>>,
    private val model: FaqDetailViewModel
) {
    suspend fun build() {
        val value = ApiClient.safeRequest(FetchSleepArticlesJob(type))
        // On an error or a null value nothing is appended and the model is not updated.
        if (value.error != null) {
            return
        }
        val any = value.value ?: return
        val resp = any as SleepArticleListResp
        val ids = SQLDatabase.get().faqDao().queryAll().map { it.faqId }
        existingList.add(InfoDetailBean<Any>(DataType.Data_Line_14))
        val recommondAD = if (type == 1) "FaqPostDetail_Recommend" else "SleepArticlesDetail_Recommend"
        if (AdManager.canShowNative(recommondAD)) {
            existingList.add(InfoDetailBean<Any>(recommondAD, DataType.AD4))
        }

        //剔除推荐中已存在于 FAQ 表中的
        val filter = resp.list.filter { !ids.contains(it.id) }
        filter.forEachIndexed { index, sleepArticles ->
            existingList.add(InfoDetailBean(sleepArticles, DataType.Data_Recommend))
            val listKey =
                if (type == 1) "FaqPostDetail_Recommend_List_" else "SleepArticlesDetail_Recommend_List_"
            if (AdManager.canShowNative(listKey)) {
                // count is taken over the filtered articles, so the third gives key suffix 1 and
                // the sixth gives suffix 2.
                val count = index + 1
                if (count % 3 == 0) {
                    existingList.add(
                        InfoDetailBean<Any>(
                            listKey + count / 3,
                            DataType.AD16
                        )
                    )
                }
            }
        }
        model.detailList.value = existingList
    }
}
