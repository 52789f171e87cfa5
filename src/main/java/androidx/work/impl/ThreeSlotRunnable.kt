/*
 * Runs one of several unrelated actions chosen by kind, reading its arguments from the three
 * slots. The actions are forwarding a WorkManager update into a future, passing MAX and ExoPlayer
 * events on to their listeners, showing or loading a reward ad through the shared RewardManager
 * state, finishing a splash callback, filling the measure result list, and placing the red badge
 * over a news tab. Each branch only reads the objects it is given, except branch 19, which writes
 * RewardManager.rewardListener.
 */
package androidx.work.impl

import app.upgrade.AdCallbackBase
import ads.manager.AdManager as AdConverters
import ads.manager.RewardManager
import ads.manager.RewardShowListener
import adshow.AdShowSession
import app.upgrade.AdCallbackBase as RewardCallback
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OneShotPreDrawListener
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.impl.utils.futures.SettableFuture
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.ads.base.model.ShowType
import com.fentevan.health.databinding.ActivityMeasureResultBinding
import com.fentevan.health.model.ScienceBean
import com.fentevan.health.ui.activity.SplashSecondBaseActivity
import com.fentevan.health.ui.activity.result.MeasureResultActivity
import com.fentevan.health.ui.fragment.home.RealTimeInfoFragment
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import app.event.IntEvent
import logging.AppLogger
import app.remoteconfig.RemoteConfigHelper
import app.event.DimenUtils
import net.lucode.hackware.magicindicator.abs.IPagerNavigator as PagerNavigator
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator as TitleNavigator
import app.me.handlers.NewsCategory
import app.result.callbacks.MeasureResultLayoutRunnable
import app.news.NewsHelper
import timing.TimeTracker

/**
 * Runnable whose action is picked by kind, with first, second and third as the arguments for that action. Each
 * branch casts the slots to its own types, so a slot holding the wrong type throws
 * ClassCastException when the task runs.
 */
class ThreeSlotRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
    @JvmField val third: Any?,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any kind outside 0 to 28 falls to the else branch and runs the DRM dispatch.
        when (kind) {
            // updateWork runs now on this thread. setFuture makes the settable future finish with
            // whatever updateWork's future finishes with, so a caller waiting on first gets that
            // result.
            0 -> (first as SettableFuture<WorkManager.UpdateResult>).setFuture((second as WorkManagerImpl).updateWork(third as WorkRequest))
            1, 2, 3, 4, 5, 6, 8, 10, 11, 12, 13, 14, 15, 16, 17, 23, 24, 25, 26, 27 -> {} // the libraries' own lambdas, built by no file here: ThreeSlotRunnableLibraryCopies.kt
            // Passes the creative id string in second and the ad in third on to the review
            // listener unchanged.
            7 -> (first as MaxAdReviewListener).onCreativeIdGenerated(second as String, third as MaxAd)
            // Passes the string in second and the error in third on to the listener's load-failure
            // callback unchanged.
            9 -> (first as MaxAdListener).onAdLoadFailed(second as String, third as MaxError)

            18 -> {
                val session = first as AdShowSession
                val callback = second as AdCallbackBase
                val startTime = third as Ref.LongRef
                // A canceled session gets no onFinish and no tracker update. The elapsed start
                // value is read but nothing here uses it.
                if (!session.isCanceled) {
                    TimeTracker.update()
                    val elapsedStart = startTime.element
                    callback.onFinish()
                }
            }

            19 -> {
                val activity = first as AppCompatActivity
                val placeId = second as String
                val callBack = third as RewardCallback
                val type = ShowType.Reward
                // With no reward ad object, nothing runs and the callback is never called.
                // Otherwise the listener is set before loading or showing, so either path reports
                // to this callback.
                if (RewardManager.rewardAd != null) {
                    RewardManager.rewardListener = callBack
                    if (!RewardManager.isRewardReady()) {
                        // When the ad is not ready, this run only starts a load for the single
                        // placeId and shows nothing.
                        RewardManager.loadReward(activity, arrayOf(placeId))
                    } else {
                        val handled = Ref.BooleanRef()
                        val info = RewardManager.rewardAd?.isReady()
                        // The platform is derived from the ad's isReady result and goes to the
                        // show listener. onShowStart fires before show is called.
                        val platform = AdConverters.platformOf(info)
                        RewardManager.rewardListener?.onShowStart(type)
                        RewardManager.rewardAd?.show(activity, placeId, AdConverters.toSceneType(type), RewardShowListener(handled, platform))
                    }
                }
            }

            20 -> {
                val activity = first as SplashSecondBaseActivity
                val callbackRef = second as Ref.ObjectRef<((Boolean) -> Unit)?>
                val result = third as Ref.BooleanRef
                // The callback is cleared after one call, so running this again with the same ref
                // finds null and invokes nothing.
                activity.cancelAnimators()
                callbackRef.element?.invoke(result.element)
                callbackRef.element = null
            }

            21 -> {
                val activity = first as MeasureResultActivity
                val list = second as ArrayList<ScienceBean>
                val binding = third as ActivityMeasureResultBinding
                activity.scienceAdapter.setList(list)
                val view = binding.viewScroll
                // The one-shot pre-draw listener runs MeasureResultLayoutRunnable after the new
                // list is laid out and before the next draw, then removes itself.
                OneShotPreDrawListener.add(view, MeasureResultLayoutRunnable(view, activity, binding, 1))
            }

            22 -> {
                val navigator = first as PagerNavigator
                val event = second as IntEvent
                val fragment = third as RealTimeInfoFragment
                // A navigator that is not a TitleNavigator is ignored, and the badge is left
                // unchanged.
                if (navigator is TitleNavigator) {
                    val index: Int
                    // Value 0 means the Recipe tab, whose position depends on the enabled tabs.
                    // With news visible the list is Science, Health, Hot, Recipe, giving index 3.
                    // With news hidden it is Science, Recipe, giving index 1.
                    if (event.value == 0 && RemoteConfigHelper.isRecipeCountryAllowed()) {
                        // Position of the Recipe tab among the enabled tabs
                        val list = ArrayList<NewsCategory>()
                        list.add(NewsCategory.Science)
                        if (RemoteConfigHelper.isNewsVisible()) {
                            list.add(NewsCategory.Health)
                            list.add(NewsCategory.Hot)
                        }
                        if (RemoteConfigHelper.isRecipeCountryAllowed()) {
                            list.add(NewsCategory.Recipe)
                        }
                        index = list.toTypedArray().indexOf(NewsCategory.Recipe)
                    } else {
                        // Any other value, or 0 when recipes are not allowed, is used directly as
                        // the tab index.
                        index = event.value
                    }
                    AppLogger.log("CheckNewsTabRed index:$index")
                    val titleView = navigator.getPagerTitleView(index)
                    if (titleView != null) {
                        if (titleView is View) {
                            // The badge is shown only when there is unread news and the tab is not
                            // the first one, so index 0 always hides it.
                            fragment.binding?.ivRed?.visibility =
                                if (NewsHelper.hasUnread() && index != 0) View.VISIBLE else View.GONE
                            val location = IntArray(2)
                            titleView.getLocationOnScreen(location)
                            // The badge X is the tab's left edge on screen, plus its width, minus
                            // what DimenUtils.dp2px returns for 16. For example, left 200, width
                            // 120 and a result of 48 give 272.
                            val translationX = location[0].toFloat() + titleView.width - DimenUtils.dp2px(titleView, 16)
                            AppLogger.log("CheckNewsTabRed location:$translationX")
                            fragment.binding?.ivRed?.translationX = translationX
                        } else {
                            AppLogger.logTag("CheckNewsTabRed view null", "PressureLog")
                        }
                    }
                }
            }

            // Passes the new format and the decoder reuse evaluation on to the audio event
            // dispatcher.
            28 -> (first as AudioRendererEventListener.EventDispatcher).inputFormatChanged(second as Format, third as DecoderReuseEvaluation)
            else -> (first as DrmSessionEventListener.EventDispatcher).let { (second as DrmSessionEventListener).onDrmSessionManagerError(it.windowIndex, it.mediaPeriodId, third as Exception) }
        }
    }
}
