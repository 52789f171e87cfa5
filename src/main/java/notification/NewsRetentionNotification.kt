/*
 * Builds a notification for one news entity or, failing that, one article entity. The chosen
 * entity is serialized to JSON under key_push_content in the extras. Its title and bitmap fill the
 * default and big layouts through bindViews. News takes priority whenever both entities are set.
 */
package notification

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.RemoteViews
import app.msg.JsonParser
import logging.AppLogger
import com.fentevan.health.R
import com.fentevan.health.db.entity.ArticlesEntity
import com.fentevan.health.db.entity.NewsEntity
import push.NotificationFactory

class NewsRetentionNotification(val context2: Context,
                                val newsEntity: NewsEntity? = null,
                                val articlesEntity: ArticlesEntity? = null) : NotificationFactory(context2) {

    override fun getExtras(): Bundle {
        val extras = Bundle()

        if (newsEntity != null) {
            extras.putString("key_push_content", JsonParser.getInstance().toJson(newsEntity))
        } else {
            extras.putString("key_push_content", JsonParser.getInstance().toJson(articlesEntity))
        }

        return extras
    }

    override fun getDefaultView(): RemoteViews? {
        val view = RemoteViews(context2.packageName, R.layout.notify_news_retention_normal)
        bindViews(view)
        return view
    }

    fun bindViews(view: RemoteViews) {
        if (newsEntity != null) {
            view.setTextViewText(R.id.tv_title, newsEntity.title)
            // The bitmap is read through get() and may be missing or recycled. In either case the
            // image view is left unset and only the title is bound.
            val bitmap: Bitmap? = newsEntity.commentHeadBmp?.get()
            if (bitmap != null && !bitmap.isRecycled) {
                view.setImageViewBitmap(R.id.iv_image, bitmap)
            }
        } else if (articlesEntity != null) {
            view.setTextViewText(R.id.tv_title, articlesEntity.title)
            val bitmap: Bitmap? = articlesEntity.imageBmp?.get()
            if (bitmap != null && !bitmap.isRecycled) {
                view.setImageViewBitmap(R.id.iv_image, bitmap)
            }
        }
        AppLogger.log("articlesEntity = $articlesEntity")
    }

    override fun getBigView(): RemoteViews? {
        val view = RemoteViews(context2.packageName, R.layout.notify_news_retention_normal_31)
        bindViews(view)
        return view
    }

    override fun getCompactView(): RemoteViews? {
        // The compact and heads-up layouts are returned without bindViews, so no title or image
        // from the entity is set on them.
        val view = RemoteViews(context2.packageName, R.layout.notify_news_retention_64)
        return view
    }

    override fun getHeadsUpView(): RemoteViews? {
        val view = RemoteViews(context2.packageName, R.layout.notify_news_retention_head)
        return view
    }

    override fun getTargetActivity(): Class<*>?{
        return null
    }
}
