/*
 * Routes many callbacks through one class. Each instance holds an eventType code, and invoke casts
 * its argument to the type that code expects, then acts on the MainActivity it holds. Code 2
 * handles dialog-priority events: most of its steps either show a guide, dialog or check, or call
 * GuideFlow.showNext to move the chain on. Codes 4, 7 and 8 update bottom bar tab views, and code
 * 3 posts work onto the pager container. Code 1 creates a handler with code 10, so the third score
 * dialog's rating comes back into this class. Suspending work runs in the activity's
 * lifecycleScope, which is cancelled when the activity is destroyed.
 */
package app.mainflow

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.fentevan.health.R
import com.fentevan.health.ui.activity.SplashSecondBaseActivity
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.dialog.ScoreGuideSecondDialog
import com.fentevan.health.ui.dialog.ScoreGuideThreeDialog
import com.fentevan.health.ui.dialog.StepTargetCompleteDialog
import com.facebook.applinks.AppLinkData
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import ad.bid.AppHelper.Companion.startTorviMexChat as openTorviMexChat
import app.connection.AppContext
import app.network.api.UserSession
import app.callbacks.ActionCallback
import app.settings.AppPrefs as AppConfig
import app.util2.DateUtil as DateUtils
import app.deeplink.AdLoadController as DeepLinkRouter
import app.event.InfoEvent as CheckTabRedEvent
import app.event.CheckUpdateEvent as DialogPriorityEvent
import app.event.LogoutEvent as BillingStateEvent
import logging.AppLogger as LogUtil
import app.event.BooleanEvent as NewsRefreshEvent
import app.events.TabRedDotEvent
import app.event.FlowEvent as TabSelectEvent
import app.guide.GuideStep as AdLoadController
import app.guide.GuideFlow
import app.mainflow.ModuleType as MainTab
import app.callbacks.ActionCallback as ActionHandler
import app.linkhandlers.DeferredLinkHandler
import app.listeners.ResultForwarder
import app.news.NewsHelper
import app.kv.MmkvStore as PrefsStore
import app.screen.ActivityHelper
import app.steps.StepCountManager as StepCounter
import app.support.MainSupport
import widget.IconTextView as MainTabTitleView
import app.msg.ToastUtil as ToastUtils
import app.loading.showForActivity
import app.update.UpdateChecker
import app.upgrade.UpgradeManager
import com.fentevan.health.model.CheckVersionInfo

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each instance serves one observer or callback. eventType is fixed at construction, so a given
 * instance always takes the same branch of invoke.
 */
