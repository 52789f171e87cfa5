/*
 * Builds notification views for several unrelated push kinds from one class: medication reminders,
 * news articles, app version updates and measurement retention reminders. Each kind has a
 * constructor that records a type code and keeps its payload in the untyped data field. Every view
 * getter and getExtras switches on that code to choose a layout and a binder. The binders cast
 * data back to the class that the matching constructor stored, so type and data must stay paired.
 * Only the medication views add a later button, and only version updates name a target activity.
 */
package app.notification.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.widget.RemoteViews
import app.torvimex.chat.MeasureType
import app.event.DimenUtils
import app.msg.JsonParser
import app.service.ClickAction
import app.util2.DateUtil
import com.fentevan.health.R
import com.fentevan.health.db.entity.MedicationTimeEntity
import com.fentevan.health.db.entity.TreatmentsWithAll
import com.fentevan.health.model.CheckVersionInfo
import com.fentevan.health.network.entity.resp.SleepArticles
import com.fentevan.health.notification.item.VerUpdatePushActivity
import com.fentevan.health.service.LiveServiceNormal
import geo.CityLocationManager
import analytics.ServerTimeInterceptor
import push.NotificationFactory
import java.util.Date

class MultiNotifyItem : NotificationFactory {
    /**
     * Set once by a constructor to one of the companion TYPE_ codes; it decides every layout
     * choice and cast below.
     */
    private val type: Int
    private val context: Context
    /**
     * The payload's runtime class depends on type: a Pair for medication, then CheckVersionInfo,
     * SleepArticles or MeasureType. If the class does not match, the casts in the binders throw
     * ClassCastException.
     */
    private val data: Any

    /**
     * The pair should hold a MedicationTimeEntity first and a TreatmentsWithAll second. Its
     * element types are not checked here, only later when bindContent casts them.
     */
    constructor(context: Context, data: Pair<*, *>) : super(context) {
        type = TYPE_MEDICATION
        this.context = context
        this.data = data
    }

    constructor(context: Context, verInfo: CheckVersionInfo) : super(context) {
        type = TYPE_VER_UPDATE
        this.context = context
        this.data = verInfo
    }

    constructor(context: Context, news: SleepArticles) : super(context) {
        type = TYPE_NEWS
        this.context = context
        this.data = news
    }

    /**
     * Here the parameter named type is the measure kind and is stored in data, while this.type is
     * fixed to TYPE_MEASURE_RETENTION. Inside this constructor the bare name type refers to the
     * parameter.
     */
    constructor(context: Context, type: MeasureType) : super(context) {
        this.type = TYPE_MEASURE_RETENTION
        this.context = context
        this.data = type
    }


    /**
     * Compact views use the _64 layouts; news binds through bindNewsContent, and every other kind
     * goes through bindContent, which switches on type again.
     */
    override fun getCompactView(): RemoteViews {
        return when (type) {
            TYPE_MEASURE_RETENTION -> {
                RemoteViews(context.packageName, R.layout.notify_measure_retention_64).apply {
                    bindContent(this)
                }
            }
            TYPE_MEDICATION -> {
                RemoteViews(context.packageName, R.layout.notify_medicine_64).apply {
                    bindContent(this)
                }
            }
            TYPE_NEWS -> {
                RemoteViews(context.packageName, R.layout.notify_news_64).apply {
                    bindNewsContent(this, 0, 0, 0)
                }
            }
            TYPE_VER_UPDATE -> {
                RemoteViews(context.packageName, R.layout.notify_ver_update_64).apply {
                    bindContent(this)
                }
            }
            TYPE_WEATHER_EXTREME -> {
                RemoteViews(context.packageName, R.layout.notify_weather_extreme).apply {
                    bindContent(this)
                }
            }
            else -> {
                RemoteViews(context.packageName, R.layout.notify_measure_retention_64).apply {
                    bindContent(this)
                }
            }
        }
    }

    /**
     * News and version updates carry their payload, serialized to JSON by JsonParser, under
     * key_push_content; the other kinds return an empty bundle. Each call builds a new Bundle.
     */
    override fun getExtras(): Bundle? {
        return when (type) {
            TYPE_MEASURE_RETENTION -> {
                Bundle()
            }
            TYPE_MEDICATION -> {
                Bundle()
            }
            TYPE_NEWS -> {
                val bundle = Bundle()
                bundle.putString("key_push_content", JsonParser.getInstance().toJson(data as SleepArticles))
                bundle
            }
            TYPE_VER_UPDATE -> {
                val bundle = Bundle()
                bundle.putString("key_push_content", JsonParser.getInstance().toJson(data as CheckVersionInfo))
                bundle
            }
            TYPE_WEATHER_EXTREME -> {
                Bundle()
            }
            else -> {
                Bundle()
            }
        }

    }

