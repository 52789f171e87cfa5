package app.ui.callbacks

import android.graphics.Bitmap
import android.view.View
import app.lifecycle.LifecycleState
import app.result.ResultCallback
import app.ui.getScreenWidth
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fentevan.health.R
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.ui.adapter.NewsDetailAdapter

/**
 * A news detail picture whose size was not known when its row was bound ([ratio] null): once the
 * bitmap has loaded, the row's image takes the bitmap's proportions at the row's width, and the
 * news entry keeps them as "width*height" for the next binding.
 */
class NewsDetailImageCallback(
    private val ratio: Float?,
    private val holder: BaseViewHolder,
    private val adapter: NewsDetailAdapter,
    private val ratioKnown: Boolean,
    private val newsEntity: NewsEntity?,
) : ResultCallback {
    override fun onAttach(state: LifecycleState) {
    }

    override fun onImageLoaded(resource: Any) {
        if (ratio != null) return
        val bitmap = resource as Bitmap
        if (bitmap.width == 0) return
        newsEntity?.srcImageWh = "${bitmap.width}*${bitmap.height}"
        val imageView = holder.getView<View>(R.id.iv_image)
        val layoutParams = imageView.layoutParams
        val width = if (imageView.width > 0) imageView.width else adapter.context.getScreenWidth()
        layoutParams.height = width * bitmap.height / bitmap.width
        imageView.layoutParams = layoutParams
    }
}
