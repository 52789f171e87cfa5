/*
 * Packs many small callbacks into one function object: kind picks the branch, and that branch
 * casts target and the argument p1 to the types it expects. A kind paired with the wrong target or
 * argument type fails with a ClassCastException when invoked. Most branches update a view, dialog,
 * adapter or activity and return Unit, while the else branch inflates a ViewBinding by reflection.
 * Kinds 12 and 13 have no branch of their own, so they fall through to else.
 */
package app.medication

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityHealthQuizResultBinding
import com.fentevan.health.databinding.ActivityStoryDetailsBinding
import com.fentevan.health.databinding.DialogTorviMexEvaluateBinding
import com.fentevan.health.databinding.FragmentBloodGlucoseRecordBinding
import com.fentevan.health.databinding.FragmentHeartRateRecordBinding
import com.fentevan.health.databinding.FragmentMainBinding
import com.fentevan.health.databinding.LayoutSleepAnalyzingBinding
import com.fentevan.health.db.entity.Frequency
import com.fentevan.health.ui.activity.medication.CreateTreatmentActivity
import com.fentevan.health.ui.activity.medication.MarkTreatmentActivity
import com.fentevan.health.ui.activity.quiz.HealthQuizActivity
import com.fentevan.health.ui.activity.quiz.dialog.HealthQuizSourceDialog
import com.fentevan.health.ui.activity.result.HeartRateResultActivity
import com.fentevan.health.ui.activity.result.SugarResultActivity
import com.fentevan.health.ui.activity.sleep.SleepHomeActivity
import com.fentevan.health.ui.activity.sleep.SleepWelcomeActivity
import com.fentevan.health.ui.dialog.CameraPermissionsDialog
import com.fentevan.health.ui.dialog.ScoreGuideThreeDialog
import com.fentevan.health.ui.dialog.constellation.ConstellationChooseDialog
import com.fentevan.health.ui.fragment.dream.DreamFragment
import com.fentevan.health.ui.fragment.home.AidsFragment
import com.fentevan.health.ui.viewmodel.ScienceViewModel
import com.fentevan.health.ui.widget.B1SpringButton
import com.fentevan.health.ui.widget.HomeMeasureRecord
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import app.sleep.OpenFrom
import chart.BarEntry
import app.sleep.SleepAlarmManager
import app.tracking.Analytics
import ads.helper.AdHelper
import app.event.AdUtils
import app.event.LogoutEvent
import app.event.NewsTabEvent
import app.event.TimeEvent
import app.event.VisibilityEvent
import app.util2.DateUtil
import app.settings.AppPrefs
import app.network.api.UserSession
import app.dialog.MusicPlaylistAdapter
import app.mainflow.EventName
import app.coroutine.GlucoseViewData
import app.coroutine.HeartRateViewData
import ad.bid.AppHelper
import ui.popup.MenuPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DispatchLambda(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
0 -> {
val it = target as CreateTreatmentActivity
val createTreatment = p1 as Frequency
// The end time is recomputed and the frequency redrawn only when the picked Frequency differs from
// the current one, so picking the same value again does nothing.
if (it.frequency != createTreatment) {
            it.frequency = createTreatment
            it.updateEndTime()
            it.showFrequency(createTreatment)
        }
Unit
}
1 -> {
val activity = target as MarkTreatmentActivity
val v = p1 as View
Analytics.logEvent("Medicine_Mark_Mark_Click", false)
        // finish runs inside the interstitial callback, so the activity stays open until AdHelper
        // calls it back.
        AdHelper.showInterstitial(activity, "MR_Complete_Fulfill") {
            activity.finish()
        }
        Unit
}
2 -> {
val it = target as HealthQuizActivity
val event = p1 as LogoutEvent
it.binding.viewSleepQuiz.adapter?.notifyDataSetChanged()
Unit
}
3 -> {
val it = target as ActivityHealthQuizResultBinding
val v = p1 as View
it.recordView.checkSleepWindow(OpenFrom.Quiz)
Unit
}
4 -> {
val it = target as HealthQuizSourceDialog
val v = p1 as View
it.dismiss()
}
5 -> {
val it = target as HeartRateResultActivity
val data = p1 as HeartRateViewData
val barChart = it.binding.viewBarchart?.viewChart
// maxOf throws NoSuchElementException on an empty list, so this branch needs at least one bar
// entry.
val max = data.barEntryList.maxOf { it.value }
   val maxYOffset = 1.1
    val limit = (max * maxYOffset).toInt()

// The top gets 10% headroom and then limit % 3 is added. For a max of 80: 80 × 1.1 = 88, 88 % 3 =
// 1, top = 89.
barChart?.setAxisRange(limit +(limit % 3), 0, 4)
it.binding.viewBarchart?.viewChart?.setData(data.barEntryList, true)
Unit
}
6 -> {
val it = target as SugarResultActivity
val data = p1 as GlucoseViewData
// Only users who came from an ad, are not VIP and have not watched the sugar-chart ad see sample
// bars, and the branch returns before any real data is drawn.
if (!AppPrefs.chartWatchAdSugar && AppPrefs.isFromAdUser && !UserSession.isVip()) {
            val (entries, maxValue) = com.bumptech.glide.CommonUtils.sampleGlucoseBars()
            val limit = maxValue.toFloat().toInt()
            it.binding.viewBarchart?.viewChart?.setAxisRange(limit + (limit % 3), 0, 4)
            it.binding.viewBarchart?.viewChart?.setData(
                entries,
                true
            )

            return Unit
        }
   var markLine =
        (data.barEntryList.maxOf { (it as BarEntry).value } * 1.1).toInt()

        // A null max counts as 0. If the recorded maximum reaches the 10%-padded line, the line
        // goes up by one. For a bar max of 100, the line is 110; a max reading of 110 makes it
        // 111, and 111 % 3 = 0 keeps the top at 111.
        markLine = if ((data.max?.bloodGlucoseValue ?: 0F) >= markLine) markLine + 1 else markLine

val barChart = it.binding.viewBarchart?.viewChart

barChart?.setAxisRange(markLine + (markLine % 3), 0, 4)

        it.binding.viewBarchart?.viewChart?.setData(
            data.barEntryList,
            true
        )
Unit
}
7 -> {
val it = target as LayoutSleepAnalyzingBinding
val text = p1 as String
it.tvAlarm.text = text
}
8 -> {
val it = target as ViewGroup
val event = p1 as VisibilityEvent
// GONE rather than INVISIBLE, so the hidden group takes no layout space.
it.visibility = if (event.visible) View.VISIBLE else View.GONE
}
9 -> {
val it = target as TextView
val msg = p1 as TimeEvent
it.text = msg.text
}
10 -> {
val it = target as SleepWelcomeActivity
val time = p1 as Long
// The alarm is saved before the HH:mm TimeEvent is handed to the application-scope provider under
// the event's class name; kind 9 puts such an event's text into a TextView.
SleepAlarmManager.saveWakeupAlarm(time)

            val time1 = DateUtil.formatMillis(time, "HH:mm")
            val msg = TimeEvent(time1)
            ApplicationScopeViewModelProvider.a().d(TimeEvent::class.java.name, msg)

            SleepHomeActivity.start(it, OpenFrom.Home)
            Unit
}
11 -> {
val it = target as CameraPermissionsDialog
val v = p1 as View
// The dismiss callback is cleared before onCallBack and dismiss run, so dismiss happens with no
// onDismissCallback set.
it.onDismissCallback = null
        it.onCallBack()
        it.dismiss()
}
14 -> {
val it = target as MusicPlaylistAdapter
val boolean = p1 as Boolean
it.notifyDataSetChanged()

}
15 -> {
val it = target as ScoreGuideThreeDialog
val v = p1 as View
// The listener gets the dialog itself and is called before dismiss; a null listener is skipped.
it.dismissListener?.invoke(it)
        it.dismiss()
}
16 -> {
val it = target as DialogTorviMexEvaluateBinding
val str = p1 as String
// The OK button is enabled only for text with a non-whitespace character, so "" and "  " both
// leave it disabled.
it.tvOk.isEnabled = !str.isBlank()
}
17 -> {
val it = target as ConstellationChooseDialog
val v = p1 as View
it.dismiss()
}
18 -> {
val it = target as FragmentBloodGlucoseRecordBinding
val it_1 = p1 as View
// Forwards the click to the add icon, so that icon's own click handler does the work.
it.ivAdd.performClick()
Unit
}
19 -> {
val it = target as DreamFragment
val boolean = p1 as Boolean
// Exactly one of dreamView and emptyLayout is visible, chosen by the flag; a null binding leaves
// both unchanged.
if (boolean) {
            it.binding?.dreamView?.visibility = View.VISIBLE
            it.binding?.emptyLayout?.visibility = View.GONE
        } else {
            it.binding?.dreamView?.visibility = View.GONE
            it.binding?.emptyLayout?.visibility = View.VISIBLE
        }
}
20 -> {
val it = target as FragmentHeartRateRecordBinding
val it_1 = p1 as View
it.addButton.performClick()
Unit
}
21 -> {
val it = target as AidsFragment
val coffee = p1 as NewsTabEvent
// Music maps to page 0 and Dream to page 2, and every other tab maps to page 1.
when (coffee.tab) {
            EventName.Aids_Music -> {
                it.binding?.pager?.currentItem = 0

            }

            EventName.Aids_Dream -> {
                it.binding?.pager?.currentItem = 2
            }

            else -> {
                it.binding?.pager?.currentItem = 1
            }
        }
}
22 -> {
val it = target as FragmentMainBinding
val it_1 = p1 as View
it.addButton.performClick()
Unit
}
23 -> {
val it = target as MenuPopup
val v = p1 as View
it.dismissIfShowing()
Unit
}
24 -> {
val it = target as ActivityStoryDetailsBinding
val it_1 = p1 as View
// maxLines is both the state and the toggle: exactly 3 means collapsed, so the text expands to 100
// lines, and any other value collapses it back to 3. Each direction logs its own analytics event.
if (it.tvDesc.maxLines == 3) {
            Analytics.logEvent("Story_Home_Book_IntroMore_Click", false)
            it.tvMore.setText(R.string.blood_pressure_RecipeContent31)
            it.tvDesc.maxLines = 100
            it.tvDesc.requestLayout()
        } else {
            Analytics.logEvent("Story_Home_Book_IntroClose_Click", false)
            it.tvMore.setText(R.string.blood_pressure_More)
            it.tvDesc.maxLines = 3
            it.tvDesc.requestLayout()

        }
}
25 -> {
val model = target as ScienceViewModel
val list = p1 as ArrayList<*>
AdUtils.logDebug("=loadData=1", "PressureLog")

       // The list is assigned on Dispatchers.Main inside viewModelScope, so the update is dropped
       // if that scope has already been cancelled.
       model.viewModelScope.launch(Dispatchers.Main) {
            model.scienceList.value = list
        }
Unit
}
26 -> {
val it = target as B1SpringButton
val it_1 = p1 as View
it.performClick()
Unit

}
27 -> {
val it = target as HomeMeasureRecord
val v = p1 as View
// Nothing opens when the record view holds no activity.
it.mActivity?.let { activity ->
            AppHelper.openTracker(activity, it.userAttribute)
        }
Unit
}
else -> {
	val target = target as android.view.LayoutInflater
	val kind = p1 as Class<*>
	// This calls a static inflate(LayoutInflater) on the given class, the shape that generated
	// ViewBinding classes have. invoke(null, …) fails if the method is not static, and getMethod
	// throws if the class has no such method.
	kind.getMethod("inflate", LayoutInflater::class.java).invoke(null, target) as ViewBinding
}
}
    }
}
