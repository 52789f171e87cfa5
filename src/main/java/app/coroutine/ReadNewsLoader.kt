/*
 * Builds the read-news display list from the read entries. Each entry becomes a recommend row,
 * with or without an image, and a thin divider row sits between entries. When AdHelper allows
 * Read_List_ natives, ad rows are spliced in. The finished list goes to ReadNewsListPoster on the
 * main dispatcher.
 */
package app.coroutine

import ads.helper.AdHelper
import app.text.appendInt
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.DataType
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.ui.viewmodel.ReadNewsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReadNewsLoader(private val viewModel: ReadNewsViewModel) {

    suspend fun load() {
        val finalList = arrayListOf<InfoDetailBean<NewsEntity>>()
        val rev = SQLDatabase.getInstance().newsDao().queryRead()

        var xIndex = 0

        rev.forEachIndexed { index, infoDetailBean ->
            if (index != 0) {
                finalList.add(InfoDetailBean(DataType.Data_Line_0_5))
            }

            val item = infoDetailBean
            finalList.add(
                InfoDetailBean(
                    item,
                    if (item.isHasImage) DataType.Data_Recommend else DataType.Data_Recommend_NoImage
                )
            )
            // Insert an ad after every third news item
            if (AdHelper.canShowNative("Read_List_")) {
                // With six items, ads follow indices 2 and 5, numbered by xIndex 1 then 2, each
                // with its own divider before it.
                if ((index + 1) % 3 == 0) {
                    xIndex++
                    finalList.add(InfoDetailBean(DataType.Data_Line_0_5))
                    finalList.add(InfoDetailBean("Read_List_".appendInt(xIndex), DataType.AD4))
                }
            }
        }

        // Short lists still get one ad at the end
        if (AdHelper.canShowNative("Read_List_")) {
            // One or two items never reach the (index + 1) % 3 check, so xIndex is still 0 and
            // this ad gets number 1; an empty list gets no ad.
            if (rev.size in 1..2) {
                finalList.add(InfoDetailBean(DataType.Data_Line_0_5))
                finalList.add(InfoDetailBean("Read_List_".appendInt(xIndex + 1), DataType.AD4))
            }
        }

        withContext(Dispatchers.Main, ReadNewsListPoster(viewModel, finalList, null))
    }
}
