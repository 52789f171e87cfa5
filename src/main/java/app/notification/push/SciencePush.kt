/*
 * Builds the notification views for one article. Every layout shows the article's title and, if
 * still available, its image over a background tinted from the article's color string. Compact
 * views paint that color straight onto the background. The other views render a rounded, tinted
 * shape into a bitmap sized for each layout. Tapping opens SciencePushActivity, and the whole
 * article travels as JSON in the extras.
 */
package app.notification.push

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import app.event.DimenUtils
import app.msg.JsonParser
import com.fentevan.health.R
import com.fentevan.health.db.entity.ArticlesEntity
import com.fentevan.health.notification.item.SciencePushActivity
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import push.NotificationFactory

class SciencePush(private val context: Context, private val article: ArticlesEntity) : NotificationFactory(context) {
    override fun getCompactView(): RemoteViews {
        return RemoteViews(
                context.packageName, R.layout.notify_science_64
        ).also {
            // A radius of 0 takes the flat-color branch, so the width and height of 0 are never
            // used.
            bindArticle(it, 0, 0, 0)
        }
    }

    override fun getExtras(): Bundle {
        return Bundle().apply {
            // The article is serialized with JsonParser into one string under key_push_content,
            // the same key HabitPush uses for its Int.
            putString("key_push_content", JsonParser.instance().toJson(article))
        }
    }

    override fun getTargetActivity(): Class<*> = SciencePushActivity::class.java

    override fun getDefaultView(): RemoteViews {
        return RemoteViews(
                context.packageName, R.layout.notify_science_normal
        ).also {
            bindArticle(
                    it,
                    DimenUtils.px(context, 14),
                    DimenUtils.getScreenWidth(context) - DimenUtils.px(context, 50),
                    DimenUtils.px(context, 175)
            )
        }
    }

    override fun getHeadsUpView(): RemoteViews {
        return RemoteViews(
                context.packageName, R.layout.notify_science_head
        ).also {
            bindArticle(it, DimenUtils.px(context, 7), DimenUtils.px(context, 80), DimenUtils.px(context, 48))
        }
    }

    override fun getBigView(): RemoteViews {
        return RemoteViews(
                context.packageName, R.layout.notify_science_normal_31
        ).also {
            bindArticle(
                    it,
                    DimenUtils.px(context, 14),
                    DimenUtils.getScreenWidth(context) - DimenUtils.px(context, 50),
                    DimenUtils.px(context, 175)
            )
        }
    }

    // A radius of 0 paints the plain background color; otherwise a rounded bitmap of the given size is drawn
    fun bindArticle(remoteViews: RemoteViews, bgRadius: Int, bgWidth: Int, bgHeight: Int) {
        remoteViews.setTextViewText(R.id.tv_title, article.title)
        // imageBmp is a reference that may be null or return null. A missing or recycled bitmap is
        // skipped, and the layout keeps its own image.
        val bitmap = article.imageBmp?.get()
        if (bitmap != null && !bitmap.isRecycled) {
            remoteViews.setImageViewBitmap(R.id.iv_image, bitmap)
        }
        if (bgRadius == 0) {
            // bgColor must parse with Color.parseColor, such as "#FFAA00"; otherwise parseColor
            // throws IllegalArgumentException.
            remoteViews.setInt(R.id.iv_bg, "setBackgroundColor", Color.parseColor(article.bgColor))
        } else {
            val cornerShape =
                ShapeAppearanceModel.builder()
                    .setAllCorners(RoundedCornerTreatment())
                    .setAllCornerSizes(bgRadius.toFloat())
                    .build()
            val drawable = MaterialShapeDrawable(cornerShape)
            drawable.setTint(Color.parseColor(article.bgColor))
            // The shape drawable is rendered to a bitmap of bgWidth by bgHeight because it is set
            // through setImageViewBitmap. Both sizes must be positive for the bitmap to be
            // created.
            remoteViews.setImageViewBitmap(R.id.iv_bg, drawable.toBitmap(bgWidth, bgHeight))
        }
    }
}
