/*
 * Provides one function object whose kind, fixed at construction, decides how an event for
 * ItemMiveRiaFragment is handled. Kinds 0 and 1 reload the fragment's data after conversation or
 * login events. Kind 2 renders glucose view data into the card's text, mask and chart. The
 * remaining kinds react to view clicks by opening a record screen or showing an interstitial. Each
 * branch casts the event to the type it expects, so an event that does not match kind throws
 * ClassCastException.
 */
package app.miveria

import android.view.View
import android.view.ViewGroup
import app.torvimex.chat.BloodGlucoseHelper
import bloodglucose.DetailsFrom as BloodGlucoseOrigin
import app.coroutine.GlucoseViewData
import app.event.ConversationIdEvent
import app.event.LoginAction
import app.event.LoginEvent
import app.network.api.UserSession
import app.onboarding.ActivityFinishCallback
import app.settings.AppPrefs
import app.ui.dpToPx
import app.ui.fragmentDpToPx as dpToPx
import chart.BarEntry
import app.util2.DateUtil
import ads.helper.AdHelper
import com.fentevan.health.R
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordActivity
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.fentevan.health.ui.fragment.home.item.ItemMiveRiaFragment

/**
 * The same class serves several listeners, and the caller must pair each kind with the matching
 * event type.
 */
class MiveRiaCallback(val fragment: ItemMiveRiaFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                val it = event as ConversationIdEvent
                fragment.loadData5()
            }
            1 -> {
                val loginEvent = event as LoginEvent
                // A login that did not succeed triggers no reload, while any logout does.
                if ((loginEvent.action == LoginAction.LOGOUT) || (loginEvent.action == LoginAction.LOGIN && loginEvent.success)) {
                    fragment.loadData5()
                }
            }
            2 -> {
                val viewData = event as GlucoseViewData
                // With no latest record, both text views keep whatever they showed before.
                viewData.last?.let {
                    // The returned pair supplies the displayed number (first) and the unit label
                    // from second.
                    val sugarValue = BloodGlucoseHelper.convertValue(it.bloodGlucoseValue, null)
                    fragment.binding?.tvSugar?.let { tv ->
                        tv.text = "${sugarValue.first} ${sugarValue.second.label}"
                    }
                    fragment.binding?.tvSugarTime?.let { tv ->
                        tv.text = DateUtil.formatMillis(viewData.last?.addTimeStamp ?: 0L, "MM-dd")
                    }
                }

                // The unchecked cast assumes every element is a BarEntry, and maxOf below needs
                // the list non-empty, which dataFlag guarantees.
                val barEntryList = viewData.barEntryList as List<BarEntry>
                val dataFlag = !barEntryList.isEmpty()
                if (dataFlag) {
                    fragment.binding?.viewMask?.iconView?.visibility = View.VISIBLE
                    fragment.binding?.viewMask?.tvLock?.text = fragment.getString(R.string.blood_pressure_WatchVideo)
                    fragment.binding?.viewMask?.iconView?.let { view ->
                        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                        // The icon is 36dp tall when records exist and 1dp when empty, so its size
                        // follows the data state.
                        layoutParams.height = fragment.dpToPx(36)
                        view.layoutParams = layoutParams
                    }
                    // The mask only shows when chartWatchAdSugar is false, isFromAdUser is true and
                    // checkVipExpiry() is false.
                    fragment.binding?.viewMask?.root?.visibility = if ((!AppPrefs.chartWatchAdSugar && AppPrefs.isFromAdUser && !UserSession.checkVipExpiry())) View.VISIBLE else View.GONE

                    // Chart ceiling: 10% above the highest entry, raised past the max record
                    val entryMax = barEntryList.maxOf { it.value }

                    // For example, a highest entry of 120 gives 132.0 and then 132. A max record
                    // of 132 or more then lifts it to 133.
                    val d3 = ((entryMax.toDouble() * 1.1))
                    var systolicMax = (d3).toInt()
                    if ((viewData.max?.bloodGlucoseValue
                            ?: 0f) >= systolicMax
                    ) {
                        systolicMax++
                    }
                    // The top is padded by its remainder mod 3: 133 gives 134, while 132 stays
                    // 132.
                    fragment.binding?.viewChart?.setAxisRange(systolicMax + systolicMax % 3, 0, 4)
                    fragment.binding?.viewChart?.setData(barEntryList, true)
                } else {
                    // With no records, the mask always shows with add-record text, whatever the ad
                    // and VIP settings.
                    fragment.binding?.viewMask?.root?.visibility = View.VISIBLE
                    fragment.binding?.viewMask?.iconView?.visibility = View.GONE
                    fragment.binding?.viewMask?.iconView?.let { view ->
                        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.height = fragment.dpToPx(1)
                        view.layoutParams = layoutParams
                    }
                    fragment.binding?.viewMask?.tvLock?.text = fragment.getString(R.string.blood_pressure_AddRecord)

                    val dataPair = com.bumptech.glide.CommonUtils.sampleGlucoseBars()

                    // The second value is truncated to an integer and padded the same way, for
                    // example 100 becomes 101.
                    var systolicMax = dataPair.second.toFloat().toInt()
                    systolicMax += systolicMax % 3
                    fragment.binding?.viewChart?.setAxisRange(systolicMax, 0, 4)
                    fragment.binding?.viewChart?.setData(dataPair.first, true)
                }
            }
            // Kinds 3 and 4 only check that the event is a View. Kind 3 opens the record list and
            // kind 4 opens the details screen.
            3 -> {
                val it = event as View
                BloodGlucoseRecordActivity.start(fragment.getHostActivity())
            }
            4 -> {
                val it = event as View
                BloodGlucoseRecordDetailsActivity.start(fragment.getHostActivity(), BloodGlucoseOrigin.Tracker)
            }
            else -> {
                val it = event as View

                val barEntryList = fragment.viewModel.recordsLiveData.value?.barEntryList
                // This is true only for a non-null, empty list. If the LiveData has no value yet,
                // the code goes to the interstitial branch.
                val dataFlag = barEntryList?.isEmpty() == true
                if (dataFlag) {
                    BloodGlucoseRecordDetailsActivity.start(fragment.getHostActivity(), BloodGlucoseOrigin.Tracker)
                } else {
                    // The interstitial is shown with placement "Trend_Tracker_BS" and an
                    // ActivityFinishCallback built from the fragment.
                    AdHelper.showInterstitialNow(fragment.getHostActivity(), "Trend_Tracker_BS", ActivityFinishCallback(fragment, 15))
                }
            }
        }
    }
}
