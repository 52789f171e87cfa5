package androidx.work.impl

import app.upgrade.AdCallbackBase
import ads.manager.AdManager as AdConverters
import ads.manager.RewardManager
import ads.manager.RewardShowListener
import adshow.AdShowSession
import app.upgrade.AdCallbackBase as RewardCallback
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.view.OneShotPreDrawListener
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.impl.utils.futures.SettableFuture
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinPostbackListener
import com.ads.base.model.ShowType
import com.fentevan.health.databinding.ActivityMeasureResultBinding
import com.fentevan.health.databinding.FragmentRealtimeInfoBinding
import com.fentevan.health.model.ScienceBean
import com.fentevan.health.ui.activity.SplashSecondBaseActivity
import com.fentevan.health.ui.activity.result.MeasureResultActivity
import com.fentevan.health.ui.fragment.home.RealTimeInfoFragment
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import app.event.IntEvent
import logging.Logger2
import app.remoteconfig.RemoteConfigHelper
import guard.CrashGuard
import app.event.DimenUtils
import iap.BillingClientVersion
import iap.BillingClientWrapper
import iap.BillingTask
import iap.LegacyBillingClientWrapper
import iap.ListenerInvocationHandler
import iap.ModernBillingClientWrapper
import iap.ProductType
import iap.PurchaseHistoryHandler
import iap.PurchaseLogger
import iap.ReflectionUtils
import net.lucode.hackware.magicindicator.abs.IPagerNavigator as PagerNavigator
import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator as TitleNavigator
import app.me.handlers.NewsCategory
import app.result.callbacks.MeasureResultLayoutRunnable
import app.news.NewsHelper
import timing.TimeTracker

/**
 * Runnable whose action is picked by n_3, with u, v and w as the arguments for that action. Each
 * branch casts the slots to its own types, so a slot holding the wrong type throws
 * ClassCastException when the task runs.
 */