    /**
     * Medication is the only kind whose default view wires the later button. The version update
     * reuses its compact _64 layout here, and news hides its media indicator.
     */
    override fun getDefaultView(): RemoteViews {
        return when (type) {
            TYPE_MEASURE_RETENTION -> {
                RemoteViews(context.packageName, R.layout.notify_measure_retention_normal).apply {
                    bindContent(this)
                }
            }
            TYPE_MEDICATION -> {
                RemoteViews(context.packageName, R.layout.notify_medicine_normal).apply {
                    bindContent(this)
                    bindLaterClick(this)
                }
            }
            TYPE_NEWS -> {
                RemoteViews(context.packageName, R.layout.notify_news_normal).apply {
                    bindNewsContent(this, 0, 0, 0)
                    setViewVisibility(R.id.iv_media, GONE)
                }
            }
            TYPE_VER_UPDATE -> {
                RemoteViews(context.packageName, R.layout.notify_ver_update_64).apply {
                    bindContent(this)
                }
            }
            TYPE_WEATHER_EXTREME -> {
                RemoteViews(context.packageName, R.layout.notify_weather_extreme_normal).apply {
                    bindContent(this)
                }
            }
            else -> {
                RemoteViews(context.packageName, R.layout.notify_measure_retention_normal).apply {
                    bindContent(this)
                }
            }
        }
    }

    override fun getHeadsUpView(): RemoteViews {
        return when (type) {
            TYPE_MEASURE_RETENTION -> {
                RemoteViews(context.packageName, R.layout.notify_measure_retention_head).apply {
                    bindContent(this)
                }
            }
            TYPE_MEDICATION -> {
                RemoteViews(context.packageName, R.layout.notify_medicine_head).apply {
                    bindContent(this)
                }
            }
            TYPE_NEWS -> {
                RemoteViews(context.packageName, R.layout.notify_news_head).apply {
                    // For heads-up news, the top padding is 7dp and the image size is 80 by 48 dp,
                    // each converted to pixels.
                    bindNewsContent(this, DimenUtils.dpToPx(context, 7), DimenUtils.dpToPx(context, 80), DimenUtils.dpToPx(context, 48))
                }
            }
            TYPE_VER_UPDATE -> {
                RemoteViews(context.packageName, R.layout.notify_ver_update_head).apply {
                    bindContent(this)
                }
            }
            TYPE_WEATHER_EXTREME -> {
                RemoteViews(context.packageName, R.layout.notify_weather_extreme_head).apply {
                    bindContent(this)
                }
            }
            else -> {
                RemoteViews(context.packageName, R.layout.notify_measure_retention_head).apply {
                    bindContent(this)
                }
            }
        }

    }

    override fun getBigView(): RemoteViews {
        return when (type) {
            TYPE_MEASURE_RETENTION -> {
                RemoteViews(context.packageName, R.layout.notify_measure_retention_normal_31).apply {
                    bindContent(this)
                }
            }
            TYPE_MEDICATION -> {
                RemoteViews(context.packageName, R.layout.notify_medicine_normal_31).apply {
                    bindContent(this)
                    bindLaterClick(this)
                }
            }
            TYPE_NEWS -> {
                RemoteViews(context.packageName, R.layout.notify_news_normal).apply {
                    // The big news view asks for 14dp top padding and an image 176dp high and as
                    // wide as the screen minus 50dp. It then hides the icon row and the media
                    // indicator.
                    bindNewsContent(this, DimenUtils.dpToPx(context, 14), DimenUtils.screenWidth(context) - DimenUtils.dpToPx(context, 50), DimenUtils.dpToPx(context, 176))
                    setViewVisibility(R.id.ll_icon, GONE)
                    setViewVisibility(R.id.iv_media, GONE)
                }
            }
            TYPE_VER_UPDATE -> {
                RemoteViews(context.packageName, R.layout.notify_ver_update_normal_31).apply {
                    bindContent(this)
                }
            }
            TYPE_WEATHER_EXTREME -> {
                RemoteViews(context.packageName, R.layout.notify_weather_extreme_normal).apply {
                    bindContent(this)
                    // Root padding is cleared so the weather content fills the expanded area.
                    setViewPadding(R.id.root, 0, 0, 0, 0)
                }
            }
            else -> {
                RemoteViews(context.packageName, R.layout.notify_measure_retention_normal_31).apply {
                    bindContent(this)
                }
            }
        }

    }


    /**
     * Only the version update names an activity to open; the other kinds return null.
     */
    override fun getTargetActivity(): Class<*>? {
        return when (type) {
            TYPE_VER_UPDATE -> VerUpdatePushActivity::class.java
            else -> null
        }
    }

