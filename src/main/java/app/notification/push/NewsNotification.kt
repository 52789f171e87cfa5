/*
 * Builds the notification for one news item in two styles chosen by mStyle. Style 0 shows the
 * detailed layouts with title, comment count, cover image and a commenter avatar through
 * fillDetails. Any other value uses the plain news layouts with only the title and cover through
 * fillCompact. The style also picks which activity opens on tap, and both styles put the whole
 * item, serialized as JSON, in the extras under key_push_content.
 */
package app.notification.push

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.event.DimenUtils
import app.msg.JsonParser
import com.fentevan.health.R
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.notification.item.NewsHotPushActivity
import com.fentevan.health.notification.item.NewsPushActivity
import push.NotificationFactory
import java.lang.ref.Reference

class NewsNotification(
    context: Context,
    private val news: NewsEntity,
    private val mStyle: Int
) : NotificationFactory(context) {
    private val mContext: Context = context

    /**
     * The compact view uses notify_news_64 for both styles and only the filler differs, so style 0
     * also shows the comment count and avatar there.
     */
    override fun getCompactView(): RemoteViews = when (mStyle) {
            0 -> {
                val remoteViews = RemoteViews(mContext.packageName, R.layout.notify_news_64)
                fillDetails(remoteViews)
                remoteViews
            }
            else -> {
                val remoteViews = RemoteViews(mContext.packageName, R.layout.notify_news_64)
                fillCompact(remoteViews, 0, 0, 0)
                remoteViews
            }
        }

    override fun getDefaultView(): RemoteViews = when (mStyle) {
            0 -> {
                // groupType 4 selects the hot layout, and every other group type gets the hot-read
                // layout.
                val layoutId = if (news.groupType == 4) R.layout.notify_news_hot_normal else R.layout.notify_news_hot_read_normal
                val remoteViews = RemoteViews(mContext.packageName, layoutId)
                fillDetails(remoteViews)
                // The media icon shows only when the item has media, but its image is set from
                // mediaIconRes in either case.
                remoteViews.setViewVisibility(R.id.iv_media, if (!news.isHasMedia) View.GONE else View.VISIBLE)
                remoteViews.setImageViewResource(R.id.iv_media, news.mediaIconRes)
                remoteViews
            }
            else -> {
                val remoteViews = RemoteViews(mContext.packageName, R.layout.notify_news_normal)
                fillCompact(remoteViews, 0, 0, 0)
                remoteViews.setViewVisibility(R.id.iv_media, if (!news.isHasMedia) View.GONE else View.VISIBLE)
                remoteViews.setImageViewResource(R.id.iv_media, news.mediaIconRes)
                remoteViews
            }
        }

    override fun getHeadsUpView(): RemoteViews = when (mStyle) {
            0 -> {
                val remoteViews = RemoteViews(mContext.packageName, R.layout.notify_news_head)
                fillDetails(remoteViews)
                remoteViews
            }
            else -> {
                val remoteViews = RemoteViews(mContext.packageName, R.layout.notify_news_head)
                fillCompact(remoteViews, DimenUtils.dp2px(mContext, 7), DimenUtils.dp2px(mContext, 80), DimenUtils.dp2px(mContext, 48))
                remoteViews
            }
        }

    override fun getBigView(): RemoteViews = when (mStyle) {
            0 -> {
                val layoutId = if (news.groupType == 4) R.layout.notify_news_hot_normal_31 else R.layout.notify_news_hot_read_normal_31
                val remoteViews = RemoteViews(mContext.packageName, layoutId)
                fillDetails(remoteViews)
                remoteViews.setViewVisibility(R.id.iv_media, if (!news.isHasMedia) View.GONE else View.VISIBLE)
                remoteViews.setImageViewResource(R.id.iv_media, news.mediaIconRes)
                remoteViews
            }
            else -> {
                val remoteViews = RemoteViews(mContext.packageName, R.layout.notify_news_normal)
                // The second value is the screen width minus 50dp. On a 1080px wide screen at
                // density 3.0 that gives 1080 − 150 = 930px.
                fillCompact(remoteViews, DimenUtils.dp2px(mContext, 14), DimenUtils.screenWidth(mContext) - DimenUtils.dp2px(mContext, 50), DimenUtils.dp2px(mContext, 176))
                // Only this big plain layout hides the icon row.
                remoteViews.setViewVisibility(R.id.ll_icon, View.GONE)
                remoteViews.setViewVisibility(R.id.iv_media, if (!news.isHasMedia) View.GONE else View.VISIBLE)
                remoteViews.setImageViewResource(R.id.iv_media, news.mediaIconRes)
                remoteViews
            }
        }

    /**
     * Bitmaps are held through references. When one has been cleared or recycled, its view is left
     * as the layout defines it instead of being set, because a recycled bitmap cannot be parceled
     * when the RemoteViews is sent.
     */
    private fun fillDetails(views: RemoteViews) {
        views.setTextViewText(R.id.tv_title, news.title)
        views.setTextViewText(R.id.tv_comment_count, news.commentCount.toString())
        val ref: Reference<Bitmap>? = news.imageBmp
        val bmp = if (ref!=null) ref.get() else null
        bmp?.let {
            if (!it.isRecycled) {
                views.setImageViewBitmap(R.id.iv_image, it)
            }
        }
        val headRef: Reference<Bitmap>? = news.commentHeadBmp
        val headBmp = if (headRef !=null) headRef.get() else null
        headBmp?.let {
            if (!headBmp.isRecycled) {
                views.setImageViewBitmap(R.id.iv_avatar, headBmp)
            }
        }
    }

    /**
     * Handles the cover the same way as fillDetails, without the comment count or avatar.
     */
    private fun fillCompact(views: RemoteViews, titleMargin: Int, imageTopMargin: Int, imageBottomMargin: Int){
        views.setTextViewText(R.id.tv_title, news.title)

        val imageRef: Reference<Bitmap>? = news.imageBmp
        val imageBmp = if (imageRef!=null) imageRef.get() else null
        imageBmp?.let {
            if (!imageBmp.isRecycled) {
                views.setImageViewBitmap(R.id.iv_image, imageBmp)
            }
        }
    }

    /**
     * Style 0 opens NewsHotPushActivity, and any other style opens NewsPushActivity.
     */
    override fun getTargetActivity(): Class<*> = when (mStyle) {
            0 -> NewsHotPushActivity::class.java
            else -> NewsPushActivity::class.java
        }

    /**
     * Both styles produce the same bundle: a fresh Bundle holding the entity as a JSON string
     * under key_push_content.
     */
    override fun getExtras(): Bundle? = when (mStyle) {
            0 -> {
                val extras = Bundle()
                extras.putString("key_push_content", JsonParser.get().toJson(news))
                extras
            }
            else -> {
                val extras = Bundle()
                extras.putString("key_push_content", JsonParser.get().toJson(news))
                extras
            }
        }
}
