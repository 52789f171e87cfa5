package app.coroutine

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.capture.RecyclerScreenshot
import app.connection.AppContext
import com.fentevan.health.ui.viewmodel.TorviMexChatViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatImageLoader(
    private val recyclerView: RecyclerView,
    private val group: ViewGroup,
    private val viewModel: TorviMexChatViewModel,
) {


    suspend fun load() {
        val allSuccess = Ref.BooleanRef()
        try {
            allSuccess.element = true

            val adapter = recyclerView.adapter
            if (adapter != null) {
                // Capture the list page by page and save each page as an image
                val len = adapter.itemCount
                // Ceiling division: 25 items with a page size of 10 give 3 pages, starting at 0,
                // 10 and 20. No items gives no pages.
                var pageCount = len / RecyclerScreenshot.maxItemCount + if (len % RecyclerScreenshot.maxItemCount != 0) 1 else 0
                var idx = 0
                while (idx < pageCount) {
                    val pos = idx * RecyclerScreenshot.maxItemCount
                    // Only the final page is flagged, since it may hold fewer items.
                    val isEnd = idx == pageCount - 1
                    val bitmap = RecyclerScreenshot.captureItems(group, recyclerView, pos, isEnd)
                    if (bitmap == null || RecyclerScreenshot.saveImage(AppContext.getContext().applicationContext, bitmap) != true) {
                        // A page not captured or not saved is skipped; pages already saved are
                        // kept, and the toast reports partial failure.
                        allSuccess.element = false
                    }
                    idx++
                }
                RecyclerScreenshot.clearPool()
            }
            // With no adapter, the flag stays true and the success path is taken.
            withContext(Dispatchers.Main, TorviMexToastTask(allSuccess, viewModel, null))
        } catch (ex: Exception) {
            ex.printStackTrace()
            // The pool is cleared on this path too.
            RecyclerScreenshot.clearPool()
            withContext(Dispatchers.Main, ChatToastCoroutine(viewModel, null))
        }
    }
}
