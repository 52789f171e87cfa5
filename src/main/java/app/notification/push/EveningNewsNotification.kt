/*
 * Fills the notification layouts for the evening news and weather push: a current reading plus
 * three later weather entries, up to two news rows, and tap targets. Every view reads the same
 * constructor data. Each tap target gets a pending intent whose extras come from a fresh getExtras
 * bundle plus "lock_click_type", and for news taps also "lock_click_news_position". Those extras
 * line up with the click types handled in EveningNewsClickListener. news must hold at least one
 * entry and weathers at least four, or binding throws.
 */
package app.notification.push

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import com.fentevan.health.R
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.PushObject
import com.fentevan.health.notification.item.EveningNewsPushActivity
import com.weather.network.rsp.weather.WeatherInfo
import app.msg.JsonParser
import geo.CityLocationManager
import push.NotificationFactory
import push.NotificationIntents

/**
 * weather feeds the compact view, and weathers supplies the forecast rows in the default and big
 * views.
 */
class EveningNewsNotification(
    val notificationContext: Context,
    val weather: WeatherInfo,
    val weathers: ArrayList<WeatherInfo>,
    val news: ArrayList<NewsEntity>,
) : NotificationFactory(
    notificationContext
) {
    /**
     * Same content as getBigView, except that the root padding from the layout is left in place.
     */
    override fun getDefaultView(): RemoteViews? {
        val rv =
            RemoteViews(notificationContext.packageName, R.layout.notify_news_weather_normal_evening)

        bindWeatherItems(rv)
        bindNewsItem(
            rv,
            R.id.tv_title_1,
            news.first(),
            R.id.iv_image_1,
            R.id.iv_media_1
        )
        // A single news entry leaves the second row at its layout defaults. No news is bound to
        // rl_news3 here, but bindClickActions still gives it a click target.
        if (news.size > 1) {
            bindNewsItem(
                rv,
                R.id.tv_title_2,
                news[1],
                R.id.iv_image_2,
                R.id.iv_media_2
            )
        }

        bindClickActions(rv)

        return rv
    }

    public override fun getTargetActivity(): Class<*> {
        return EveningNewsPushActivity::class.java
    }

    /**
     * The whole heads-up view opens with click type 1 and no news position.
     */
    override fun getHeadsUpView(): RemoteViews {
        val rv = RemoteViews(notificationContext.packageName, R.layout.notify_news_weather_head)
        bindHeaderNews(rv)

        // getExtras returns a new Bundle on each call, so the putInt here does not change the
        // extras of the other views.
        val extra = getExtras()
        extra.putInt(
            "lock_click_type",
            1
        )
        val type = PushObject.WEATHER
        rv.setOnClickPendingIntent(
            R.id.root,
            NotificationIntents.createContentIntent(notificationContext, type, extra)
        )
        return rv
    }

    override fun getCompactView(): RemoteViews {
        val rv = RemoteViews(notificationContext.packageName, R.layout.notify_news_weather_64)
        bindHeaderNews(rv)

        // A resource id of 0 means there is no icon, so the layout's default image is kept.
        if (weather.getResId() != 0) {
            rv.setImageViewResource(R.id.iv_weather, weather.getResId())
        }
        rv.setTextViewText(R.id.tv_unit, WeatherInfo.getUnit())
        // If weather.main is null, the text is set to null.
        rv.setTextViewText(R.id.tv_weather, weather.main?.getTempDes())
        rv.setTextViewText(R.id.tv_location, CityLocationManager.getCityName())

        val extra = getExtras()
        extra.putInt("lock_click_type",
            0)
        val type = PushObject.WEATHER
        rv.setOnClickPendingIntent(
            R.id.root,
            NotificationIntents.createContentIntent(notificationContext, type, extra)
        )

        return rv
    }

    /**
     * Uses the same layout as the default view, then clears the root padding to 0 on all sides.
     */
    override fun getBigView(): RemoteViews? {
        val rv = RemoteViews(notificationContext.packageName,
            R.layout.notify_news_weather_normal_evening)

        bindWeatherItems(rv)
        bindNewsItem(
            rv,
            R.id.tv_title_1,
            news.first(),
            R.id.iv_image_1,
            R.id.iv_media_1
        )
        if (news.size > 1) {
            bindNewsItem(
                rv,
                R.id.tv_title_2,
                news[1],
                R.id.iv_image_2,
                R.id.iv_media_2
            )
        }

        rv.setViewPadding(R.id.root, 0, 0, 0, 0)

        bindClickActions(rv)

        return rv
    }

    /**
     * news, weather and weathers are each serialized to JSON strings, which JsonParser or Gson
     * tokens such as NewsListType and WeatherListType can turn back into lists.
     */
    public override fun getExtras(): Bundle {
        val extra = Bundle()
        extra.putString("key_push_content", JsonParser.getInstance().toJson(news))
        extra.putString(
            "key_push_weather", JsonParser.getInstance().toJson(
                weather
            )
        )
        extra.putString(
            "key_push_weather_list",
            JsonParser.getInstance().toJson(weathers)
        )
        return extra
    }

    /**
     * The weather area uses PushObject.WEATHER unchanged, while the three news rows use copies
     * whose notifyId is offset by 1, 2 and 3. For example, with a base notifyId of N, the rows get
     * N+1, N+2 and N+3.
     */
    private fun bindClickActions(rv: RemoteViews) {
        val extra = getExtras()
        extra.putInt("lock_click_type",
            0)
        rv.setOnClickPendingIntent(
            R.id.ll_weather,
            NotificationIntents.createContentIntent(
                notificationContext,
                PushObject.WEATHER,
                extra
            )
        )

        // Each news row gets its own request code so the pending intents stay distinct
        var extra2 = getExtras()
        extra2.putInt("lock_click_type",
            1)
        extra2.putInt(
            "lock_click_news_position",
            0
        )
        // The offset is applied to a copy, so the notifyId of the shared PushObject.WEATHER is
        // left as it is.
        var type = PushObject.WEATHER.copy()
        type.notifyId = type.notifyId + 1
        rv.setOnClickPendingIntent(
            R.id.rl_news1,
            NotificationIntents.createContentIntent(
                notificationContext,
                type,
                extra2
            )
        )

        extra2 = getExtras()
        extra2.putInt("lock_click_type",
            1)
        extra2.putInt(
            "lock_click_news_position",
            1
        )
        type = PushObject.WEATHER.copy()
        type.notifyId = type.notifyId + 2
        rv.setOnClickPendingIntent(
            R.id.rl_news2,
            NotificationIntents.createContentIntent(
                notificationContext,
                type,
                extra2
            )
        )

        extra2 = getExtras()
        extra2.putInt("lock_click_type",
            1)
        extra2.putInt(
            "lock_click_news_position",
            2
        )
        type = PushObject.WEATHER.copy()
        type.notifyId = type.notifyId + 3
        rv.setOnClickPendingIntent(
            R.id.rl_news3,
            NotificationIntents.createContentIntent(
                notificationContext,
                type,
                extra2
            )
        )
    }

    /**
     * Uses only the first news entry; news.first() throws if the list is empty.
     */
    private fun bindHeaderNews(rv: RemoteViews) {
        val head = news.first()
        rv.setTextViewText(R.id.tv_title, head.title)
        val imageRef = head.imageBmp
        // The image is set only while the weak reference still holds a bitmap that has not been
        // recycled; otherwise the layout's image stays.
        val imageBmp = if (imageRef == null) null else imageRef.get()
        if (imageBmp != null && !imageBmp.isRecycled) {
            rv.setImageViewBitmap(R.id.iv_image, imageBmp)
        }
    }

    private fun bindNewsItem(
        rv: RemoteViews,
        titleViewId: Int,
        newsEntity: NewsEntity,
        imageViewId: Int,
        mediaViewId: Int,
    ) {
        rv.setTextViewText(titleViewId, newsEntity.title)
        val imageRef = newsEntity.imageBmp
        val imageBmp = if (imageRef == null) null else imageRef.get()
        if (imageBmp != null && !imageBmp.isRecycled) {
            rv.setImageViewBitmap(imageViewId, imageBmp)
        }
        // INVISIBLE hides the media badge but keeps its space, so the row layout does not shift.
        rv.setViewVisibility(
            mediaViewId,
            if (newsEntity.isHasMedia) View.VISIBLE else View.INVISIBLE
        )
        // The icon resource is set even when the badge is hidden.
        rv.setImageViewResource(
            mediaViewId,
            newsEntity.mediaIconRes
        )
    }

    /**
     * Reads fixed indices 0 to 3; a list with fewer than four entries throws
     * IndexOutOfBoundsException.
     */
    private fun bindWeatherItems(rv: RemoteViews) {
        val weatherInfo = weathers[0]
        rv.setTextViewText(R.id.tv_present_time, weatherInfo.showWeekDay)
        rv.setImageViewResource(R.id.img_present, weatherInfo.getResId())
        rv.setTextViewText(R.id.tv_present_temperature, weatherInfo.getTempStr())

        val nextWeather1 = weathers[1]
        rv.setTextViewText(R.id.tv_time_next1, nextWeather1.showWeekDay)
        rv.setImageViewResource(R.id.img_next1, nextWeather1.getResId())
        rv.setTextViewText(R.id.tv_next1_temperature, nextWeather1.getTempStr())

        val nextWeather2 = weathers[2]
        rv.setTextViewText(R.id.tv_time_next2, nextWeather2.showWeekDay)
        rv.setImageViewResource(R.id.img_next2, nextWeather2.getResId())
        rv.setTextViewText(R.id.tv_next2_temperature, nextWeather2.getTempStr())

        val nextWeather3 = weathers[3]
        rv.setTextViewText(R.id.tv_time_next3, nextWeather3.showWeekDay)
        rv.setImageViewResource(R.id.img_next3, nextWeather3.getResId())
        rv.setTextViewText(R.id.tv_next3_temperature, nextWeather3.getTempStr())
    }
}