    /**
     * Works the same way as the measure reminder's later button but sends action CLEAN_MEDICINE,
     * also with request code 10000 to LiveServiceNormal. FLAG_UPDATE_CURRENT replaces the extras
     * of an existing matching PendingIntent with this action.
     */
    private fun bindLaterClick(remoteViews: RemoteViews) {
        val pendingIntent = Intent(context, LiveServiceNormal::class.java).run {
            putExtra("key_action", ClickAction.CLEAN_MEDICINE)
            PendingIntent.getService(context, 10000, this, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
        remoteViews.setOnClickPendingIntent(R.id.tv_later, pendingIntent)
    }

    /**
     * Fills the views for every kind except news, and each branch casts data to the payload its
     * constructor stored.
     */
    private fun bindContent(remoteViews: RemoteViews) {
        when (type) {
            TYPE_MEASURE_RETENTION -> {
                // Retention text formats blood_pressure_Measurement2 with the measure name as its
                // argument. Measure types other than Pressure and Sugar fall back to the heart
                // rate wording and icon.
                when (data as MeasureType) {
                    MeasureType.Pressure -> {
                        remoteViews.setTextViewText(R.id.tv_type_name, context.getString(R.string.blood_pressure_Measurement2, context.getString(R.string.blood_pressure_bloodpressure)))
                        remoteViews.setImageViewResource(R.id.iv_icon, R.drawable.svg_measure_blood_pressure)
                    }
                    MeasureType.Sugar -> {
                        remoteViews.setTextViewText(R.id.tv_type_name, context.getString(R.string.blood_pressure_Measurement2, context.getString(R.string.blood_pressure_bloodsugar)))
                        remoteViews.setImageViewResource(R.id.iv_icon, R.drawable.common10_1)
                    }
                    else -> {
                        remoteViews.setTextViewText(R.id.tv_type_name, context.getString(R.string.blood_pressure_Measurement2, context.getString(R.string.blood_pressure_ReatHeart)))
                        remoteViews.setImageViewResource(R.id.iv_icon, R.drawable.svg_heartrate)
                    }
                }
            }
            TYPE_MEDICATION -> {
                // Shows the dose time from the MedicationTimeEntity as HH:mm, and the treatment
                // name from the TreatmentsWithAll.
                val pair = data as Pair<*, *>
                remoteViews.setTextViewText(R.id.tv_time, DateUtil.formatMillis((pair.first as MedicationTimeEntity).time, "HH:mm"))
                remoteViews.setTextViewText(R.id.tv_name, (pair.second as TreatmentsWithAll).treatment.name)
            }
            // Version update layouts get no dynamic content.
            TYPE_VER_UPDATE -> {
            }
            TYPE_WEATHER_EXTREME -> {
                // The city comes from CityLocationManager, and the time shown is the current
                // server-corrected time, not a stored timestamp.
                val city = CityLocationManager.getCityName()
                remoteViews.setTextViewText(R.id.tv_location, city)
                // data is read as a nullable String and appended to the alert prefix; in a Kotlin
                // string template a null appears as the text null.
                remoteViews.setTextViewText(R.id.tv_weather_detail, "${context.getString(R.string.blood_pressure_Alert_Content1)}${(data as String?)}")
                remoteViews.setTextViewText(R.id.tv_time, DateUtil.formatDateWithPattern(Date(ServerTimeInterceptor.getCorrectedTimeMillis()), "HH:mm"))
            }
            else -> {
                // Same bindings as the retention branch, applied to any other type code.
                when (data as MeasureType) {
                    MeasureType.Pressure -> {
                        remoteViews.setTextViewText(R.id.tv_type_name, context.getString(R.string.blood_pressure_Measurement2, context.getString(R.string.blood_pressure_bloodpressure)))
                        remoteViews.setImageViewResource(R.id.iv_icon, R.drawable.svg_measure_blood_pressure)
                    }
                    MeasureType.Sugar -> {
                        remoteViews.setTextViewText(R.id.tv_type_name, context.getString(R.string.blood_pressure_Measurement2, context.getString(R.string.blood_pressure_bloodsugar)))
                        remoteViews.setImageViewResource(R.id.iv_icon, R.drawable.common10_1)
                    }
                    else -> {
                        remoteViews.setTextViewText(R.id.tv_type_name, context.getString(R.string.blood_pressure_Measurement2, context.getString(R.string.blood_pressure_ReatHeart)))
                        remoteViews.setImageViewResource(R.id.iv_icon, R.drawable.svg_heartrate)
                    }
                }
            }
        }
    }


    /**
     * Sets the title, and sets the image only when imageBmp yields a bitmap that is not recycled,
     * since a recycled bitmap cannot be drawn. In every other case the layout keeps its own image.
     */
    private fun bindNewsContent(remoteViews: RemoteViews, paddingTop: Int, imgWithe: Int, imgHeight: Int) {
        val articles = data as SleepArticles
        remoteViews.setTextViewText(R.id.tv_title, articles.title)

        articles.imageBmp?.get()?.run {
            if (!isRecycled) {
                remoteViews.setImageViewBitmap(R.id.iv_image, this)
            }
        }
    }

    /**
     * Type codes stored in type; each constructor sets one of them.
     */
    companion object {
        private const val TYPE_MEDICATION = 0
        private const val TYPE_NEWS = 1
        private const val TYPE_VER_UPDATE = 2
        private const val TYPE_WEATHER_EXTREME = 3
        private const val TYPE_MEASURE_RETENTION = 4
    }
}
