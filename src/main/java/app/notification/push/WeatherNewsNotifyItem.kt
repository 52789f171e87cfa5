/*
 * Builds a combined weather and news notification from one WeatherInfo and a list of NewsEntity
 * items. The compact and heads-up views show the first article, and the compact view adds the
 * weather. The default and big views show the weather plus up to two articles, and
 * bindClickTargets gives the weather block and three news rows their own tap intents. Every intent
 * is made by NotificationIntents.createContentIntent with PushObject.WEATHER and a fresh getExtras
 * bundle marked with lock_click_type, plus a position for news rows. The news list must not be
 * empty, because first() throws on an empty list.
 */
package app.notification.push

import android.content.Context
import android.os.Bundle
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.RemoteViews
import app.msg.JsonParser
import com.fentevan.health.R
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.PushObject
import com.fentevan.health.notification.item.MorningNewsPushActivity
import com.weather.network.rsp.weather.WeatherInfo
import geo.CityLocationManager
import push.NotificationFactory
import push.NotificationIntents
import logging.AppLogger

class WeatherNewsNotifyItem(private val context: Context, val weather: WeatherInfo, val news: ArrayList<NewsEntity>) : NotificationFactory(context) {
    override fun getCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_news_weather_64).also {
            bindNewsTop(it)
            bindWeatherInfo(it)

            getExtras().apply {
                // lock_click_type 0 marks a weather tap, matching the weather block below; the
                // heads-up root uses 1, the value the news rows use.
                putInt("lock_click_type", 0)
                it.setOnClickPendingIntent(R.id.root, NotificationIntents.createContentIntent(context, PushObject.WEATHER, this))
            }
        }
    }

    /**
     * Returns a new bundle on each call, so callers can add click keys with apply without touching
     * other intents. Both payloads are stored as JSON by JsonParser.
     */
    override fun getExtras(): Bundle {
        return Bundle().apply {
            putString("key_push_content", JsonParser.getInstance().toJson(news))
            putString("key_push_weather", JsonParser.getInstance().toJson(weather))
        }
    }

    override fun getDefaultView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_news_weather_normal).also {
            bindWeatherInfo(it)
            // The second item is bound only when the list has at least two entries, so a one-item
            // list leaves the second slot as the layout defines it.
            bindNewsItem(it, R.id.tv_title_1, news.first(), R.id.iv_image_1, R.id.iv_media_1)
            if (news.size > 1) {
                bindNewsItem(it, R.id.tv_title_2, news[1], R.id.iv_image_2, R.id.iv_media_2)
            }
            bindClickTargets(it)
        }

    }

    override fun getHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_news_weather_head).also {
            bindNewsTop(it)

            getExtras().apply {
                putInt("lock_click_type", 1)
                it.setOnClickPendingIntent(R.id.root, NotificationIntents.createContentIntent(context, PushObject.WEATHER, this))
            }
        }
    }

    override fun getTargetActivity(): Class<*>? = MorningNewsPushActivity::class.java

    override fun getBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_news_weather_normal).also {
            bindWeatherInfo(it)
            bindNewsItem(it, R.id.tv_title_1, news.first(), R.id.iv_image_1, R.id.iv_media_1)
            if (news.size > 1) {
                bindNewsItem(it, R.id.tv_title_2, news[1], R.id.iv_image_2, R.id.iv_media_2)
            }
            // The big view differs from the default one only by clearing the root padding.
            it.setViewPadding(R.id.root, 0, 0, 0, 0)
            bindClickTargets(it)
        }
    }


    /**
     * Weather block taps send lock_click_type 0. The news rows send 1, with
     * lock_click_news_position 0, 1 or 2 for rl_news1 to rl_news3. All three rows are wired
     * whatever the list size.
     */
    private fun bindClickTargets(remoteViews: RemoteViews) {
        remoteViews.setOnClickPendingIntent(R.id.ll_weather, NotificationIntents.createContentIntent(context, PushObject.WEATHER, getExtras().apply {
            putInt("lock_click_type", 0)
        }))

        // Each news entry gets its own notify id so its PendingIntent is not shared with the others
        remoteViews.setOnClickPendingIntent(R.id.rl_news1, NotificationIntents.createContentIntent(context, PushObject.WEATHER.copy().apply {
            notifyId += 1
        }, getExtras().apply {
            putInt("lock_click_type", 1)
            putInt("lock_click_news_position", 0)
        }))
        remoteViews.setOnClickPendingIntent(R.id.rl_news2, NotificationIntents.createContentIntent(context, PushObject.WEATHER.copy().apply {
            notifyId += 2
        }, getExtras().apply {
            putInt("lock_click_type", 1)
            putInt("lock_click_news_position", 1)
        }))
        remoteViews.setOnClickPendingIntent(R.id.rl_news3, NotificationIntents.createContentIntent(context, PushObject.WEATHER.copy().apply {
            notifyId += 3
        }, getExtras().apply {
            putInt("lock_click_type", 1)
            putInt("lock_click_news_position", 2)
        }))
    }

    private fun bindNewsTop(remoteViews: RemoteViews) {
        val firstNews = news.first()

        remoteViews.setTextViewText(R.id.tv_title, firstNews.title)

        firstNews.imageBmp?.get()?.run {
            if (!isRecycled) {
                remoteViews.setImageViewBitmap(R.id.iv_image, this)
            }
        }
    }


    private fun bindNewsItem(remoteViews: RemoteViews, titleId: Int, newsEntity: NewsEntity, imgId: Int, mediaId: Int) {
        remoteViews.setTextViewText(titleId, newsEntity.title)

        newsEntity.imageBmp?.get()?.run {
            if (!isRecycled) {
                AppLogger.log("MorningNewsPush 有图片", "PressureLog")
                remoteViews.setImageViewBitmap(imgId, this)
            }
        }
        // Rows without media keep their space but hide the indicator, because INVISIBLE still
        // reserves room in the layout, unlike GONE.
        remoteViews.setViewVisibility(mediaId, if (newsEntity.isHasMedia) VISIBLE else INVISIBLE)
        remoteViews.setImageViewResource(mediaId, newsEntity.mediaIconRes)
    }

    private fun bindWeatherInfo(remoteViews: RemoteViews) {
        // 0 is never a valid resource id, so in that case the layout's own weather image stays.
        val resId = weather.getResId()
        if (resId != 0) {
            remoteViews.setImageViewResource(R.id.iv_weather, resId)
        }
        remoteViews.setTextViewText(R.id.tv_unit, WeatherInfo.getUnit())
        // When main is null, the safe call passes null text to the view.
        remoteViews.setTextViewText(R.id.tv_weather, weather.main?.getTempDes())
        remoteViews.setTextViewText(R.id.tv_location, CityLocationManager.getCityName())
    }


}
