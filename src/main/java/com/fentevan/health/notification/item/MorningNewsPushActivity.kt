/*
 * Shows a morning push screen with news and weather over the lock screen. onLockContentReady reads
 * a JSON news list and a weather JSON from the launching intent, fills up to three news rows and a
 * weather block, and wires tap handlers. The parsed weather is kept in weatherInfo, and onStopped
 * checks it before starting LoadNewsImagesCoroutine with the push type from the intent.
 * createBinding must run before onLockContentReady, because mViewBind is lateinit and throws if it
 * is read before it is assigned.
 */
package com.fentevan.health.notification.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch
import app.push.BasePushLockActivity
import citylocator.CityLocator
import collect.base.CollectionUtils
import com.fentevan.health.databinding.NotifyNewsWeatherNormalBinding
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.PushType
import com.bumptech.glide.Glide
import com.weather.network.rsp.weather.WeatherInfo
import app.loading.AppScopes
import app.loading.ViewLoadingHelper.setDebouncedClickListener
import app.event.DimenUtils
import app.msg.JsonParser
import geo.CityLocationManager
import app.notification.push.LoadNewsImagesCoroutine
import app.notification.push.MorningNewsClickListener
import app.notification.push.NewsListTypeToken
import request.GlideTransforms
import transform.ImageTransformOptions

class MorningNewsPushActivity : BasePushLockActivity() {

    companion object {
        /**
         * When getResId returns this value, it is treated as having no icon, and the weather image
         * is left as the layout defines it.
         */
        const val DEFAULT_VALUE = 0
    }

    lateinit var mViewBind: NotifyNewsWeatherNormalBinding
    /**
     * Assigned only in onLockContentReady. It stays null if that method returned early on empty
     * content, which makes onStopped do nothing.
     */
    var weatherInfo: WeatherInfo? = null
    var newsList: ArrayList<NewsEntity> = ArrayList()

    /**
     * The push type is parsed only when the extra is present. The image-loading coroutine is
     * launched on AppScopes.scope rather than on a scope owned by this activity.
     */
    override fun onStopped() {
        val pushTypeStr = intent?.getStringExtra("key_push_type")
        var pushType: PushType? = null
        if (pushTypeStr != null) {
            pushType = JsonParser.getInstance().fromJson(PushType::class.java, pushTypeStr)
        }
        if (weatherInfo == null) return
        // pushType is still null when the extra is missing or the parser returned null, and then
        // no coroutine is started.
        val type = pushType ?: return

        AppScopes.scope.launch { LoadNewsImagesCoroutine(this@MorningNewsPushActivity, type).execute() }
    }

    override fun createBinding(): ViewBinding {
        // apply stores the inflated binding in mViewBind as a side effect, so later methods can
        // reach the typed views.
        return NotifyNewsWeatherNormalBinding.inflate(layoutInflater).apply { mViewBind = this }
    }

    override fun onLockContentReady() {
        val content = intent.getStringExtra("key_push_content")

        /** Verify news json */
        if (TextUtils.isEmpty(content)) {
            // A null or empty content string closes the screen before any news or weather parsing.
            finish()
            return
        }

        mViewBind.llIcon.visibility = View.VISIBLE

        // Read the news list and bind the first item
        val typeToken = NewsListTypeToken()
        // The !! throws if the parser returns null. The first item is always bound, while rows 2
        // and 3 depend on the list size. For example, a two-item list fills rows 1 and 2 and
        // leaves rlNews3 with its layout visibility.
        this.newsList = JsonParser.getInstance().fromJsonType(
            content, typeToken.type
        )!!
        bindNewsItem(
            mViewBind.tvTitle1,
            CollectionUtils.first(newsList),
            mViewBind.ivImage1,
            mViewBind.ivMedia1
        )

        if (newsList.size > 1) bindNewsItem(
            mViewBind.tvTitle2,
            newsList[1],
            mViewBind.ivImage2,
            mViewBind.ivMedia2
        )

        if (newsList.size > 2) {
            // Row 3 is made visible only here. Row 2's visibility is not changed by this code.
            mViewBind.rlNews3.visibility = View.VISIBLE
            bindNewsItem(
                mViewBind.tvTitle3,
                newsList[2],
                mViewBind.ivImage3,
                mViewBind.ivMedia3
            )
        }

        // wrap root and content height
        (mViewBind.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Root and rootContent are both set to wrap content, so the card's height follows the
            // rows that were filled. Reassigning layoutParams makes the view apply the new height.
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            mViewBind.root.layoutParams = this
        }
        (mViewBind.rootContent.layoutParams as ViewGroup.MarginLayoutParams).apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            mViewBind.rootContent.layoutParams = this
        }

        // Load weather icon
        val weatherJson = intent.getStringExtra("key_push_weather")
        val weatherInfo = JsonParser.getInstance().fromJson(WeatherInfo::class.java, weatherJson)
        this.weatherInfo = weatherInfo
        // The !! throws if the weather extra is missing or cannot be parsed, after the news rows
        // have already been bound.
        val resId = weatherInfo!!.getResId()
        if (resId != DEFAULT_VALUE) {
            mViewBind.ivWeather.setImageResource(resId)
        }

        // Load weather unit and temperature description
        mViewBind.tvUnit.text = WeatherInfo.getUnit()
        // When main is null, the text is set to null.
        mViewBind.tvWeather.text = weatherInfo.main?.getTempDes()

        // Load weather location
        val cityLabel = CityLocator.TAG
        mViewBind.tvLocation.text = CityLocationManager.getCityName()

        // Bind click listener
        mViewBind.ivClose.visibility = View.VISIBLE
        // The integer tells MorningNewsClickListener which area was tapped: 0 for close, 1 for
        // weather, and 2 to 4 for news rows 1 to 3.
        setDebouncedClickListener(mViewBind.ivClose, MorningNewsClickListener(this, 0))
        setDebouncedClickListener(mViewBind.llWeather, MorningNewsClickListener(this, 1))
        setDebouncedClickListener(mViewBind.rlNews1, MorningNewsClickListener(this, 2))
        setDebouncedClickListener(mViewBind.rlNews2, MorningNewsClickListener(this, 3))
        setDebouncedClickListener(mViewBind.rlNews3, MorningNewsClickListener(this, 4))
    }

    /**
     * Sets the title, then loads pushPreImage into the image view with all four corners rounded by
     * 4 dp. The media badge is made INVISIBLE rather than GONE, so it keeps its space in the row.
     */
    fun bindNewsItem(
        newsTitle: TextView,
        newsItem: NewsEntity,
        newsImage: ImageView,
        newsMedia: ImageView
    ) {
        newsTitle.text = newsItem.title
        val itemOptions =
            ImageTransformOptions(
                this,
                DimenUtils.dpToPx(this, 4)
            )
        itemOptions.roundTopLeft = true
        itemOptions.roundTopRight = true
        itemOptions.roundBottomLeft = true
        itemOptions.roundBottomRight = true
        val itemTransform = GlideTransforms.getInstance()
            .transform(itemOptions, true) as GlideTransforms
        Glide.with(this).load(newsItem.pushPreImage)
            .apply(itemTransform)
            .into(newsImage)

        newsMedia.visibility = if (newsItem.isHasMedia) View.VISIBLE else View.INVISIBLE
        newsMedia.setImageResource(newsItem.mediaIconRes)
    }
}