class MainEventHandler(
    private val activity: MainActivity,
    private val eventType: Int
) : Function1<Any?, Unit> {

    /**
     * The expected argument type depends on eventType. An argument of another type throws
     * ClassCastException, and a null argument fails every non-null cast, for example arg as Int
     * under code 1.
     */
    override fun invoke(arg: Any?) {
        when (eventType) {
            0 -> {
                val any = arg as View

                // Code 0 takes a View argument and passes only the activity on to
                // openTorviMexChat.
                openTorviMexChat(activity) }

            1 -> {
                val any = arg as Int

                // A value of 5 opens the second score dialog. Any other value, for example 3, is
                // handed to the third score dialog, whose rating result goes to a new handler with
                // code 10.
                if (any == 5) {
                    val fragment = ScoreGuideSecondDialog(androidx.room.BoundLazyInitializer(activity, 17), ActionCallback(4))
                    fragment.showSafely(activity.supportFragmentManager)
                    LogUtil.logWithTag("\u9996\u9875\u5f39\u7a97\u5f15\u5bfc\uff0cactionWait", "PressureLog")
                } else {
                    val fragment = ScoreGuideThreeDialog(any, MainEventHandler(activity, 10), ActionCallback(5))
                    fragment.showSafely(activity.supportFragmentManager)
                } }

            2 -> {
                val any = arg as DialogPriorityEvent
                // The branch is chosen by the step's ordinal, not by the step itself, so
                // reordering the step enum's constants changes which branch runs. Ordinals 6, 8
                // and 9, and any above 12, match no branch and do nothing.
                when (any.step.ordinal) {
                    0 -> {
                        val binding = activity.binding
                        // In this fixed order HOME sits at index 0. The pager therefore jumps to
                        // its first page, and false turns off the smooth scroll animation.
                        val tabs = arrayOf(MainTab.HOME, MainTab.AI, MainTab.NEWS, MainTab.ME)
                        val index = tabs.indexOf(MainTab.HOME)
                        binding.navHostContainer.setCurrentItem(index, false)
                        GuideFlow.showNext(AdLoadController.RESET_MAIN)
                    }

                    1 -> GuideFlow.showNext(AdLoadController.CHECK_INIT)
                    2 -> {
                        // The same onResult is passed to the router, to the finishing callback and
                        // to the forwarder, so every lookup path below reports back through it.
                        val onResult = ActionCallback(6)
                        // deepLinkHandled only gates the analytics events and logs in this branch.
                        // The routing below runs whatever its value.
                        if (SplashSecondBaseActivity.deepLinkHandled) {
                            val bundle = Bundle()
                            FirebaseAnalytics.getInstance(AppContext.get()).logEvent("Start_DeepLink", bundle)
                            MainSupport.log("event Start_DeepLink", "AgentReport")
                        }
                        // A missing key returns the empty default, which sends control to the Play
                        // services branch below.
                        val sharedPreferences = activity.getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE)
                        val deepLink = sharedPreferences.getString("deeplink", "")
                        // The Ref lets the forwarder read the finishing callback that is set on
                        // the next line. That callback is built from the prefs, onResult and the
                        // activity.
                        val finishAction = Ref.ObjectRef<Any>()
                        finishAction.element = androidx.room.TripleBoundCallback(sharedPreferences, onResult, 4, activity)
                        LogUtil.logWithTag("deeplink 1->$deepLink", "DeepLinkRouter")
                        // TextUtils.isEmpty treats both null and an empty string as empty. A
                        // stored link goes to the router, and anything else falls through to the
                        // deferred app link lookup.
                        if (!TextUtils.isEmpty(deepLink)) {
                            if (SplashSecondBaseActivity.deepLinkHandled) {
                                val bundle = Bundle()
                                FirebaseAnalytics.getInstance(AppContext.get()).logEvent("GG_DeepLink_Has_Data", bundle)
                                MainSupport.log("event GG_DeepLink_Has_Data", "AgentReport")
                            }
                            // Only a link different from the last handled one is routed. A repeat
                            // reports false, so the chain moves on.
                            if (deepLink != DeepLinkRouter.storedDeepLink) {
                                if (SplashSecondBaseActivity.deepLinkHandled) {
                                    val bundle = Bundle()
                                    FirebaseAnalytics.getInstance(AppContext.get())
                                        .logEvent("GG_DeepLink_Start_Server", bundle)
                                    MainSupport.log("event GG_DeepLink_Start_Server", "AgentReport")
                                }
                                // The !! cannot fail here because the isEmpty check above has
                                // already ruled out null. onResult receives true as soon as
                                // startServer returns.
                                DeepLinkRouter.startServer(activity, deepLink!!, "GG", onResult)
                                onResult.invoke(true)
                            } else {
                                onResult.invoke(false)
                            }
                        } else {
                            val forwarder = ResultForwarder(24, finishAction, onResult)
                            val instance = GoogleApiAvailability.getInstance()
                            // Only status 0, which is ConnectionResult.SUCCESS, counts as
                            // available. Any other status leaves available false.
                            val status = instance.isGooglePlayServicesAvailable(activity)
                            var available = false
                            if (status == 0) {
                                available = true
                            } else {
                                instance.isUserResolvableError(status)
                            }
                            if (!available) {
                                // When Play services are unavailable, no lookup runs and the
                                // forwarder is invoked at once with null.
                                forwarder.invoke(null)
                            } else {
                                // start time of the deferred app link lookup
                                val startTime = Ref.LongRef()
                                startTime.element = System.currentTimeMillis()
                                val handler = DeferredLinkHandler(forwarder, startTime, 12, activity)
                                // The lookup result arrives later through the handler callback,
                                // not as a return value of this call.
                                AppLinkData.fetchDeferredAppLinkData(activity, handler)
                            }
                        } }

                    // The version request runs on Dispatchers.IO, and versionCheckJob switches
                    // back to Main before it touches the guide or any views.
                    3 -> activity.lifecycleScope.launch(Dispatchers.IO) { runStartupWork() }
                    4 -> MainSupport.showPendingDialog(activity, null)
                    5 -> {
                        LogUtil.logWithTag("MainDialogPriority " + any.step.name, "PressureLog")
                        MainSupport.showPendingPrompt(activity)
                    }
                    // The subscribe guide shows its dialog, so it runs on the main thread.
                    7 -> activity.lifecycleScope.launch { runDialogCheck(activity) }
                    10 -> {
                        LogUtil.log("checkScore " + AppConfig.isShowScoreGuide + " " + AppConfig.launcherAppCount)
                        // Both conditions must hold. On the first launch, when the count is 1, the
                        // score guide is skipped and the chain moves past SCORE.
                        if (AppConfig.isShowScoreGuide && AppConfig.launcherAppCount > 1L) {
                            activity.showScoreGuide()
                        } else {
                            GuideFlow.showNext(AdLoadController.SCORE)
                        }
                    }
                    11 -> {
                        // This is true once the steps reach the target. For example, 8000 steps
                        // against a target of 8000 counts as reached.
                        if (StepCounter.lastSteps >= AppConfig.stepTarget) {
                            // The dialog shows at most once per calendar day. The stored time is
                            // checked, then overwritten before showing; a repeat on the same day
                            // moves the guide chain on.
                            val lastShown = PrefsStore.getLong("StepTargetCompleteDialog_Time", false)
                            if (DateUtils.isSameDay(System.currentTimeMillis(), lastShown)) {
                                GuideFlow.showNext(null)
                                return
                            }
                            PrefsStore.putLong(System.currentTimeMillis(), "StepTargetCompleteDialog_Time", false)
                            val fragment = StepTargetCompleteDialog(ActionHandler(13))
                            fragment.showSafely(activity.supportFragmentManager)
                            // Returning here skips the showNext below, so the chain does not
                            // advance from this branch while the dialog is shown.
                            return
                        }
                        // Below the target no dialog is shown, and the chain moves on at once.
                        GuideFlow.showNext(null)
                    }
                    12 -> {
                        // lifecycleScope's default dispatcher is the main thread. runPendingCheck
                        // calls showNext only after the notice guide returns.
                        activity.lifecycleScope.launch { runPendingCheck(activity) }

                    }
                }

            }

            3 -> {
                val any = arg as TabSelectEvent
                // View.post runs the work on the UI thread after the work already queued there, so
                // an event that arrives during layout or from another thread is still handled in
                // order.
                activity.binding.navHostContainer.post(androidx.browser.trusted.DeferredCallbackRunnable(18, activity, any))
            }

            4 -> {
                val any = arg as TabRedDotEvent
                val navigator = activity.binding.bottomBar.navigator
                if (navigator is CommonNavigator) {
                    // The position comes from the fixed tab order, so NEWS, for example, gives
                    // index 2.
                    val index = arrayOf(MainTab.HOME, MainTab.AI, MainTab.NEWS, MainTab.ME).indexOf(any.tab)
                    val titleView = navigator.getPagerTitleView(index)
                    if (titleView is MainTabTitleView) {
                        // The !! requires the tab layout to contain iv_red and throws if it is
                        // missing. A title view of any other class is left untouched.
                        val redDot = titleView.findViewById<View>(R.id.iv_red)!!
                        redDot.visibility = if (any.visible) View.VISIBLE else View.GONE
                    }
                }
            }

            5 -> {
                // the event of this observer is never created, so this path always fails
                arg!!
                ActivityHelper.update(activity)
                throw NullPointerException()
            }

            6 -> {
                // the event of this observer is never created, so this path always fails
                arg!!
                activity.showForActivity()
            }

            7 -> {
                val any = arg as NewsRefreshEvent
                val navigator = activity.binding.bottomBar.navigator
                if (navigator is CommonNavigator) {
                    val tab = MainTab.NEWS
                    // This branch takes the index from activity.tabIndex, not from the fixed array
                    // that codes 4 and 8 use.
                    val titleView = navigator.getPagerTitleView(activity.tabIndex(tab))
                    if (titleView is MainTabTitleView) {
                        titleView.findViewById<TextView>(R.id.tv_text)!!
                            .setText(activity.getString(if (any.value) R.string.blood_pressure_Refresh else tab.labelRes))
                        val iconView = titleView.findViewById<ImageView>(R.id.iv_icon)!!
                        val refreshing = any.value
                        val icon = if (refreshing) {
                            R.drawable.svg_face_renew
                        } else {
                            // The !! requires the NEWS tab to have an icon resource whenever
                            // refreshing ends.
                            tab.iconRes!!
                        }
                        iconView.setImageResource(icon)
                        if (refreshing) {
                            // The rotation is reset to 0 before animating to 360, so every
                            // refreshing event spins the icon a full turn over 600 ms. Without the
                            // reset, a second event would start at 360 and have nothing to
                            // animate.
                            iconView.rotation = 0.0f
                            iconView.animate().setDuration(600L).rotation(360.0f)
                        }
                    }
                }
            }

            8 -> {
                val any = arg as CheckTabRedEvent
                val navigator = activity.binding.bottomBar.navigator
                if (navigator is CommonNavigator) {
                    val newsTab = MainTab.NEWS
                    val index = arrayOf(MainTab.HOME, MainTab.AI, MainTab.NEWS, MainTab.ME).indexOf(any.module)
                    val titleView = navigator.getPagerTitleView(index)
                    if (titleView is MainTabTitleView) {
                        val redDot = titleView.findViewById<View>(R.id.iv_red)!!
                        // Only the NEWS tab can show its dot, and only while the news red-dot
                        // setting is on and NewsHelper.hasUnread() returns true. Every other
                        // module has its dot hidden.
                        var show = true
                        if (any.module == newsTab) {
                            LogUtil.log("==CheckTabRed= $index")
                            if (!AppConfig.isShowNewsTabRed || !NewsHelper.hasUnread()) {
                                show = false
                            }
                        } else {
                            LogUtil.logWithTag("==CheckTabRed= false", "PressureLog")
                            show = false
                        }
                        redDot.visibility = if (show) View.VISIBLE else View.GONE
                    }
                }
            }

            9 -> {
                val any = arg as BillingStateEvent
                // The lookup returns null when the layout has no view_tip, and then nothing
                // changes. When present, the tip shows only for users who are not VIP.
                val tipView = activity.binding.root.findViewById<View?>(R.id.view_tip)
                if (tipView != null) {
                    tipView.visibility = if (!UserSession.isVip()) View.VISIBLE else View.GONE
                }
            }

            10 -> {
                // The argument is the rating text from the third score dialog. Text that is given
                // is submitted and a toast confirms; the chain moves past the score step either way.
                val any = arg as String
                if (any.isNotEmpty()) activity.viewModel.submitRating(any)
                GuideFlow.showNext(AdLoadController.SCORE)
                if (any.isNotEmpty()) ToastUtils.show(R.string.Rating_Toast)
            }

            else -> {
                // The else branch covers every code above 10, for example 11, and expects a
                // DialogFragment argument.
                val any = arg as DialogFragment
                activity.lifecycleScope.launch(Dispatchers.Main) { onDialogResult() }
            }

        }
    }

    /** VER_UPDATE: asks the server for a newer version and offers it, else moves the guide on. */
    private suspend fun runStartupWork() {
        // versionCheckAction fills infoHolder before it runs offer. The !! in offer therefore only
        // reads a value that was set there.
        val infoHolder = Ref.ObjectRef<CheckVersionInfo?>()
        val offer = Runnable {
            // The checker is stored on activity.updateChecker, and checkUpdate is called once on
            // it.
            activity.updateChecker = UpdateChecker(activity, infoHolder.element!!, "Home", null).also { it.checkUpdate() }
        }
        // Passing null as the final info makes versionCheckAction hand VER_UPDATE to showNext when
        // no update is offered.
        versionCheckJob(UpgradeManager.instance, infoHolder, offer, activity, null)
    }

    /** GUIDE_SUBSCRIBE: the subscribe guide after its delay. */
    private suspend fun runDialogCheck(activity: MainActivity) = GuideSubscribeDelay.run(activity)

    /** The notice guide, then the guide moves on. */
    private suspend fun runPendingCheck(activity: MainActivity) {
        // showNext runs only after NoticeGuideFlow.run returns.
        NoticeGuideFlow.run(activity)
        GuideFlow.showNext(null)
    }

    /** A guide dialog closed: the guide moves on. */
    private fun onDialogResult() = GuideFlow.showNext(null)
}
