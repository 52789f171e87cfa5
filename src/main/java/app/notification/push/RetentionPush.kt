/*
 * Builds the RemoteViews for a group of notifications chosen by type: 0 is the daily report, 1 the
 * sleep reminder with a rounded picture background, and 2 through 7 and every other value use
 * retention layouts. Each of the four view getters switches on type to pick a layout for its size,
 * then fills it with one helper. The daily report's compact and heads-up views get setDate, and
 * its larger views get setDailyPaperContent. Type 1 gets setRoundedBackground, and the rest get
 * setTypeText. Daily report content and extras read ChartDataLoader's shared cachedBitmap and
 * chartType, falling back to placeholders when no chart is cached. Only type 0 has a target
 * activity and non-empty extras.
 */
package app.notification.push

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import app.torvimex.chat.ChartType
import app.chart.ChartDataLoader
import app.ui.dpToPx as dpInt
import app.ui.getScreenWidth
import app.util2.DateUtil
import com.fentevan.health.R
import com.fentevan.health.notification.item.DailyPaperPushActivity
import push.NotificationFactory

/**
 * Push notification for the daily report, the sleep reminder and the retention reminders.
 * The layouts are chosen by [type].
 */
class RetentionPush(
    private val context: Context,
    private val type: Int,
) : NotificationFactory(context) {

    override fun getCompactView(): RemoteViews {
            // Types 0 to 7 each have a layout; any other value, including negatives, falls through
            // to the take retention layout.
            val view: RemoteViews = when (type) {
                0 -> {
                    RemoteViews(context.packageName, R.layout.notify_daily_paper_64).apply {
                        // The compact daily report shows only today's month and day, not the
                        // chart.
                        setDate(this)
                    }
                }
                1 -> {
                    RemoteViews(context.packageName, R.layout.notify_sleep_no_report_64).apply {
                        // Background is screen width minus 16dp by 64dp with 10dp corners, all
                        // converted to pixels before drawing.
                        setRoundedBackground(this, context.getScreenWidth() - context.dpInt(16), context.dpInt(64), 10)
                    }
                }
                2 -> {
                    RemoteViews(context.packageName, R.layout.notify_daily_retention_64).apply {
                        setTypeText(this)
                    }
                }
                3 -> {
                    RemoteViews(context.packageName, R.layout.notify_retention1_64).apply {
                        setTypeText(this)
                    }
                }
                4 -> {
                    RemoteViews(context.packageName, R.layout.notify_retention2_64).apply {
                        setTypeText(this)
                    }
                }
                5 -> {
                    RemoteViews(context.packageName, R.layout.notify_retention3_64).apply {
                        setTypeText(this)
                    }
                }
                6 -> {
                    RemoteViews(context.packageName, R.layout.notify_retention4_64).apply {
                        setTypeText(this)
                    }
                }
                7 -> {
                    RemoteViews(context.packageName, R.layout.notify_splash_retention_64).apply {
                        setTypeText(this)
                    }
                }
                else -> {
                    RemoteViews(context.packageName, R.layout.notify_take_retention_64).apply {
                        setTypeText(this)
                    }
                }
            }

            return view
        }

    companion object {
        /**
         * Formats now as "MM,dd" and splits on the comma, so date[0] is the zero-padded month and
         * date[1] the day; 5 March gives "03" and "05".
         */
        fun setDate(view: RemoteViews) {
            val date = DateUtil.formatMillis(System.currentTimeMillis(), "MM,dd").split(",")
            view.setTextViewText(R.id.tv_month, date[0])
            view.setTextViewText(R.id.tv_day, date[1])
        }
    }

    override fun getExtras(): Bundle {
        // Only the daily report sends extras; all other types get an empty Bundle.
        return when (type) {
            0 -> {
                Bundle().apply {
                    // A missing chart type is sent as NULL, and the value travels as an ordinal,
                    // so reordering ChartType entries changes what receivers decode.
                    val chartType = ChartDataLoader.chartType ?: ChartType.NULL
                    putInt("key_push_content", chartType.ordinal)
                }
            }

            else -> Bundle()
        }
    }

    override fun getDefaultView(): RemoteViews {
            val view = when (type) {
                0 -> {
                    RemoteViews(context.packageName, R.layout.notify_daily_paper_normal).apply {
                        // The normal daily report shows the chart, or a placeholder, instead of
                        // the date.
                        setDailyPaperContent(this)
                    }
                }
                1 -> {
                    RemoteViews(context.packageName, R.layout.notify_sleep_no_report_normal).apply {
                        // Screen width minus 16dp by 128dp, 16dp corners: taller and rounder than
                        // the compact background.
                        setRoundedBackground(this, context.getScreenWidth() - context.dpInt(16), context.dpInt(128), 16)
                    }
                }
                2 -> {
                    RemoteViews(context.packageName, R.layout.notify_daily_retention_normal).apply { setTypeText(this) }
                }
                3 -> {
                    RemoteViews(context.packageName, R.layout.notify_retention1_normal).apply { setTypeText(this) }
                }
                4 -> {
                    RemoteViews(context.packageName, R.layout.notify_retention2_normal).apply { setTypeText(this) }
                }
                5 -> {
                    RemoteViews(context.packageName, R.layout.notify_retention3_normal).apply { setTypeText(this) }
                }
                6 -> {
                    RemoteViews(context.packageName, R.layout.notify_retention4_normal).apply { setTypeText(this) }
                }
                7 -> {
                    RemoteViews(context.packageName, R.layout.notify_splash_retention_normal).apply { setTypeText(this) }
                }
                else -> {
                    RemoteViews(context.packageName, R.layout.notify_take_retention_normal).apply { setTypeText(this) }
                }
            }

            return view
        }

    override fun getHeadsUpView(): RemoteViews {
            val collapsedView = when (type) {
                0 -> {
                    RemoteViews(context.packageName, R.layout.notify_daily_paper_head).apply {
                        setDate(this)
                    }
                }
                1 -> {
                    RemoteViews(context.packageName, R.layout.notify_sleep_no_report_head).apply {
                        // Heads-up background is narrower, screen width minus 60dp, and only 48dp
                        // tall, with 10dp corners.
                        setRoundedBackground(this, context.getScreenWidth() - context.dpInt(60), context.dpInt(48), 10)
                    }
                }
                2 -> {
                    RemoteViews(context.packageName, R.layout.notify_daily_retention_head).apply {
                        setTypeText(this)
                    }
                }
                3 -> {
                    RemoteViews(context.packageName, R.layout.notify_retention1_head).apply {
                        setTypeText(this)
                    }
                }
                4 -> {
                    RemoteViews(context.packageName, R.layout.notify_retention2_head).apply {
                        setTypeText(this)
                    }
                }
                5 -> {
                    RemoteViews(context.packageName, R.layout.notify_retention3_head).apply {
                        setTypeText(this)
                    }
                }
                6 -> {
                    RemoteViews(context.packageName, R.layout.notify_retention4_head).apply {
                        setTypeText(this)
                    }
                }
                7 -> {
                    RemoteViews(context.packageName, R.layout.notify_splash_retention_head).apply {
                        setTypeText(this)
                    }
                }
                else -> {
                    RemoteViews(context.packageName, R.layout.notify_take_retention_head).apply {
                        setTypeText(this)
                    }
                }
            }

            return collapsedView
        }

    override fun getBigView(): RemoteViews {
            val expandedView = when (type) {
                0 -> {
                    // Same chart content as the default view, in the layout meant for the newer
                    // expanded style.
                    RemoteViews(context.packageName, R.layout.notify_daily_paper_normal_sdk_31).apply { setDailyPaperContent(this) }
                }

                1 -> {
                    RemoteViews(context.packageName, R.layout.notify_sleep_no_report_normal_31).apply {
                        // Screen width minus 60dp by 128dp with 16dp corners.
                        setRoundedBackground(this, context.getScreenWidth() - context.dpInt(60), context.dpInt(128), 16)
                    }
                }

                2 -> {
                    RemoteViews(context.packageName, R.layout.notify_daily_retention_normal_31).apply { setTypeText(this) }
                }

                3 -> {
                    RemoteViews(context.packageName, R.layout.notify_retention1_normal_31).apply { setTypeText(this) }
                }
                4 -> {
                    RemoteViews(context.packageName, R.layout.notify_retention2_normal_31).apply { setTypeText(this) }
                }
                5 -> {
                    RemoteViews(context.packageName, R.layout.notify_retention3_normal_31).apply { setTypeText(this) }
                }
                6 -> {
                    RemoteViews(context.packageName, R.layout.notify_retention4_normal_31).apply { setTypeText(this) }
                }
                7 -> {
                    RemoteViews(context.packageName, R.layout.notify_splash_retention_normal_31).apply { setTypeText(this) }
                }
                else -> {
                    RemoteViews(context.packageName, R.layout.notify_take_retention_normal_31).apply { setTypeText(this) }
                }
            }

            return expandedView
        }

    /**
     * Set the type name text that contains the app name.
     */
    private fun setTypeText(view: RemoteViews) {
        // Only types 5 and 6 fill tv_type_name, inserting the app name into their templates; for
        // every other type this call changes nothing and the layout's own text stays.
        when (type) {
            5 ->
                view.setTextViewText(
                    R.id.tv_type_name,
                    context.getString(R.string.blood_pressure_Retention_Push3, context.getString(R.string.pressure_app_name)),
                )
            6 ->
                view.setTextViewText(
                    R.id.tv_type_name,
                    context.getString(R.string.blood_pressure_Retention_Push5, context.getString(R.string.pressure_app_name)),
                )
        }
    }

    /**
     * Set rounded background image.
     */
    private fun setRoundedBackground(view: RemoteViews, targetWidth: Int, targetHeight: Int, cornerRadius: Int) {
        // A null decode skips everything, so iv_bg keeps whatever the layout defines.
        val originalBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_get_up)
        if (originalBitmap != null) {
            // All four corners use the same radius in pixels; the four variables only feed the
            // radii array below.
            val topLeftRadiusPx = context.dpInt(cornerRadius)
            val topRightRadiusPx = context.dpInt(cornerRadius)
            val bottomRightRadiusPx = topLeftRadiusPx
            val bottomLeftRadiusPx = topRightRadiusPx

            var roundedBitmap: Bitmap? = null
            try {
                // Calculate expected size.
                var expectedWidth = targetWidth
                var expectedHeight = targetHeight

                // Image is smaller than the expected size: keep its size and the target ratio.
                if (expectedWidth > originalBitmap.width && originalBitmap.width > originalBitmap.height) {
                    expectedWidth = originalBitmap.width
                    expectedHeight = (expectedWidth / (targetWidth.toFloat() / targetHeight)).toInt()
                }

                // The mirror case for a portrait source shorter than the target. The height drops
                // to the source height and the width follows the target ratio, so the crop is
                // never upscaled past the source in that direction.
                if (expectedHeight > originalBitmap.height && originalBitmap.width < originalBitmap.height) {
                    expectedHeight = originalBitmap.height
                    expectedWidth = (expectedHeight * (targetWidth.toFloat() / targetHeight)).toInt()
                }

                // Scale image by fill model.
                val scale = maxOf(expectedWidth.toFloat() / originalBitmap.width, expectedHeight.toFloat() / originalBitmap.height)
                val outputWidth = (originalBitmap.width * scale).toInt()
                val outputHeight = (originalBitmap.height * scale).toInt()
                val scaledBitmap = originalBitmap.scale(outputWidth, outputHeight)

                // Crop the horizontally centered area from the top.
                val startX = maxOf((scaledBitmap.width - expectedWidth) / 2, 0)
                val startY = maxOf(0, 0)
                // The minOf clamps keep the crop inside the scaled bitmap when toInt truncation
                // leaves it a pixel smaller than expected.
                val croppedWidth = minOf(expectedWidth, scaledBitmap.width - startX)
                val croppedHeight = minOf(expectedHeight, scaledBitmap.height - startY)
                val croppedBitmap = Bitmap.createBitmap(scaledBitmap, startX, startY, croppedWidth, croppedHeight)

                // Release the intermediate bitmap.
                if (scaledBitmap !== originalBitmap) {
                    scaledBitmap.recycle()
                }

                // Set radius.
                roundedBitmap = createBitmap(expectedWidth, expectedHeight)
                val canvas = Canvas(roundedBitmap)
                val paint = Paint().apply {
                    isAntiAlias = true
                    isDither = true
                    // CLAMP repeats the crop's edge pixels, which covers the case where the crop
                    // is slightly smaller than the output.
                    shader = BitmapShader(croppedBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                }

                val path = Path()
                val rx1 = topLeftRadiusPx.toFloat()
                val ry1 = topLeftRadiusPx.toFloat()
                val rx2 = topRightRadiusPx.toFloat()
                val ry2 = topRightRadiusPx.toFloat()
                val rx3 = bottomRightRadiusPx.toFloat()
                val ry3 = bottomRightRadiusPx.toFloat()
                val rx4 = bottomLeftRadiusPx.toFloat()
                val ry4 = bottomLeftRadiusPx.toFloat()
                val radii = floatArrayOf(rx1, ry1, rx2, ry2, rx3, ry3, rx4, ry4)
                // radii holds x and y radius pairs in the order top-left, top-right, bottom-right,
                // bottom-left. Filling this path with the shader paint draws the image only inside
                // the rounded rectangle and leaves the corners transparent.
                path.addRoundRect(RectF(0f, 0f, expectedWidth.toFloat(), expectedHeight.toFloat()), radii, Path.Direction.CW)
                canvas.drawPath(path, paint)
            } catch (_: Exception) {
                // Any failure while scaling, cropping or drawing drops the result, for example a
                // zero size from truncation making bitmap creation throw. The layout background
                // then stays as it is.
                roundedBitmap = null
            }

            if (roundedBitmap != null) {
                view.setImageViewBitmap(R.id.iv_bg, roundedBitmap)
            }
        }
    }

    /**
     * Set daily report chart and action text.
     */
    private fun setDailyPaperContent(view: RemoteViews) {
        // Reads the shared chart built by ChartDataLoader; this view does not build one itself.
        val bitmap = ChartDataLoader.cachedBitmap

        if (bitmap == null) {
            // Without a cached chart, the placeholder follows the current night mode bits in
            // uiMode, and the action falls back to add-now with the no-data tip shown.
            val resId: Int = if ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                R.mipmap.daily_push_empty_night
            } else {
                R.mipmap.daily_push_empty_day
            }
            view.setImageViewResource(R.id.iv_daily, resId)
            view.setViewVisibility(R.id.tv_no_data_tip, View.VISIBLE)
            view.setTextViewText(R.id.tv_watch, context.getString(R.string.blood_pressure_AddNow).toString())
        } else {
            view.setImageViewBitmap(R.id.iv_daily, bitmap)
            // With a chart, the action text names the report for the chart type. A missing type
            // counts as NULL, which shows the no-data tip and add-now over the cached image.
            val content = when (ChartDataLoader.chartType ?: ChartType.NULL) {
                ChartType.NULL -> {
                    view.setViewVisibility(R.id.tv_no_data_tip, View.VISIBLE)
                    context.getString(R.string.blood_pressure_AddNow).toString()
                }

                ChartType.BLOOD_PRESSURE -> {
                    context.getString(R.string.blood_pressure_BPReport)
                }

                ChartType.PULSE -> {
                    context.getString(R.string.blood_pressure_HRReport)
                }

                ChartType.BLOOD_GLUCOSE -> {
                    context.getString(R.string.blood_pressure_BSReport)
                }
            }

            view.setTextViewText(R.id.tv_watch, content)
        }
    }

    /**
     * Only the daily report names an activity to open; every other type returns null.
     */
    override fun getTargetActivity(): Class<*>? = when (type) {
            0 -> DailyPaperPushActivity::class.java
            else -> null
        }
}