class e(
    @JvmField val u: Any?,
    @JvmField val v: Any?,
    @JvmField val n_3: Int,
    @JvmField val w: Any?,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any n_3 outside 0 to 28 falls to the else branch and runs the DRM dispatch.
        when (n_3) {
            0 -> (u as SettableFuture<WorkManager.UpdateResult>).setFuture((v as WorkManagerImpl).updateWork(w as WorkRequest))
            1 -> com.applovin.impl.adview.a_2.m(u as com.applovin.impl.adview.a_2, v as String, w as String)
            2 -> com.applovin.impl.b1_2.b(u as com.applovin.impl.b1_2, v as List<*>, w as CustomTabsSession)
            3 -> com.applovin.impl.b1_2.c(u as com.applovin.impl.b1_2, v as com.applovin.impl.sdk.ad.b, w as CustomTabsSession)
            4 -> com.applovin.impl.b8_2.a(u as com.applovin.impl.b8_2, v as com.applovin.impl.sdk.network.e, w as AppLovinPostbackListener)
            5 -> com.applovin.impl.g5.e(u as com.applovin.impl.g5, v as com.applovin.impl.u4, w as com.applovin.impl.t4_2.a_2)

            6 -> com.applovin.impl.j4_2.d(u as com.applovin.impl.j4_2, v as Executor, w as com.applovin.impl.j4_2.b)
            7 -> (u as MaxAdReviewListener).onCreativeIdGenerated(v as String, w as MaxAd)
            8 -> com.applovin.impl.mediation.ads.MaxAdViewImpl.j(u as com.applovin.impl.mediation.ads.MaxAdViewImpl, v as com.applovin.impl.mediation.ads.a_2.a_3, w as com.applovin.impl.mediation.d.b)
            9 -> (u as MaxAdListener).onAdLoadFailed(v as String, w as MaxError)
            10 -> com.applovin.impl.sdk.network.b.a(u as com.applovin.impl.sdk.network.b, v as com.applovin.impl.sdk.network.d, w as AppLovinPostbackListener)

            11 -> com.applovin.impl.v0_2.b(u as com.applovin.impl.v0_2, v as com.applovin.impl.r0_2, w as Activity)
            12 -> com.applovin.impl.v3_2.d(u as com.applovin.impl.v3_2, v as String, w as Runnable)
            13 -> com.applovin.impl.v3_2.b(u as com.applovin.impl.v3_2, v as View, w as List<*>)
            14 -> com.applovin.impl.z1_2.a(u as com.applovin.impl.z1_2, v as com.applovin.impl.y1_2, w as List<*>)
            15 -> com.appsflyer.internal.AFb1vSDK.a(u as com.appsflyer.internal.AFb1vSDK, v as Context, w as Intent)
            16 -> com.appsflyer.internal.AFd1fSDK.b(u as com.appsflyer.internal.AFd1fSDK, v as Throwable, w as String)
            17 -> com.appsflyer.internal.AFi1kSDK.b(u as com.appsflyer.internal.AFi1kSDK, v as com.appsflyer.internal.AFi1pSDK, w as Runnable)
            18 -> {
                val session = u as AdShowSession
                val callback = v as AdCallbackBase
                val startTime = w as Ref.LongRef
                // A canceled session skips both the time update and onFinish, so the callback
                // never hears of it.
                if (!session.isCanceled) {
                    TimeTracker.update()
                    val elapsedStart = startTime.element
                    callback.onFinish()
                }
            }

            19 -> {
                val activity = u as AppCompatActivity
                val placeId = v as String
                val callBack = w as RewardCallback
                val type = ShowType.Reward
                // With no reward object nothing happens at all: no load, no show and no callback.
                if (RewardManager.rewardAd != null) {
                    // Stored before loading or showing, so the load and show paths reach this
                    // run's callback.
                    RewardManager.rewardListener = callBack
                    // When not ready this run only starts a load and shows nothing.
                    if (!RewardManager.isRewardReady()) {
                        RewardManager.loadReward(activity, arrayOf(placeId))
                    } else {
                        val handled = Ref.BooleanRef()
                        val info = RewardManager.rewardAd?.isReady()
                        val platform = AdConverters.platformOf(info)
                        // onShowStart fires before show is called, so the callback sees the start
                        // even if show fails.
                        RewardManager.rewardListener?.onShowStart(type)
                        RewardManager.rewardAd?.show(activity, placeId, AdConverters.toSceneType(type), RewardShowListener(handled, platform))
                    }
                }
            }

            20 -> {
                val activity = u as SplashSecondBaseActivity
                val callbackRef = v as Ref.ObjectRef<((Boolean) -> Unit)?>
                val result = w as Ref.BooleanRef
                // The loading view is dismissed before the callback runs.
                activity.cancelAnimators()
                callbackRef.element?.invoke(result.element)
                // Cleared after the call, so a second run of the same task does not invoke the
                // callback again.
                callbackRef.element = null
            }

            21 -> {
                val activity = u as MeasureResultActivity
                val list = v as ArrayList<ScienceBean>
                val binding = w as ActivityMeasureResultBinding
                // The list is set first, so the pre-draw pass below measures the scroll view with
                // the new items.
                activity.scienceAdapter.setList(list)
                val view = binding.viewScroll
                // Runs once before the next draw of the view and then removes itself.
                OneShotPreDrawListener.add(view, MeasureResultLayoutRunnable(view, activity, binding, 1))
            }

            22 -> {
                val navigator = u as PagerNavigator
                val event = v as IntEvent
                val fragment = w as RealTimeInfoFragment
                if (navigator is TitleNavigator) {
                    val index: Int
                    // Event value 0 with the Recipe tab enabled means "the Recipe tab"; any other
                    // value is used as the tab index directly.
                    if (event.value == 0 && RemoteConfigHelper.isRecipeCountryAllowed()) {
                        // Position of the Recipe tab among the enabled tabs
                        val list = ArrayList<NewsCategory>()
                        // Tab order: Science always comes first, Health and Hot only when the news
                        // tab is on, and Recipe last. With news on the list is [Science, Health,
                        // Hot, Recipe], giving index 3; with news off it is [Science, Recipe],
                        // giving index 1.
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
                        index = event.value
                    }
                    Logger2.log("CheckNewsTabRed index:$index")
                    val titleView = navigator.getPagerTitleView(index)
                    // A null title view for this index leaves the red dot untouched.
                    if (titleView != null) {
                        // The red dot is never shown on the first tab, whatever the stored flag
                        // says.
                        if (titleView is View) {
                            (fragment.binding as FragmentRealtimeInfoBinding?)?.ivRed?.visibility =
                                if (NewsHelper.hasUnread() && index != 0) View.VISIBLE else View.GONE
                            val location = IntArray(2)
                            titleView.getLocationOnScreen(location)
                            // Screen x of the title's right edge minus 16dp. For example, x 200,
                            // width 120 and 16dp at density 3 (48px) give 272.
                            val translationX = location[0].toFloat() + titleView.width - DimenUtils.dp2px(titleView, 16)
                            Logger2.log("CheckNewsTabRed location:$translationX")
                            (fragment.binding as FragmentRealtimeInfoBinding?)?.ivRed?.translationX = translationX
                        } else {
                            Logger2.logTag("CheckNewsTabRed view null", "PressureLog")
                        }
                    }
                }
            }

            23 -> {
                val clientRef = u as Ref.ObjectRef<*>
                val clientVersion = v as BillingClientVersion
                val context = w as Context
                // Skipped once CrashGuard marks PurchaseLogger as crashing. A failure below is
                // recorded against that class, not against the billing wrapper.
                if (!CrashGuard.isCrashing(PurchaseLogger::class.java)) {
                    try {
                        (clientRef.element as BillingClientWrapper).queryPurchases(ProductType.SUBS, BillingTask(clientVersion, context, 1))
                    } catch (th: Throwable) {
                        CrashGuard.handle(PurchaseLogger::class.java, th)
                    }
                }
            }

            24 -> {
                val wrapper = u as LegacyBillingClientWrapper
                val productType = v as ProductType
                val completionHandler = w as Runnable
                if (!CrashGuard.isCrashing(LegacyBillingClientWrapper::class.java)) {
                    try {
                        // The listener interface is only held as a Class here, so a dynamic proxy
                        // implements it and forwards callbacks to PurchaseHistoryHandler.
                        val listenerProxy =
                            Proxy.newProxyInstance(
                                wrapper.listenerClass.classLoader,
                                arrayOf(wrapper.listenerClass),
                                PurchaseHistoryHandler(wrapper, productType, completionHandler),
                            )
                        var billingClient: Any? = null
                        // The client getter is guarded on its own and recorded against this
                        // wrapper instance. If it fails, billingClient stays null and the query
                        // still runs.
                        if (!CrashGuard.isCrashing(wrapper)) {
                            try {
                                billingClient = wrapper.billingClient
                            } catch (th: Throwable) {
                                CrashGuard.handle(wrapper, th)
                            }
                        }
                        // The legacy query takes the product type's string value, not built
                        // params.
                        ReflectionUtils.invokeMethod(wrapper.billingClientClass, billingClient, wrapper.queryMethod, productType.type, listenerProxy)
                    } catch (th2: Throwable) {
                        // Any failure in building the proxy or running the query is recorded
                        // against the wrapper class.
                        CrashGuard.handle(LegacyBillingClientWrapper::class.java, th2)
                    }
                }
            }

            25 -> {
                val wrapper = u as ModernBillingClientWrapper
                val productType = v as ProductType
                val completionHandler = w as Runnable
                if (!CrashGuard.isCrashing(ModernBillingClientWrapper::class.java)) {
                    try {
                        // The query type and completion handler are passed to the handler as its
                        // argument array.
                        val listenerProxy =
                            Proxy.newProxyInstance(
                                wrapper.listenerClass.classLoader,
                                arrayOf(wrapper.listenerClass),
                                ListenerInvocationHandler(wrapper, arrayOf<Any?>(productType, completionHandler)),
                            )
                        var billingClient: Any? = null
                        // Same guard as the legacy path: a failing getter leaves billingClient
                        // null.
                        if (!CrashGuard.isCrashing(wrapper)) {
                            try {
                                billingClient = wrapper.billingClient
                            } catch (th: Throwable) {
                                CrashGuard.handle(wrapper, th)
                            }
                        }
                        // The modern query takes params built from the product type.
                        ReflectionUtils.invokeMethod(wrapper.billingClientClass, billingClient, wrapper.queryMethod, wrapper.buildQueryParams(productType), listenerProxy)
                    } catch (th3: Throwable) {
                        CrashGuard.handle(ModernBillingClientWrapper::class.java, th3)
                    }
                }
            }

            26 -> {
                val handler = u as com.facebook.login.a_2
                val request = v as com.facebook.login.p_2
                val bundle = w as Bundle
                try {
                    handler.i(bundle, request)
                    // Reached only if i did not throw, so n gets either the bundle or the error,
                    // never both.
                    handler.n(request, bundle, null)
                } catch (o: com.facebook.o_2) {
                    handler.n(request, null, o)
                }
            }

            27 -> {
                val handler = u as com.facebook.login.z_2
                val request = v as com.facebook.login.p_2
                val bundle = w as Bundle
                try {
                    // The x_2 clause comes before o_2, so an exception matching both gets the
                    // detailed error fields.
                    handler.i(bundle, request)
                    handler.o(bundle, request)
                } catch (x3: com.facebook.x_2) {
                    val requestError = x3.u
                    handler.n(request, requestError.w, requestError.a(), requestError.u.toString())
                } catch (o2: com.facebook.o_2) {
                    handler.n(request, null, o2.message, null)
                }
            }

            28 -> (u as AudioRendererEventListener.EventDispatcher).inputFormatChanged(v as Format, w as DecoderReuseEvaluation)
            else -> (u as DrmSessionEventListener.EventDispatcher).let { (v as DrmSessionEventListener).onDrmSessionManagerError(it.windowIndex, it.mediaPeriodId, w as Exception) }
        }
    }
}
