/*
 * Packs many small UI callbacks into one Function1 class. The integer which picks a branch in
 * invoke. The fields first and second carry the objects captured for that branch, and arg is the
 * value the caller passes at call time. Several branches keep state between calls in a Kotlin Ref,
 * such as a last-seen media id or a connection flag, so that state lasts only as long as the same
 * instance is reused. Every branch casts its inputs to fixed types, so pairing which with the
 * wrong first, second or arg fails with a ClassCastException at the first cast.
 */
package app.ui.callbacks

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.fentevan.health.R
import com.fentevan.health.databinding.DialogCommonBottomScrollListBinding
import com.fentevan.health.databinding.DialogScoreThreeGuideBinding
import com.fentevan.health.databinding.DialogStepTargetCompleteBinding
import com.fentevan.health.databinding.DialogWaterTargetCompleteBinding
import com.fentevan.health.databinding.FragmentBloodGlucoseRecordBinding
import com.fentevan.health.databinding.FragmentHeartRateRecordBinding
import com.fentevan.health.databinding.FragmentMainBinding
import com.fentevan.health.databinding.FragmentRecipeBinding
import com.fentevan.health.databinding.ItemMusicPlaylistDialogHeaderBinding
import com.fentevan.health.databinding.LayoutMeasureAttrBinding
import com.fentevan.health.db.entity.TorviMexFaqEntity
import com.fentevan.health.db.entity.MessageContent
import com.fentevan.health.ui.activity.NotNetActivity
import com.fentevan.health.ui.activity.SplashActivity
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.fentevan.health.ui.activity.heartrate.HeartRateActivity
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.activity.pressure.AddPressureActivity
import com.fentevan.health.ui.adapter.TorviMexFaqAdapter
import com.fentevan.health.ui.base.BaseActivity
import com.fentevan.health.ui.dialog.CommonBottomScrollListDialog
import com.fentevan.health.ui.dialog.MusicPlaylistBottomDialog
import com.fentevan.health.ui.dialog.ScoreGuideThreeDialog
import com.fentevan.health.ui.dialog.StepTargetCompleteDialog
import com.fentevan.health.ui.dialog.WaterTargetCompleteDialog
import com.fentevan.health.ui.fragment.bloodglucose.BloodGlucoseRecordFragment
import com.fentevan.health.ui.fragment.heartrate.HeartRateRecordFragment
import com.fentevan.health.ui.fragment.home.HealthFragment
import com.fentevan.health.ui.fragment.home.MeFragment
import com.fentevan.health.ui.fragment.home.PressureFragment
import com.fentevan.health.ui.fragment.home.view.PlayControlView
import com.fentevan.health.ui.fragment.news.RecipeFragment
import com.fentevan.health.ui.story.StoryDetailsActivity
import com.fentevan.health.ui.view.MeasureAddView
import com.fentevan.health.ui.view.SourceInfoView
import com.fentevan.health.ui.viewmodel.SettingsViewModel
import com.common.android.flowbus.ApplicationScopeViewModelProvider

import app.activity.ActivityStack
import common.DebugLog
import event.MusicTimerChangeEvent
import event.MusicTimeUpdateEvent
import debug.DebugUtils
import app.util2.DateUtil as DateFormats
import bloodglucose.DetailsFrom as GlucoseEntry
import app.heartrate.callbacks2.TrackerType as HeartRateEntry
import app.mainflow.GuideActionHandler as MeasureMenuCallback
import app.me.handlers.exportData
import mine.MeSwitchJob
import app.torvimex.chat.GlucoseMealStatus as GlucoseStatus
import app.torvimex.chat.ActivityStatus as HeartRateStatus
import app.torvimex.chat.MeasureType
import app.coroutine.ExportFormat as MeMenuItem
import models.SettingsSwitchJob
import app.playback.MusicPlayer
import app.breath.ActivityNavigator
import netstate.NetworkState
import app.info.AudioInfo as PlaybackEvent
import app.dialog.MusicPlaylistAdapter
import app.dialog.MusicTimerOption
import app.settings.AppPrefs
import bp.ui.pressure.TrackerSource as PressureEntry
import app.tracking.Analytics

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.Date

