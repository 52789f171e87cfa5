/*
 * Packs one deferred action into a Runnable: whoever builds it stores an integer kind and two
 * untyped objects, and run later casts those objects back to the types that kind expects and
 * carries the action out. Most kinds act on a screen that already exists, such as finishing a
 * record-details activity into a result screen, selecting a pager page, wiring a shared-element
 * enter transition, blurring a snapshot of an ad view, or showing the soft keyboard. Other kinds
 * save a pressure record or publish subscription plans on a coroutine, notify font or constraint
 * listeners, or refresh an access token. Each instance reads only its own three fields and keeps
 * no state between runs.
 */
package androidx.browser.trusted

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.transition.ChangeBounds
import android.transition.ChangeTransform
import android.transition.Fade
import android.transition.TransitionSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker

import logging.AppLogger

import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityMainBinding
import com.fentevan.health.databinding.ActivityNewsDetailsBinding
import com.fentevan.health.databinding.ActivityScienceDescBinding
import com.fentevan.health.databinding.ActivitySleepFaqDetailBinding
import com.fentevan.health.databinding.DialogTorviMexEvaluateBinding
import com.fentevan.health.databinding.FragmentRealtimeInfoBinding
import com.fentevan.health.db.entity.ArticlesEntity
import com.fentevan.health.db.entity.BloodGlucoseEntity
import com.fentevan.health.db.entity.BloodPressureEntity
import com.fentevan.health.db.entity.HeartRateEntity
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.DataType
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.network.entity.resp.SleepArticles
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.fentevan.health.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.activity.news.NewsDetailsActivity
import com.fentevan.health.ui.activity.news.ScienceBaseDetailActivity
import com.fentevan.health.ui.activity.pressure.AddPressureActivity
import com.fentevan.health.ui.activity.result.HeartRateResultActivity
import com.fentevan.health.ui.activity.result.MeasureResultActivity
import com.fentevan.health.ui.activity.result.SugarResultActivity
import com.fentevan.health.ui.activity.sleep.SleepFaqDetailActivity
import com.fentevan.health.ui.adapter.BaseDataAdapter
import com.fentevan.health.ui.dialog.torvimex.TorviMexEvaluateDialog
import com.fentevan.health.ui.fragment.home.RealTimeInfoFragment
import com.fentevan.health.ui.story.StoryFragment
import com.fentevan.health.ui.viewmodel.PressureModel
import com.fentevan.health.ui.viewmodel.SubscribeViewModel
import com.fentevan.health.ui.widget.torvimex.TorviMexInputPanel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.tencent.mmkv.MMKV

import app.settings.AppPrefs
import app.kv.MmkvStore
import app.msg.JsonParser
import app.sleep.SleepListAdapter
import app.me.handlers.NewsCategory
import app.mainflow.EventName
import app.event.FlowEvent
import app.event.NewsTabEvent
import app.news2.SelfRemovingTransitionListener
import app.remoteconfig.RemoteConfigHelper
import app.coroutine.SavePressureRecord
import coroutine.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import app.coroutine.SubscribePlansPublisher

/**
 * Runnable that performs one of several deferred callbacks, chosen by [kind],
 * with the captured objects [first] and [second].
 */
class DeferredCallbackRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {
    /**
     * Each case casts first and second to its own fixed types, so the kind chosen when building this object
     * must match what was stored. A mismatch throws ClassCastException when the task runs, not
     * when it is built.
     */
    override fun run() {
        when (kind) {
            // These kinds fall into an empty branch, so run returns at once and neither captured
            // object is read or cast.
            0, 1, 3, 4, 5, 6, 8, 9, 10, 11, 12, 13, 14, 15 -> {} // the libraries' own lambdas, built by no file here: DeferredCallbackRunnableLibraryCopies.kt
            // first is the callback and second the font it receives; onFontRetrieved is called on
            // whatever thread runs this task.
            2 -> {
                (first as ResourcesCompat.FontCallback).onFontRetrieved(second as Typeface)
            }
            // The tracker cast sits inside the loop, so it is evaluated once per listener and
            // state is read afresh each time; with an empty list second is never cast at all, and
            // a second of any type passes without error.
            7 -> {
                // Also reversed: first carries the list and second the tracker.
                @Suppress("UNCHECKED_CAST")
                (first as List<ConstraintListener<Any?>>).forEach { it.onConstraintChanged((second as ConstraintTracker<Any?>).state) }
            }
            16 -> {
                // A null entity means there is no measurement to show, and the activity only
                // finishes; a non-null entity is first turned into JSON under key_data and handed
                // to the glucose result screen.
                val entity: BloodGlucoseEntity? = first as BloodGlucoseEntity?
                val activity: BloodGlucoseRecordDetailsActivity = second as BloodGlucoseRecordDetailsActivity
                (BloodGlucoseRecordDetailsActivity.DEFAULT_VALUE)
                if (entity != null) {
                    (MeasureResultActivity.DEFAULT_STATE)
                    val intent = Intent()
                    intent.setClass(activity, SugarResultActivity::class.java)
                    intent.putExtra(
                        /* name = */ "key_data",
                        /* value = */ JsonParser.instance().toJson(entity)
                    )
                    activity.startActivity(intent)
                }
                // finish runs on both paths here, unlike kind 17, which leaves the heart-rate
                // details activity open when its entity is null.
                activity.finish()
            }
            17 -> {
                val entity: HeartRateEntity? = first as HeartRateEntity?
                val activity: HeartRateRecordDetailsActivity = second as HeartRateRecordDetailsActivity
                (HeartRateRecordDetailsActivity.DEFAULT_VALUE)
                // Only a non-null entity does anything here: it goes to the heart-rate result
                // screen as JSON under key_data, and the details activity then finishes.
                if (entity != null) {
                    (MeasureResultActivity.DEFAULT_STATE)
                    val intent = Intent()
                    intent.setClass(activity, HeartRateResultActivity::class.java)
                    intent.putExtra(
                        /* name = */ "key_data",
                        /* value = */ JsonParser.instance().toJson(entity)
                    )
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            18 -> {
                val activity: MainActivity = first as MainActivity
                val flowEvent: FlowEvent = second as FlowEvent
                (MainActivity.sPaused)
                val binding: ActivityMainBinding = activity.binding
                // tabIndex maps the event's tab to a pager page, and assigning currentItem moves
                // the ViewPager2 to that page before any follow-up event is posted.
                val index: Int = activity.tabIndex(flowEvent.tab)
                binding.navHostContainer.currentItem = index
                // The news tab event goes on the application-wide bus, keyed by the NewsTabEvent
                // class name, only when the flow event names one; EventName.None switches the page
                // and posts nothing.
                if (flowEvent.eventName != EventName.None) {
                    val event = NewsTabEvent(flowEvent.eventName)
                    ApplicationScopeViewModelProvider.getEventBusCore().postEvent(NewsTabEvent::class.java.name, event)
                }
            }
            19 -> {
                val binding: ActivityNewsDetailsBinding = first as ActivityNewsDetailsBinding
                val activity: NewsDetailsActivity = second as NewsDetailsActivity
                val companion = NewsDetailsActivity.Companion
                // Last image or video entry in the detail list; row 1 when there is none.
                var position: Int = 1
                // The loop keeps overwriting position, so the last matching row wins: rows typed
                // [Text, Image, Text, Video] give 3, and a list with no image or video leaves it
                // at 1.
                activity.adapter.data.forEachIndexed { index: Int, bean: InfoDetailBean<*> ->
                    if (bean.type == DataType.Data_Image || bean.type == DataType.Data_Video) {
                        position = index
                    }
                }
                val layoutManager = binding.recyclerView.getLayoutManager()
                // findViewByPosition only returns rows that are laid out at this moment, so a
                // target row that is off screen or not yet bound yields null and the whole setup
                // below is skipped, including startPostponedEnterTransition.
                val viewByPosition: View? = layoutManager?.findViewByPosition(position)
                val imageView: View? = if (layoutManager != null && viewByPosition != null) viewByPosition.findViewById<View>(R.id.iv_image) else null
                if (imageView != null) {
                    AppLogger.log("ActivityScienceDescBinding transition", "PressureLog")
                    val news: NewsEntity? = activity.news
                    // The name joins a fixed prefix and the news id; Kotlin writes a null id as
                    // the text null, so every activity without news gets the same name.
                    ViewCompat.setTransitionName(imageView, "transitionName" + (if (news != null) news.newsId else null))
                    activity.getWindow().setEnterTransition(Fade())
                    activity.getWindow().setExitTransition(Fade())
                    // One set of ChangeBounds and ChangeTransform, limited to the image view,
                    // serves as both the shared-element enter and exit transition, while the rest
                    // of the window fades.
                    val transitionSet = TransitionSet()
                    transitionSet.addTransition(ChangeBounds())
                    transitionSet.addTransition(ChangeTransform())
                    transitionSet.addTarget(imageView)
                    activity.getWindow().setSharedElementEnterTransition(transitionSet)
                    activity.getWindow().setSharedElementExitTransition(transitionSet)
                    // The listener goes on the transition read back from the window rather than on
                    // transitionSet, and only when the window returns one.
                    val sharedElementEnterTransition = activity.getWindow().getSharedElementEnterTransition()
                    if (sharedElementEnterTransition != null) {
                        sharedElementEnterTransition.addListener(SelfRemovingTransitionListener(0))
                    }
                    // Called last, once every transition is in place, so the postponed enter
                    // animation starts with the finished setup.
                    activity.startPostponedEnterTransition()
                }
            }
            20 -> {
                val binding: ActivityScienceDescBinding = first as ActivityScienceDescBinding
                val activity: ScienceBaseDetailActivity = second as ScienceBaseDetailActivity
                val companion = ScienceBaseDetailActivity.Companion
                val layoutManager = binding.recyclerView.getLayoutManager()
                // Same sequence as kind 19, but the shared element is always iv_bg in row 0 and
                // the name uses the article id; if row 0 is not laid out, nothing happens.
                val viewByPosition: View? = layoutManager?.findViewByPosition(0)
                val firstImageView: View? = if (layoutManager != null && viewByPosition != null) viewByPosition.findViewById<View>(R.id.iv_bg) else null
                if (firstImageView != null) {
                    AppLogger.log("ActivityScienceDescBinding transition", "PressureLog")
                    val article: ArticlesEntity? = activity.article
                    ViewCompat.setTransitionName(firstImageView, "transitionName" + (if (article != null) article.id else null))
                    activity.getWindow().setEnterTransition(Fade())
                    activity.getWindow().setExitTransition(Fade())
                    val transitionSet = TransitionSet()
                    transitionSet.addTransition(ChangeBounds())
                    transitionSet.addTransition(ChangeTransform())
                    transitionSet.addTarget(firstImageView)
                    activity.getWindow().setSharedElementEnterTransition(transitionSet)
                    activity.getWindow().setSharedElementExitTransition(transitionSet)
                    val sharedElementEnterTransition = activity.getWindow().getSharedElementEnterTransition()
                    if (sharedElementEnterTransition != null) {
                        sharedElementEnterTransition.addListener(SelfRemovingTransitionListener(1))
                    }
                    activity.startPostponedEnterTransition()
                }
            }
            21 -> {
                val activity: AddPressureActivity = first as AddPressureActivity
                val bloodPressureEntity: BloodPressureEntity = second as BloodPressureEntity
                // Editing an existing record sets syncStatus to 2 before the save; a new record
                // keeps whatever status it was built with.
                if (activity.isEditing) {
                    bloodPressureEntity.syncStatus = 2
                }
                val model: PressureModel = activity.viewModel
                val token = AppPrefs.fcmToken
                // Marks the pressure feature as used, in the store from MmkvStore or in the
                // default MMKV instance when that is null; any failure is printed and swallowed so
                // the save below still starts.
                try {
                    (MmkvStore.mmkv
                        ?: MMKV.defaultMMKV()).encode("key_use_pressure", true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The save runs on the IO dispatcher inside the view model's scope, so it leaves
                // the calling thread free and is cancelled together with that scope.
                CoroutineLauncher.launch(model.viewModelScope, Dispatchers.IO) { SavePressureRecord(bloodPressureEntity, model).save() }
            }
            22 -> {
                val binding: ActivitySleepFaqDetailBinding = first as ActivitySleepFaqDetailBinding
                val activity: SleepFaqDetailActivity = second as SleepFaqDetailActivity
                (SleepFaqDetailActivity.isTransitionEnabled)
                val layoutManager = binding.recyclerView.getLayoutManager()
                val viewByPosition: View? = layoutManager?.findViewByPosition(0)
                // Same sequence as kind 20, using the sleep article's id and listener argument 3;
                // only iv_bg in row 0 is animated.
                val bgView: View? = if (layoutManager != null && viewByPosition != null) viewByPosition.findViewById<View>(R.id.iv_bg) else null
                if (bgView != null) {
                    AppLogger.log("ActivitySleepFaqDetailBinding transition", "PressureLog")
                    val article: SleepArticles? = activity.article
                    ViewCompat.setTransitionName(bgView, "transitionName" + (if (article != null) article.id else null))
                    activity.getWindow().setEnterTransition(Fade())
                    activity.getWindow().setExitTransition(Fade())
                    val transitionSet = TransitionSet()
                    transitionSet.addTransition(ChangeBounds())
                    transitionSet.addTransition(ChangeTransform())
                    transitionSet.addTarget(bgView)
                    activity.getWindow().setSharedElementEnterTransition(transitionSet)
                    activity.getWindow().setSharedElementExitTransition(transitionSet)
                    val sharedElementEnterTransition = activity.getWindow().getSharedElementEnterTransition()
                    if (sharedElementEnterTransition != null) {
                        sharedElementEnterTransition.addListener(SelfRemovingTransitionListener(3))
                    }
                    activity.startPostponedEnterTransition()
                }
            }
            23 -> {
                val holder: BaseViewHolder = first as BaseViewHolder
                val adapter: BaseDataAdapter<*, *> = second as BaseDataAdapter<*, *>
                var bitmap: Bitmap? = null
                // Every step of this case sits inside one try, so a missing view id or a failed
                // blur ends the case silently and leaves iv_bg as it was.
                try {
                    val mediaView = holder.getView<View>(com.ads.base.R.id.ad_icon_media)
                    // Snapshot of the ad media view; stays null when it has no size or drawing fails.
                    try {
                        // A view with zero width or height is skipped, since Bitmap.createBitmap
                        // rejects zero sizes; a 100 by 60 view gives a 6,000-pixel ARGB_8888
                        // bitmap of 24,000 bytes.
                        if (mediaView.getWidth() != 0 && mediaView.getHeight() != 0) {
                            val snapshot = Bitmap.createBitmap(mediaView.getWidth(), mediaView.getHeight(), Bitmap.Config.ARGB_8888)
                            mediaView.draw(Canvas(snapshot))
                            bitmap = snapshot
                        }
                    } catch (ignored: Exception) { }
                    val ivBg = holder.getView<ImageView>(com.ads.base.R.id.iv_bg)
                    // blurredCopy receives the snapshot, or null when the view had no size or
                    // drawing it failed.
                    ivBg.setImageBitmap(com.bumptech.glide.UiHelpers.blurredCopy(adapter.context, bitmap))
                } catch (ignored: Exception) { }
            }
            24 -> {
                val dialog: TorviMexEvaluateDialog = first as TorviMexEvaluateDialog
                val binding: DialogTorviMexEvaluateBinding = second as DialogTorviMexEvaluateBinding
                (TorviMexEvaluateDialog.defaultCode)
                val currentDialog: Dialog? = dialog.getDialog()
                // The keyboard opens only while the fragment is added and its dialog either is
                // showing or has not been created; a dialog that exists but is hidden, or a
                // fragment already removed, leaves the input alone.
                if (!(currentDialog != null && !currentDialog.isShowing()) && dialog.isAdded) {
                    val context: Context = binding.getRoot().getContext()
                    val etInput = binding.etInput
                    etInput.isFocusable = true
                    etInput.isFocusableInTouchMode = true
                    // The field is made focusable and given focus first, because showSoftInput
                    // works on the view that currently holds focus.
                    etInput.requestFocus()
                    // input_method is the standard input-method service name; the cast below
                    // throws if the service comes back null.
                    val systemService: Any? = context.getSystemService("input_method")
                    (systemService as InputMethodManager).showSoftInput(etInput, 0)
                }
            }
            25 -> {
                val fragment: RealTimeInfoFragment = first as RealTimeInfoFragment
                val binding: FragmentRealtimeInfoBinding = second as FragmentRealtimeInfoBinding
                // Runs only on the fragment's first load; later runs of this kind do nothing.
                if (fragment.firstLoad) {
                    val pager: ViewPager2 = binding.navHostContainer
                    val categories = ArrayList<NewsCategory>()
                    categories.add(NewsCategory.Science)
                    if (RemoteConfigHelper.isNewsVisible()) {
                        categories.add(NewsCategory.Health)
                        categories.add(NewsCategory.Hot)
                    }
                    if (RemoteConfigHelper.isRecipeCountryAllowed()) {
                        categories.add(NewsCategory.Recipe)
                    }
                    // Science is always added first, so its index is 0 whatever the remote flags
                    // say; Health, Hot and Recipe only change the length of the list.
                    pager.currentItem = categories.toTypedArray().indexOf(NewsCategory.Science)
                }
            }
            26 -> {
                val adapter: SleepListAdapter = first as SleepListAdapter
                val fragment: StoryFragment = second as StoryFragment
                (StoryFragment.DEFAULT_VALUE)
                // binding!! throws NullPointerException if the fragment's binding is null when
                // this runs.
                val recyclerView: RecyclerView = fragment.binding!!.viewRecycler
                adapter.registerCheckADShow(recyclerView)
            }
            27 -> {
                val model: SubscribeViewModel = first as SubscribeViewModel
                val list: ArrayList<*> = second as ArrayList<*>
                val scope = model.viewModelScope
                (Dispatchers.Default)
                // Publishing the plan list is handed to CoroutineLauncher on the main dispatcher
                // in the view model's scope, so it never starts once that scope is cancelled.
                CoroutineLauncher.launch(scope, Dispatchers.Main, 0, SubscribePlansPublisher(model, list, null), 2)
            }
            28 -> {
                val panel: TorviMexInputPanel = first as TorviMexInputPanel
                val s: String = second as String
                (TorviMexInputPanel.DEFAULT_VALUE)
                // The string goes straight into the panel's input text value; the String cast
                // throws for a null or non-String second.
                panel.ui.inputText.value = s
            }
            else -> {
                // This branch runs for every kind outside 0 to 28.
                val manager = first as com.facebook.AccessTokenManager
                // second is used only for this check before the manager refreshes the current token.
                checkNotNull(second)
                (com.facebook.AccessTokenManager.Companion)
                // A null callback is passed, so nothing reports the outcome of the refresh back to
                // this task.
                manager.refreshCurrentAccessToken(null)
            }
        }
    }

}
