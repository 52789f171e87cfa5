/*
 * Looks up a cached dream detail by id. When one is found, it seeds the item list with a head
 * entry for the title and image, then runs DreamTextPaginator on the main dispatcher with that
 * same list.
 */
package app.coroutine

import android.widget.TextView
import com.fentevan.health.model.DataType
import com.fentevan.health.ui.viewmodel.DreamModel
import app.torvimex.chat.DataTypeItem
import app.torvimex.chat.DreamCache
import coroutine.CoroutineLauncher
import kotlinx.coroutines.Dispatchers

suspend fun DreamDetailLoad(
    dreamId: Long, dreamModel: DreamModel, detailView: TextView
) {
    val items = ArrayList<DataTypeItem>()
    val detail = DreamCache.getDreamDetail(dreamId)
    if (detail != null) {
        items.add(DataTypeItem(DataType.Head, detail.title, detail.imgUrl))
        CoroutineLauncher.runOn(
            DreamTextPaginator(dreamModel, detail, detailView, items, null), Dispatchers.Main
        )
    }
    // This always runs, so a missing detail posts an empty list.
    dreamModel.dreamData.postValue(items)
}
