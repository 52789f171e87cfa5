package app.ui.callbacks

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.ui.adapter.ReadNewsAdapter

/**
 * Runs once the list image is laid out: the whole-picture view over it gets the image's full
 * height and the width that keeps the picture's width/height ratio, then the picture is loaded
 * into it. kind 2 takes the news from a ReadNewsAdapter row; every other kind is given the
 * NewsEntity itself.
 */
class ImageLoadTask(
    private val source: View,
    private val target: ImageView,
    private val whProportion: Float,
    private val adapter: Any,
    private val item: Any?,
    private val kind: Int = 0
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val news = if (kind == 2) {
            (adapter as ReadNewsAdapter).resolveNews(item as InfoDetailBean<NewsEntity>)
        } else {
            item as NewsEntity?
        }
        val height = source.height
        target.layoutParams = target.layoutParams.apply {
            this.height = height
            width = (height * whProportion).toInt()
        }
        Glide.with(target).load(news?.listPreImage).into(target)
    }
}
