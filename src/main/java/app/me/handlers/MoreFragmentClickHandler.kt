/*
 * Fills the More screen's blood pressure, heart rate and blood glucose cards and routes its events
 * and clicks, with the constructor's type picking the branch. The card branches take the latest
 * record. A null record gives the empty state: dashes, the current date and time, and a
 * first-measure prompt, all in color t4. The event branches refresh card visibility or call one
 * view model method unless the user's primary metric matches. The click branches log an analytics
 * event and then open a record or add screen.
 */
package app.me.handlers

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.torvimex.chat.BloodGlucoseHelper
import bloodglucose.DetailsFrom as BloodGlucoseSource
import app.breath.ActivityNavigator
import app.event.BloodPressureResult
import app.event.ConversationIdEvent
import app.event.LoginAction
import app.event.LoginEvent
import app.event.LoginResultEvent
import app.event.LongIdEvent
import app.heartrate.callbacks2.TrackerType
import app.network.api.PrimaryMetric
import app.network.api.UserSession
import app.tracking.Analytics
import app.util.AppHelper
import app.util2.DateUtil
import bp.ui.pressure.TrackerSource
import com.fentevan.health.R
import com.fentevan.health.db.entity.BloodGlucoseEntity
import com.fentevan.health.db.entity.BloodPressureEntity
import com.fentevan.health.db.entity.HeartRateEntity
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.fentevan.health.ui.activity.heartrate.HeartRateRecordActivity
import com.fentevan.health.ui.activity.pressure.AddPressureActivity
import com.fentevan.health.ui.activity.pressure.PressureRecordActivity
import com.fentevan.health.ui.fragment.home.MoreFragment

/**
 * One class serves many callbacks, and type selects the branch. Param must match the branch: 0
 * BloodPressureEntity?, 1 LoginEvent, 2 HeartRateEntity?, 3 BloodGlucoseEntity?, 4
 * BloodPressureResult, 5 LongIdEvent, 6 ConversationIdEvent, 7 LoginResultEvent, any other type a View.
 * A wrong param type throws ClassCastException.
 */
