/*
 * Builds the custom layouts for a resident notification that offers three measurement shortcuts:
 * pressure, heart rate and sugar. Each view getter creates a fresh RemoteViews and passes it to
 * bindClickActions. That method attaches one content intent per shortcut and shows a red marker
 * for the category given at construction. getExtras returns a new Bundle on each call, so each
 * shortcut can set its own type code without changing the others.
 */
package push

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import com.fentevan.health.R
import com.fentevan.health.model.PushObject
import app.torvimex.chat.MeasureType

class ResidentNotification(private val context: Context, private val category: MeasureType?) :
    NotificationFactory(context) {

    companion object {
        /**
         * Extras key whose value ("BP", "HR" or "BS") tells the content intent which measurement
         * shortcut was tapped.
         */
        const val key_push_resident_type = "key_push_resident_type"

    }

    /**
     * Creates a new Bundle on every call with the type defaulting to "BP", so callers can
     * overwrite the type on their own copy.
     */
    override fun getExtras(): Bundle {
        return Bundle().apply {
            putString(key_push_resident_type, "BP")
            putString("key_push_from", "NotificaitonBar")
        }

    }

    override fun getDefaultView(): RemoteViews {
        val rxt = RemoteViews(context.packageName, R.layout.notify_resident_all_64)
        bindClickActions(rxt)
        return rxt
    }

    /**
     * The heads-up view has its own layout, while the default, big and compact views share the 64
     * layout.
     */
    override fun getHeadsUpView(): RemoteViews? {
        val rxt = RemoteViews(context.packageName, R.layout.notify_resident_all_head)
        bindClickActions(rxt)
        return rxt
    }

    override fun getBigView(): RemoteViews? {
        val rxt = RemoteViews(context.packageName, R.layout.notify_resident_all_64)
        bindClickActions(rxt)
        return rxt
    }

    override fun getCompactView(): RemoteViews {
        val rxt = RemoteViews(context.packageName, R.layout.notify_resident_all_64)
        bindClickActions(rxt)
        return rxt
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }

    private fun bindClickActions(rxt: RemoteViews) {
        val b = getExtras()
        b?.run {
            b.putString(key_push_resident_type, "BP")
        }

        // Each shortcut gets a copy of the resident push object with notifyId raised by 1, 2 or 3,
        // so the three intents carry different ids. For example, a base id of 100 gives 101, 102
        // and 103.
        val push = PushObject.resident.copy().apply {
            notifyId = notifyId + 1
        }
        val x = NotificationIntents.createContentIntent(
            context,
            push,
            b
        )

        rxt.setOnClickPendingIntent(R.id.ll_pressure, x)

        val heartRateExtras = getExtras()
        heartRateExtras.putString(key_push_resident_type, "HR")
        rxt.setOnClickPendingIntent(
            R.id.ll_heart_rate,
            NotificationIntents.createContentIntent(
                context,
                PushObject.resident.copy().apply {
                    notifyId = notifyId + 2
                },
                heartRateExtras
            )
        )

        val sugarExtras = getExtras()
        sugarExtras.putString(key_push_resident_type, "BS")
        rxt.setOnClickPendingIntent(
            R.id.ll_sugar,
            NotificationIntents.createContentIntent(
                context,
                PushObject.resident.copy().apply {
                    notifyId = notifyId + 3
                },
                sugarExtras
            )
        )

        // All three markers are hidden first so that at most one is shown. A null or unmatched
        // category leaves all of them hidden.
        rxt.setViewVisibility(R.id.iv_pressure_red, View.GONE)
        rxt.setViewVisibility(R.id.iv_heart_red, View.GONE)
        rxt.setViewVisibility(R.id.iv_sugar_red, View.GONE)
        when (category) {
            MeasureType.Pressure -> rxt.setViewVisibility(R.id.iv_pressure_red, View.VISIBLE)
            MeasureType.HeartRate -> rxt.setViewVisibility(R.id.iv_heart_red, View.VISIBLE)
            MeasureType.Sugar -> rxt.setViewVisibility(R.id.iv_sugar_red, View.VISIBLE)
            else -> {}
        }
    }
}
