/*
 * Chooses and builds a retention notification from the retention type id in RetentionData, then
 * passes it with the data to RetentionPushSuspendLambda on the main dispatcher. RetentionPush
 * variants with fixed numbers cover the daily, take and numbered retention types. MultiNotifyItem
 * covers the measurement and sleep types. The news and science types get a
 * NewsRetentionNotification after their preview bitmap is fetched. Image fetches run on the
 * calling coroutine's thread before the switch to the main thread.
 */
package push

import android.content.Context
import app.connection.AppContext
import com.fentevan.health.model.PushObject
import com.fentevan.health.model.RetentionData
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import notification.NewsRetentionNotification
import app.notification.push.MultiNotifyItem
import app.notification.push.RetentionPush
import java.lang.ref.WeakReference

/**
 * 根据留存类型创建通知，然后切换到主线程处理
 */
class RetentionPushTask(
    private val context: Context,
    private val data: RetentionData?
) {

    /**
     * The Glide branches block the current thread while they download, so a caller on a background
     * dispatcher keeps the main thread free.
     */
    suspend fun run() {
        // Branches are tested in order and the first matching type id wins; an unknown type
        // falls through to RetentionPush(context, 7). Null data posts nothing.
        val r = when {
            data?.retentionType?.id == PushObject.RETENTION_DAILY_BP.id -> RetentionPush(
                context,
                2
            )

            // The three measurement branches pass data.measureType, and the !! throws
            // NullPointerException if it is null for these types.
            data?.retentionType?.id == PushObject.RETENTION_MEASURE_BP.id -> MultiNotifyItem(
                context,
                data.measureType!!
            )

            data?.retentionType?.id == PushObject.RETENTION_MEASURE_BS.id -> MultiNotifyItem(
                context,
                data.measureType!!
            )

            data?.retentionType?.id == PushObject.RETENTION_MEASURE_HR.id -> MultiNotifyItem(
                context,
                data.measureType!!
            )

            data?.retentionType?.id == PushObject.RETENTION_TAKE.id -> RetentionPush(
                context,
                8
            )

            data?.retentionType?.id == PushObject.RETENTION_NEWS.id -> {

                // submit().get() waits for the bitmap. Any load failure is caught and ignored, so
                // the notification is still built, only without the image.
                try {
                    val bmp = Glide.with(AppContext.appContext()).asBitmap()
                        .load(data.newsEntity?.pushPreImage).submit().get()
                    // The bitmap is held through a WeakReference, so it can be garbage-collected
                    // before the notification reads it.
                    data.newsEntity?.commentHeadBmp = WeakReference(bmp)
                } catch (e: Exception) {

                }
                NewsRetentionNotification(context, data.newsEntity)

            }

            data?.retentionType?.id == PushObject.RETENTION_SCIENCE.id -> {

                try {
                    val bmp = Glide.with(AppContext.appContext()).asBitmap()
                        .load(data.articlesEntity?.imgUrl).submit().get()
                    data.articlesEntity?.imageBmp = WeakReference(bmp)
                } catch (e: Exception) {

                }

                NewsRetentionNotification(
                    context, articlesEntity = data.articlesEntity
                )

            }

            data?.retentionType?.id == PushObject.SLEEP_FAQ.id -> {

                try {
                    val bmp = Glide.with(AppContext.appContext()).asBitmap()
                        .load(data.sleepArticles?.imgUrl).submit().get()
                    data.sleepArticles?.imageBmp = WeakReference(bmp)
                } catch (e: Exception) {

                }

                // If sleepArticles is null, r becomes null and that null is what gets passed on.
                data.sleepArticles?.let { MultiNotifyItem(context, it) }

            }

            data?.retentionType?.id == PushObject.RETENTION_1.id -> RetentionPush(
                context,
                3
            )

            data?.retentionType?.id == PushObject.RETENTION_2.id -> RetentionPush(
                context,
                4
            )

            data?.retentionType?.id == PushObject.RETENTION_3.id -> RetentionPush(
                context,
                5
            )

            data != null && data.retentionType?.id == PushObject.RETENTION_4.id -> RetentionPush(
                context,
                6
            )

            else -> RetentionPush(context, 7)
        }
        // The retention lambda posts r at most once per five seconds and stamps the time.
        if (data == null) return
        // Only non-null data reaches this point, and the chosen notification is handed over
        // together with that data on the main thread.
        withContext(Dispatchers.Main) {
            @Suppress("UNCHECKED_CAST")
            (RetentionPushSuspendLambda(r, data, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }

}