class MoreFragmentClickHandler(val fragment: MoreFragment, val type: Int) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (type) {
            0 -> {
                val bloodPressureEntity = param as BloodPressureEntity?

                val context = fragment.context ?: return
                // Both early returns leave the card untouched when the fragment has no context or
                // its binding is null.
                val binding = fragment.binding ?: return
                with(binding) {
                    // Destructuring takes the array items by position, so the view order here must
                    // match the names on the left.
                    val (tip, time, date, diastole, contract) = arrayOf(pressureTip, pressureTime, pressureDate, pressureLastValueDiastole, pressureLastValueContract)
                    if (bloodPressureEntity != null) {
                        // A real reading uses color t1 and the empty state uses t4. Each view in a
                        // branch gets that branch's color.
                        val color = ContextCompat.getColor(context, R.color.t1)
                        contract.text = bloodPressureEntity.contract.toString()
                        contract.setTextColor(color)
                        diastole.text = bloodPressureEntity.diastole.toString()
                        diastole.setTextColor(color)

                        date.text = DateUtil.formatMillis(bloodPressureEntity.addTimeStamp, "MM dd,yyyy")
                        date.setTextColor(color)
                        time.text = DateUtil.formatMillis(bloodPressureEntity.addTimeStamp, "hh:mm")
                        time.setTextColor(color)

                        // The tip gets the record's age, now minus addTimeStamp in milliseconds,
                        // passed with the localized days word. For example, a record from two days
                        // ago gives about 172,800,000.
                        tip.text = fragment.getString(R.string.blood_pressure_LastMeasureTime, DateUtil.formatRelativeTime(System.currentTimeMillis() - bloodPressureEntity.addTimeStamp, fragment.getString(R.string.blood_pressure_Days)))
                    } else {
                        val color = ContextCompat.getColor(context, R.color.t4)
                        contract.text = "-"
                        contract.setTextColor(color)
                        diastole.text = "-"
                        diastole.setTextColor(color)

                        // With no record the card shows the current moment, so the date and time
                        // fields are never left blank.
                        val currentTimeMillis = System.currentTimeMillis()
                        date.text = DateUtil.formatMillis(currentTimeMillis, "MM dd,yyyy")
                        date.setTextColor(color)
                        time.text = DateUtil.formatMillis(currentTimeMillis, "hh:mm")
                        time.setTextColor(color)
                        tip.setText(R.string.blood_pressure_FirstMessure)
                    }
                }
            }
            1 -> {
                val loginEvent = param as LoginEvent

                // Any LoginEvent re-evaluates which cards are shown, without reading the event's
                // contents.
                fragment.refreshCardVisibility()
            }
            2 -> {
                val heartRateEntity = param as HeartRateEntity?

                val context = fragment.context ?: return
                val binding = fragment.binding ?: return

                with(binding) {
                    val (tip, unit, time, date, lastValue) = arrayOf(heartRateTip, heartRateUnit, heartRateTime, heartRateTimeDate, heartRateLastValue)
                    // The icon is kept out of the array because it takes a drawable rather than
                    // text and a text color.
                    val unitSign = heartRateUnitIcon

                    if (heartRateEntity != null) {
                        val i = ContextCompat.getColor(context, R.color.t1)
                        lastValue.text = heartRateEntity.bmpValue.toString()
                        lastValue.setTextColor(i)
                        unit.setTextColor(i)

                        // mutate() gives this drawable its own state, so tinting it does not
                        // change other uses of the svg_red_heart resource.
                        ContextCompat.getDrawable(context, R.drawable.svg_red_heart)?.mutate()?.let { drawable ->
                            DrawableCompat.setTint(drawable, Color.parseColor("#F35064"))
                            unitSign.setImageDrawable(drawable)
                        }

                        date.text = DateUtil.formatMillis(heartRateEntity.addTimeStamp, "MM dd,yyyy")
                        date.setTextColor(i)
                        time.text = DateUtil.formatMillis(heartRateEntity.addTimeStamp, "hh:mm")
                        time.setTextColor(i)

                        tip.text = fragment.getString(R.string.blood_pressure_LastMeasureTime, DateUtil.formatRelativeTime(System.currentTimeMillis() - heartRateEntity.addTimeStamp, fragment.getString(R.string.blood_pressure_Days)))
                    } else {
                        val n = ContextCompat.getColor(context, R.color.t4)
                        lastValue.text = "-"
                        lastValue.setTextColor(n)
                        unit.setTextColor(n)

                        // In the empty state the heart is tinted with the same t4 color as the
                        // text instead of the fixed red.
                        ContextCompat.getDrawable(context, R.drawable.svg_red_heart)?.mutate()?.also {DrawableCompat.setTint(it, n)}?.let {
                            unitSign.setImageDrawable(it)
                        }
                        val currentTimeMillis = System.currentTimeMillis()
                        date.text = DateUtil.formatMillis(currentTimeMillis, "MM dd,yyyy")
                        date.setTextColor(n)
                        time.text = DateUtil.formatMillis(currentTimeMillis, "hh:mm")
                        time.setTextColor(n)

                        tip.setText(R.string.blood_pressure_FirstMessure)
                    }
                }
            }
            3 -> {
                val bloodGlucoseEntity = param as BloodGlucoseEntity?

                val context = fragment.context ?: return
                val binding = fragment.binding ?: return
                with(binding) {
                    val (tip, time, date, unit, lastValue) = arrayOf(bloodGlucoseTip, bloodGlucoseTime, bloodGlucoseTimeDate, bloodGlucoseUnit, bloodGlucoseLastValue)
                    if (bloodGlucoseEntity != null) {
                        val color = ContextCompat.getColor(context, R.color.t1)
                        // The conversion returns a pair: first is the converted value and second
                        // the unit whose label is shown. Because of toFloat(), a value of 5
                        // renders as "5.0".
                        BloodGlucoseHelper.convertValue(bloodGlucoseEntity.bloodGlucoseValue, null).run {
                            lastValue.text = first.toFloat().toString()
                            unit.text = second.label
                        }
                        lastValue.setTextColor(color)
                        unit.setTextColor(color)
                        date.text = DateUtil.formatMillis(bloodGlucoseEntity.addTimeStamp, "MM dd,yyyy")
                        date.setTextColor(color)
                        time.text = DateUtil.formatMillis(bloodGlucoseEntity.addTimeStamp, "hh:mm")
                        time.setTextColor(color)

                        tip.text = fragment.getString(R.string.blood_pressure_LastMeasureTime, DateUtil.formatRelativeTime(System.currentTimeMillis() - bloodGlucoseEntity.addTimeStamp, fragment.getString(R.string.blood_pressure_Days)))
                    } else {
                        val color = ContextCompat.getColor(context, R.color.t4)
                        lastValue.text = "-"
                        lastValue.setTextColor(color)
                        // Even without a record, the unit label comes from
                        // BloodGlucoseHelper.getUnit(), so the card still names the current unit.
                        unit.text = BloodGlucoseHelper.getUnit().label
                        unit.setTextColor(color)
                        val currentTimeMillis = System.currentTimeMillis()
                        date.text = DateUtil.formatMillis(currentTimeMillis, "MM dd,yyyy")
                        date.setTextColor(color)
                        time.text = DateUtil.formatMillis(currentTimeMillis, "hh:mm")
                        time.setTextColor(color)

                        tip.setText(R.string.blood_pressure_FirstMessure)
                    }
                }
            }
            4 -> {
                val bloodPressureResult = param as BloodPressureResult

                // The view model is called only when the primary metric from UserSession is not
                // Pressure. The result payload is cast but not read.
                if (UserSession.getUserFunctionOrDefault() != PrimaryMetric.Pressure) {
                    fragment.viewModel.checkUpdate()
                }
            }
            5 -> {
                val longIdEvent = param as LongIdEvent

                // The same rule applies with HeartRate: a user whose primary metric is HeartRate
                // skips clearCache.
                if (UserSession.getUserFunctionOrDefault() != PrimaryMetric.HeartRate) fragment.viewModel.clearCache()
            }
            6 -> {
                val conversationIdEvent = param as ConversationIdEvent

                // The same rule applies again with BloodSugar for refreshProfile.
                if (UserSession.getUserFunctionOrDefault() != PrimaryMetric.BloodSugar) {
                    fragment.viewModel.refreshProfile()
                }
            }
            7 -> {
                val loginResultEvent = param as LoginResultEvent

                // A LOGOUT always refreshes the cards, while a LOGIN refreshes them only when
                // isSuccess is true. Any other action does nothing.
                if (loginResultEvent.action == LoginAction.LOGOUT) fragment.refreshCardVisibility() else if (loginResultEvent.action == LoginAction.LOGIN) {
                    if (loginResultEvent.isSuccess) {
                        fragment.refreshCardVisibility()
                    }
                }
            }
            8 -> {
                param as View

                // Every click branch logs its analytics event before starting the screen.
                Analytics.logEvent("More_BP_Click", false)
                PressureRecordActivity.start(fragment.hostActivity)
            }
            9 -> {
                param as View

                Analytics.logEvent("More_BPAdd_Click", false)
                // TrackerSource.More is passed as the origin argument, and the third argument is
                // null.
                AddPressureActivity.start(fragment.hostActivity, TrackerSource.More, null)
            }
            10 -> {
                param as View

                Analytics.logEvent("More_HR_Click", false)
                // requireActivity() throws IllegalStateException when the fragment is not
                // attached, unlike the hostActivity used by the other click branches.
                HeartRateRecordActivity.start(fragment.requireActivity())
            }
            11 -> {
                param as View

                Analytics.logEvent("More_HRAdd_Click", false)
                ActivityNavigator.openHeartRate(fragment.hostActivity, TrackerType.MORE)
            }
            12 -> {
                param as View

                Analytics.logEvent("More_BS_Click", false)
                AppHelper.openBloodGlucoseRecord(fragment.requireActivity())
            }
            else -> {
                // This branch covers type 13 and every other unlisted type, so any unknown type
                // given a View opens the blood glucose details screen.
                param as View

                Analytics.logEvent("More_BSAdd_Click", false)
                BloodGlucoseRecordDetailsActivity.start(fragment.hostActivity, BloodGlucoseSource.MORE)
            }
        }
    }
}
