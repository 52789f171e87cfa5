/*
 * Shows an evening lock-screen card with up to three news items and a four-day weather strip, all
 * read from JSON intent extras. createBinding stores the inflated binding in mViewBind.
 * onLockContentReady then parses the news and weather extras into the fields, binds each news row
 * through bindNewsItem and wires five click targets. When the activity stops, onStopped gives the
 * parsed push type to a coroutine on the app-wide scope, which loads images and posts the
 * notification.
 */
package com.fentevan.health.notification.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.loading.AppScopes
import app.loading.ViewLoadingHelper.setDebouncedClickListener
import app.msg.JsonParser
import app.notification.push.EveningNewsClickListener
import app.notification.push.EveningNewsLoadImagesCoroutine
import app.notification.push.NewsListType
import app.notification.push.WeatherListType
import app.push.BasePushLockActivity
import app.event.DimenUtils
import collect.base.CollectionUtils
import com.fentevan.health.databinding.NotifyNewsWeatherNormalEveningBinding
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.PushType
import com.bumptech.glide.Glide
import com.weather.network.rsp.weather.WeatherInfo
import kotlinx.coroutines.launch
import transform.ImageTransformOptions as ImageOptions
import request.GlideTransforms

class EveningNewsPushActivity : BasePushLockActivity() {
    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Set in createBinding, because lateinit access before the binding exists throws.
     */
    lateinit var mViewBind: NotifyNewsWeatherNormalEveningBinding

    /**
     * A push type exists only when the key_push_type extra is present and parses; without one,
     * nothing is launched.
     */
    override fun onStopped() {
        val extra = intent?.getStringExtra("key_push_type")
        val pushType = extra?.let { JsonParser.getInstance().fromJson(PushType::class.java, it) as PushType? }
        if (weatherInfo != null && weatherList != null && pushType != null) {
            // AppScopes.appScope is not tied to this activity, so the image loading can keep
            // running after the activity has stopped.
            AppScopes.appScope.launch { EveningNewsLoadImagesCoroutine(this@EveningNewsPushActivity, pushType).loadImagesAndNotify() }
        }
    }

    override fun createBinding(): ViewBinding =
        NotifyNewsWeatherNormalEveningBinding
            .inflate(layoutInflater)
            .also { mViewBind = it }

    /**
     * Stays null until onLockContentReady parses the key_push_weather extra, and onStopped checks
     * that null.
     */
    var weatherInfo: WeatherInfo? = null
    var newsList: ArrayList<NewsEntity> = arrayListOf()
    var weatherList: ArrayList<WeatherInfo> = arrayListOf()

    override fun onLockContentReady()  {


        val extra2 = intent.getStringExtra("key_push_content")
        // A missing or empty news extra ends the activity before any view is touched.
        if (TextUtils.isEmpty(extra2)) {
            finish()
            return
        }
        mViewBind.llIcon.visibility = View.VISIBLE
        newsList = JsonParser.getInstance().fromJsonType(extra2, NewsListType().type) as ArrayList<NewsEntity>
        // The first item is bound without a size check, so the parsed list must hold at least one
        // entry. Items two and three are bound only when the list is long enough, and the third
        // row is made visible only here.
        bindNewsItem(mViewBind.tvTitle1, CollectionUtils.first(newsList) as NewsEntity, mViewBind.ivImage1, mViewBind.ivMedia1)
        if (newsList.size > 1) {
            bindNewsItem(mViewBind.tvTitle2, newsList[1], mViewBind.ivImage2, mViewBind.ivMedia2)
        }

        if (newsList.size > 2) {
            mViewBind.rlNews3.visibility = View.VISIBLE
            bindNewsItem(mViewBind.tvTitle3, newsList[2], mViewBind.ivImage3, mViewBind.ivMedia3)
        }

        // The root and its content container are both set to WRAP_CONTENT, so the card's height
        // follows how many rows were filled.
        val lp = mViewBind.root.layoutParams as ViewGroup.MarginLayoutParams
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mViewBind.root.layoutParams = lp

        val lp2 = mViewBind.rootContent.layoutParams as ViewGroup.MarginLayoutParams
        lp2.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mViewBind.rootContent.layoutParams = lp2

        val jsonWeatherInfo = intent.getStringExtra("key_push_weather")
        weatherInfo = JsonParser.getInstance().fromJson(WeatherInfo::class.java, jsonWeatherInfo) as WeatherInfo?

        val jsonWeatherInfo2 = intent.getStringExtra("key_push_weather_list")
        weatherList = JsonParser.getInstance().fromJsonType(jsonWeatherInfo2, WeatherListType().type) as ArrayList<WeatherInfo>

        // Indices 0 to 3 are read without a size check, so the weather-list extra must carry at
        // least four entries. Entry 0 fills the present column and entries 1 to 3 fill the next
        // three.
        val weather = weatherList!![0]
        mViewBind.tvPresentTime.text = weather.showWeekDay
        mViewBind.imgPresent.setImageResource(weather.getResId())
        mViewBind.tvPresentTemperature.text = weather.getTempStr()

        val weather1 = weatherList!![1]
        mViewBind.tvTimeNext1.text = weather1.showWeekDay
        mViewBind.imgNext1.setImageResource(weather1.getResId())
        mViewBind.tvNext1Temperature.text = weather1.getTempStr()

        val weather2 = weatherList!![2]
        mViewBind.tvTimeNext2.text = weather2.showWeekDay
        mViewBind.imgNext2.setImageResource(weather2.getResId())
        mViewBind.tvNext2Temperature.text = weather2.getTempStr()

        val weather3 = weatherList!![3]
        mViewBind.tvTimeNext3.text = weather3.showWeekDay
        mViewBind.imgNext3.setImageResource(weather3.getResId())
        mViewBind.tvNext3Temperature.text = weather3.getTempStr()

        mViewBind.ivClose.visibility = View.VISIBLE
        // The int argument tells EveningNewsClickListener which target was tapped: 0 is close, 1
        // is weather, and 2 to 4 are the three news rows.
        setDebouncedClickListener(mViewBind.ivClose, EveningNewsClickListener(this, 0))
        setDebouncedClickListener(mViewBind.llWeather, EveningNewsClickListener(this, 1))
        setDebouncedClickListener(mViewBind.rlNews1, EveningNewsClickListener(this, 2))
        setDebouncedClickListener(mViewBind.rlNews2, EveningNewsClickListener(this, 3))
        setDebouncedClickListener(mViewBind.rlNews3, EveningNewsClickListener(this, 4))
    }

    /**
     * Fills one news row. Glide loads pushPreImage with all four corners rounded at 4 dp,
     * converted to pixels for this device. The media icon becomes INVISIBLE rather than GONE when
     * there is no media, so it still takes up its space in the row.
     */
    fun bindNewsItem(
        titleView: TextView, newsItem: NewsEntity,
        imageView: ImageView, iconView: ImageView
    ) {
        titleView.text = newsItem.title
        val options = ImageOptions(this@EveningNewsPushActivity, DimenUtils.dpToPx(this@EveningNewsPushActivity, 4)).apply {
            roundTopLeft = true
            roundTopRight = true
            roundBottomLeft = true
            roundBottomRight = true
        }
        val transform = GlideTransforms.getInstance().transform(options, true) as GlideTransforms
        Glide.with(this@EveningNewsPushActivity).load(newsItem.pushPreImage)
            .apply(transform).into(imageView)
        iconView.visibility = if (newsItem.isHasMedia) View.VISIBLE else View.INVISIBLE
        iconView.setImageResource(newsItem.mediaIconRes)
    }
}
