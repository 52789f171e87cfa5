/*
 * Builds the collapsed, default, heads-up and big notification layouts for three habit reminders,
 * choosing each layout by kind: 0 is the take reminder, 1 is steps, and any other value uses the
 * water layouts. Every view builder inflates a RemoteViews and passes it to bindContent.
 * bindContent reads content according to kind, so the same Int is a count, a percentage or a
 * string resource id. getExtras and getTargetActivity branch on the same kind.
 */
package app.notification.push

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import com.fentevan.health.R
import com.fentevan.health.notification.item.RemindTakePushActivity
import push.NotificationFactory

/**
 * content must be a string resource id whenever kind is neither 0 nor 1, because bindContent
 * passes it to getString, which throws Resources.NotFoundException for an unknown id.
 */
class HabitPush(private val context: Context, val content: Int, private val kind: Int) : NotificationFactory(context) {
    override fun getCompactView(): RemoteViews {
        return when (kind) {
            KIND_REMIND_TAKE -> RemoteViews(context.packageName, R.layout.notify_remind_take_64).also {
                bindContent(it)
            }
            KIND_STEP -> RemoteViews(context.packageName, R.layout.notify_step_64).also {
                bindContent(it)
            }
            else -> RemoteViews(context.packageName, R.layout.notify_water_64).also {
                bindContent(it)
            }
        }
    }

    /**
     * Kinds 0 and 1 carry content under key_push_content; every other kind returns an empty,
     * non-null Bundle.
     */
    override fun getExtras(): Bundle? {
        return when (kind) {
            KIND_REMIND_TAKE -> Bundle().apply { putInt("key_push_content", content) }
            KIND_STEP -> Bundle().apply { putInt("key_push_content", content) }
            else -> Bundle()
        }
    }

    /**
     * Only the take reminder names an activity; steps and water return null.
     */
    override fun getTargetActivity(): Class<*>? = when (kind) {
        KIND_REMIND_TAKE -> RemindTakePushActivity::class.java
        else -> null
    }

    override fun getDefaultView(): RemoteViews {
        return when (kind) {
            KIND_REMIND_TAKE -> RemoteViews(
                    context.packageName, R.layout.notify_remind_take_normal
            ).also {
                bindContent(it)
            }
            KIND_STEP -> RemoteViews(
                    context.packageName, R.layout.notify_step_normal
            ).also {
                bindContent(it)
            }
            else -> RemoteViews(
                    context.packageName, R.layout.notify_water_normal
            ).also {
                bindContent(it)
            }
        }
    }

    override fun getHeadsUpView(): RemoteViews {
        return when (kind) {
            KIND_REMIND_TAKE -> RemoteViews(
                    context.packageName, R.layout.notify_remind_take_head
            ).also {
                bindContent(it)
            }
            KIND_STEP -> RemoteViews(
                    context.packageName, R.layout.notify_step_head
            ).also {
                bindContent(it)
            }
            else -> RemoteViews(
                    context.packageName, R.layout.notify_water_head
            ).also {
                bindContent(it)
            }
        }
    }

    /**
     * The take reminder reuses its normal layout for the big view, removing the root padding and
     * hiding the top row, while the other kinds have their own _31 layouts.
     */
    override fun getBigView(): RemoteViews {
        return when (kind) {
            KIND_REMIND_TAKE -> RemoteViews(
                    context.packageName, R.layout.notify_remind_take_normal
            ).also {
                bindContent(it)
                it.setViewPadding(R.id.ll_root, 0, 0, 0, 0)
                it.setViewVisibility(R.id.rl_top, View.GONE)
            }
            KIND_STEP -> RemoteViews(
                    context.packageName, R.layout.notify_step_normal_31
            ).also {
                bindContent(it)
            }
            else -> RemoteViews(
                    context.packageName, R.layout.notify_water_normal_31
            ).also {
                bindContent(it)
            }
        }
    }

    fun bindContent(views: RemoteViews) {
        when (kind) {
            KIND_REMIND_TAKE -> views.setTextViewText(R.id.tv_count, content.toString())
            KIND_STEP -> {
                when {
                    // Steps content is read as a percentage: 5 picks the generic text, 42 fills
                    // the template with "42%", and 100 or more picks the finished text. Negative
                    // values land in the first branch.
                    content < 10 -> views.setTextViewText(R.id.tv_title, context.getString(R.string.blood_pressure_StepsPush))
                    content < 100 -> views.setTextViewText(R.id.tv_title, context.getString(R.string.blood_pressure_PushSteps1, "$content%"))
                    else -> views.setTextViewText(R.id.tv_title, context.getString(R.string.blood_pressure_PushSteps4))
                }
            }
            else -> views.setTextViewText(R.id.tv_title, context.getString(content))
        }
    }

    companion object {
        const val KIND_REMIND_TAKE = 0
        const val KIND_STEP = 1
    }
}