/** Shared callback; [which] selects the handler, [first] and [second] are the values it works on. */
class DispatchLambda(
    @JvmField val which: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function1<Any?, Any?> {

    /**
     * Runs the branch chosen by which. The casts at the top of each branch define what that branch
     * expects in first, second and arg. Branches that do not read arg ignore whatever the caller
     * passes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Any value of which without its own branch, negative values included, falls through to
        // the else branch. That branch expects a Ref, a Boolean callback and a nullable Boolean
        // arg.
        when (which) {
            0 -> {
                // The content is cast twice, to MessageContent and then to AiTextMessage. Any
                // other MessageContent subtype throws before the share sheet opens.
                val content = first as MessageContent
                val view = second as View
                // These action and extra strings are the values of Intent.ACTION_SEND and
                // Intent.EXTRA_TEXT. The chooser title comes from a string resource on the view's
                // context.
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                intent.putExtra("android.intent.extra.TEXT", (content as MessageContent.AiTextMessage).content)
                view.context
                    .startActivity(Intent.createChooser(intent,
                        view.context.getString(R.string.blood_pressure_Share)))
                Analytics.logEvent("AI_Chat_Share_Click", false)
            }
            1 -> {
                val adapter = first as TorviMexFaqAdapter
                val entity = second as TorviMexFaqEntity
                // Assigning value publishes the tapped entity to the adapter's observers. This
                // must run on the main thread. LiveData dispatches every assignment, so tapping
                // the same entry twice delivers it twice.
                adapter.eventHolder.liveData.value = entity
            }
            2 -> {
                // Network state changed while a BaseActivity is observing it
                val lastConnected = first as Ref.BooleanRef
                val activity = second as BaseActivity<*, *>
                val state = arg as NetworkState
                DebugLog.d("createObserver NetworkStateManager " + state.isConnected)
                val wasConnected = lastConnected.element
                val connected = state.isConnected
                // Worked example: element is true, the event reports false and DebugUtils also
                // reports false. NotNetActivity opens and element becomes false. A second event
                // reporting false then matches element, so nothing happens.
                if (wasConnected != connected) {
                    // The offline screen opens only when the event and DebugUtils both report no
                    // connection. Any other change counts as a reconnect: it restarts through
                    // SplashActivity when MainActivity.sPaused is set, and otherwise
                    // just closes NotNetActivity.
                    if (!connected && !DebugUtils.isNetworkConnected(activity)) {
                        ActivityNavigator.open(activity, NotNetActivity::class)
                    } else if (!MainActivity.sPaused) {
                        ActivityStack.finish(NotNetActivity::class.java)
                    } else {
                        ActivityNavigator.open(activity, SplashActivity::class)
                    }
                    // Stores DebugUtils.isNetworkConnected(activity) rather than state.isConnected, so the next
                    // change is measured against what the device reports, not against the event.
                    lastConnected.element = DebugUtils.isNetworkConnected(activity)
                }
            }
            3 -> {
                val dialog = first as CommonBottomScrollListDialog
                val binding = second as DialogCommonBottomScrollListBinding
                // The dialog is dismissed first, and the callback then gets the item at the
                // wheel's current position. A position outside dialog.list throws before the
                // callback runs.
                dialog.dismiss()
                val position = binding.wheelView.currentPosition
                dialog.onClick.invoke(dialog.list[position])
            }
            5 -> {
                val lastMediaId = first as Ref.ObjectRef<Any?>
                val adapter = second as MusicPlaylistAdapter
                val event = arg as PlaybackEvent
                // Both conditions must hold before anything changes. If the media id changes while
                // playback is paused, element keeps the old id. The first event that arrives while
                // playing then still counts as a change and refreshes the list.
                if (lastMediaId.element != event.mediaId && MusicPlayer.isPlaying()) {
                    lastMediaId.element = event.mediaId
                    adapter.notifyDataSetChanged()
                }
            }
            6 -> {
                val dialog = first as MusicPlaylistBottomDialog
                val binding = second as ItemMusicPlaylistDialogHeaderBinding
                val mode = arg as MusicTimerOption
                // The mode is saved before the events go out, so listeners that read AppPrefs
                // see the new value. Each event is keyed by its class's fully qualified name.
                AppPrefs.setMusicTimerType(mode.name)
                val modeEvent = MusicTimerChangeEvent()
                val core = ApplicationScopeViewModelProvider.a()
                val name = MusicTimerChangeEvent::class.java.name
                core.d(name, modeEvent)
                // The header is updated between the two events, so MusicTimeUpdateEvent goes out
                // after the header already shows the new mode.
                dialog.updateHeader(binding, mode)
                val playlistEvent = MusicTimeUpdateEvent()
                val core1 = ApplicationScopeViewModelProvider.a()
                val name1 = MusicTimeUpdateEvent::class.java.name
                core1.d(name1, playlistEvent)
            }
            7 -> {
                val dialog = first as ScoreGuideThreeDialog
                val binding = second as DialogScoreThreeGuideBinding
                // The close callback is cleared before submitting and dismissing, so afterwards
                // the dialog holds none. The trimmed text is reported, as the dialog's own confirm
                // button does.
                dialog.dismissListener = null
                val onSubmit = dialog.callback
                // The callback receives the text with leading and trailing whitespace removed.
                // Input made only of spaces arrives as an empty string.
                onSubmit.invoke(binding.editText.text.toString().trim())
                dialog.dismiss()
            }
            8 -> {
                val fragment = first as StepTargetCompleteDialog
                val binding = second as DialogStepTargetCompleteBinding
                Analytics.logEvent("Sum_StepGoalAchieveDialoge_Share_Click", false)
                val clContent: View = binding.clContent
                // The bitmap copies the content view at its current laid-out size.
                // Bitmap.createBitmap throws IllegalArgumentException when the width or height is
                // 0, which happens before the view has been measured.
                val bitmap = Bitmap.createBitmap(clContent.width, clContent.height, Bitmap.Config.ARGB_8888)
                clContent.draw(Canvas(bitmap))
                if (bitmap != null) {
                    val appName = fragment.getString(R.string.pressure_app_name)
                    // The file name is the app name, an underscore, the formatted current date and
                    // ".png", joined in that order.
                    val fileName = com.mbridge.msdk.video.signal.communication.CommonUtils.concat(appName, "_",
                        DateFormats.formatMillis(System.currentTimeMillis(), "yyy-MM-dd"), ".png")
                    val context = fragment.context
                    // The image is saved and shared only while the dialog fragment has a context.
                    // A detached fragment skips both steps silently.
                    if (context != null) {
                        fragment.startActivity(com.bumptech.glide.UiHelpers.shareImageChooser(context,
                            com.bumptech.glide.UiHelpers.saveShareImage(context, bitmap, fileName)))
                    }
                }
            }
            9 -> {
                // Same share flow as branch 8, but it draws the water dialog's content view
                // instead of clContent.
                val fragment = first as WaterTargetCompleteDialog
                val binding = second as DialogWaterTargetCompleteBinding
                Analytics.logEvent("Sum_WaterGoalAchieveDialoge_Share_Click", false)
                val clContent: View = binding.content
                val bitmap = Bitmap.createBitmap(clContent.width, clContent.height, Bitmap.Config.ARGB_8888)
                clContent.draw(Canvas(bitmap))
                if (bitmap != null) {
                    val appName = fragment.getString(R.string.pressure_app_name)
                    val fileName = com.mbridge.msdk.video.signal.communication.CommonUtils.concat(appName, "_",
                        DateFormats.formatMillis(System.currentTimeMillis(), "yyy-MM-dd"), ".png")
                    val context = fragment.context
                    if (context != null) {
                        fragment.startActivity(com.bumptech.glide.UiHelpers.shareImageChooser(context,
                            com.bumptech.glide.UiHelpers.saveShareImage(context, bitmap, fileName)))
                    }
                }
            }
            10 -> {
                val fragment = first as BloodGlucoseRecordFragment
                val binding = second as FragmentBloodGlucoseRecordBinding
                val value = fragment.viewModel.recordsLiveData.value
                // The add button works as a toggle only when records exist and the host is
                // MainActivity. In every other case it opens the record details screen from the
                // HOME entry.
                if (value != null && value.hasData && fragment.hostActivity is MainActivity) {
                    Analytics.logEvent("BS_Home_Add_Click", false)
                    val addView: MeasureAddView = binding.viewMeasureAdd
                    val expanded = addView.animated
                    val addButton: View = binding.ivAdd
                    // The button angle mirrors the menu. At 45 degrees the menu is open and the
                    // next tap closes it, and back at 0 it is closed.
                    if (expanded) {
                        addButton.animate().rotation(0.0f)
                        addView.animateOut()
                    } else {
                        addButton.animate().rotation(45.0f)
                        addView.setup(MeasureType.Sugar, MeasureMenuCallback(fragment, binding, 1))
                    }
                } else {
                    // The records are read again only to choose the analytics event. A tap with no
                    // data is logged as a guide tap instead of a home tap.
                    val value1 = fragment.viewModel.recordsLiveData.value
                    if (value1 != null && value1.hasData) {
                        Analytics.logEvent("BS_Home_Add_Click", false)
                    } else {
                        Analytics.logEvent("BS_Guid_Add_Click", false)
                    }
                    BloodGlucoseRecordDetailsActivity.start(fragment.hostActivity, GlucoseEntry.HOME)
                }
            }
            11 -> {
                val fragment = first as BloodGlucoseRecordFragment
                val list = second as List<*>
                val index = arg as Int
                Analytics.logEvent("BS_Home_State_Save_Click", false)
                // Index 0 stands for "All" unless the list holds a single status
                val status: GlucoseStatus? = if (list.size == 1) {
                    list[index] as GlucoseStatus
                } else if (index == 0) {
                    null
                } else {
                    list[index - 1] as GlucoseStatus
                }
                // The chosen status is stored on the fragment, null meaning no filter, before
                // loadRecords runs, so the reload uses the new selection.
                fragment.timeRange = status
                val binding = fragment.statusBinding
                val tvStatus = binding.tvStatus
                // The label shows the status name resource, or the "All" string when status is
                // null. The safe call skips the label when tvStatus is null.
                tvStatus?.setText(if (status != null) status.nameRes else R.string.blood_pressure_All1)
                fragment.loadRecords()
            }
            12 -> {
                val fragment = first as HeartRateRecordFragment
                val binding = second as FragmentHeartRateRecordBinding
                val value = fragment.viewModel.barEntriesData.value
                // Same toggle rule as branch 10, using the heart-rate bar data and
                // MeasureType.HeartRate.
                if (value != null && value.hasData && fragment.hostActivity is MainActivity) {
                    Analytics.logEvent("HR_ListPage_Add_Click", false)
                    val addView: MeasureAddView = binding.measureAddView
                    val expanded = addView.animated
                    val addButton: View = binding.addButton
                    if (expanded) {
                        addButton.animate().rotation(0.0f)
                        addView.animateOut()
                    } else {
                        addButton.animate().rotation(45.0f)
                        addView.setup(MeasureType.HeartRate, MeasureMenuCallback(fragment, binding, 2))
                    }
                } else {
                    // In this branch the heart-rate screen starts before the analytics event is
                    // chosen. The event depends on whether bar data exists.
                    HeartRateActivity.start(fragment.hostActivity, HeartRateEntry.LIST)
                    val value1 = fragment.viewModel.barEntriesData.value
                    if (value1 != null && value1.hasData) {
                        Analytics.logEvent("HR_ListPage_Add_Click", false)
                    } else {
                        Analytics.logEvent("HR_ListPage_Empty_Add_Click", false)
                    }
                }
            }
            13 -> {
                val fragment = first as HeartRateRecordFragment
                val list = second as List<*>
                val index = arg as Int
                // Index 0 stands for "All" unless the list holds a single status
                val status: HeartRateStatus? = if (list.size == 1) {
                    list[index] as HeartRateStatus
                } else if (index == 0) {
                    null
                } else {
                    list[index - 1] as HeartRateStatus
                }
                fragment.selectedDate = status
                val binding = fragment.statusBinding
                val tvStatus = binding.tvStatus
                tvStatus?.setText(if (status != null) status.nameRes else R.string.blood_pressure_All1)
                fragment.refreshData()
                // The event is logged only after refreshData has been called, unlike branch 11,
                // which logs before it changes the filter.
                Analytics.logEvent("HR_ListPage_State_Save_Click", false)
            }
            14 -> {
                val lastMediaId = first as Ref.ObjectRef<Any?>
                val fragment = second as HealthFragment
                val event = arg as PlaybackEvent
                // Same gate as branch 5: the sleep bed view updates only for a new media id that
                // arrives while the player is playing.
                if (lastMediaId.element != event.mediaId && MusicPlayer.isPlaying()) {
                    lastMediaId.element = event.mediaId
                    fragment.updateSleepBed(true)
                }
            }
            15 -> {
                val fragment = first as MeFragment
                val items = second as Array<MeMenuItem>
                val index = arg as Int
                // Export runs in the fragment's lifecycleScope, so leaving the fragment's
                // lifecycle cancels an export still in progress.
                fragment.lifecycleScope.launch { exportData(fragment, items, index) }
            }
            16 -> {
                val fragment = first as MeFragment
                val function = second as (Boolean) -> Unit
                val checked = arg as Boolean
                // The switch state and the result callback are handed to MeSwitchJob, which runs
                // as the coroutine body in the fragment's lifecycleScope.
                fragment.lifecycleScope.launch(block = MeSwitchJob(fragment, checked, function, null))
            }
            17 -> {
                val binding = first as FragmentMainBinding
                val fragment = second as PressureFragment
                // Three paths. A hidden add guide with MainActivity as host toggles the measure
                // menu. A visible guide opens AddPressureActivity as AddGuide. Otherwise it opens
                // as Tracker.
                if (binding.addGuide.root.visibility != View.VISIBLE && fragment.hostActivity is MainActivity) {
                    Analytics.logEvent("BP_Home_Add_Click", false)
                    val addView: MeasureAddView = binding.measureAddView
                    val expanded = addView.animated
                    val addButton: View = binding.addButton
                    if (expanded) {
                        addButton.animate().rotation(0.0f)
                        addView.animateOut()
                    } else {
                        addButton.animate().rotation(45.0f)
                        addView.setup(MeasureType.Pressure, MeasureMenuCallback(fragment, binding, 3))
                    }
                } else if (binding.addGuide.root.visibility == View.VISIBLE) {
                    Analytics.logEvent("BP_Guid_Add_Click", false)
                    AddPressureActivity.start(fragment.hostActivity, PressureEntry.AddGuide, null)
                } else {
                    Analytics.logEvent("BP_Home_Add_Click", false)
                    AddPressureActivity.start(fragment.hostActivity, PressureEntry.Tracker, null)
                }
            }
            18 -> {
                val lastMediaId = first as Ref.ObjectRef<Any?>
                val view = second as PlayControlView
                val event = arg as PlaybackEvent
                // Same gate as branches 5 and 14, applied to the play control view.
                if (lastMediaId.element != event.mediaId && MusicPlayer.isPlaying()) {
                    lastMediaId.element = event.mediaId
                    view.updatePlayState(true)
                }
            }
            19 -> {
                val fragment = first as RecipeFragment
                val binding = second as FragmentRecipeBinding
                val recipeBinding = fragment.binding
                // The refresh spinner is shown through fragment.binding, which may be null.
                // resetList still runs with the binding captured in second.
                if (recipeBinding != null) {
                    val swipeRefresh = recipeBinding.swipeRefresh
                    swipeRefresh?.isRefreshing = true
                }
                fragment.resetList(binding)
            }
            20 -> {
                val lastMediaId = first as Ref.ObjectRef<Any?>
                val activity = second as StoryDetailsActivity
                val event = arg as PlaybackEvent
                // Unlike branches 5, 14 and 18, a new media id is recorded whether or not the
                // player is playing. Example: a new id while playing updates the state to playing
                // and clears playbackStarted. The same id while playing only resumes progress. The
                // same id while paused does nothing.
                if (lastMediaId.element != event.mediaId) {
                    lastMediaId.element = event.mediaId
                    activity.updatePlayState(MusicPlayer.isPlaying())
                    if (MusicPlayer.isPlaying()) {
                        activity.playbackStarted = false
                    }
                } else if (MusicPlayer.isPlaying()) {
                    activity.resumeProgress()
                }
            }
            21 -> {
                val function = first as (Long) -> Unit
                val binding = second as LayoutMeasureAttrBinding
                val time = arg as Long
                // The callback gets the chosen time before the label changes. The label formats
                // the same milliseconds as full year, month name, day and 24-hour time.
                function.invoke(time)
                val tvTime = binding.tvTime
                tvTime.text = DateFormats.formatDateWithPattern(Date(time), "yyyy MMM dd HH:mm")
            }
            22 -> {
                val url = first as String
                val view = second as SourceInfoView
                // The action string is the value of Intent.ACTION_VIEW. Uri.parse does not
                // validate the URL. If no installed app can handle the URI, startActivity throws
                // ActivityNotFoundException.
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse(url)
                view.context.startActivity(intent)
            }
            23 -> {
                val model = first as SettingsViewModel
                val function = second as (Boolean) -> Unit
                val checked = arg as Boolean
                // The job runs on the main dispatcher inside viewModelScope, so it is cancelled
                // when the ViewModel is cleared.
                model.viewModelScope.launch(Dispatchers.Main, block = SettingsSwitchJob(checked, function, null))
            }
            else -> {
                // Captured as a Ref so its element can be set after this callback is built. It
                // must hold a () -> Unit by the time a null result arrives, or the cast below
                // fails.
                val onNull = first as Ref.ObjectRef<Any?>
                val function = second as (Boolean) -> Unit
                // A null result runs the action stored in the Ref. Any Boolean is passed to the
                // callback unchanged.
                val result = arg as Boolean?
                if (result == null) {
                    (onNull.element as () -> Unit).invoke()
                } else {
                    function.invoke(result)
                }
            }
        }
        // Every branch returns Unit, so callers of this Function1 only get the side effects of the
        // branch that ran.
        return Unit
    }
}
