package androidx.work.impl

// Branches of ThreeSlotRunnable that ran the libraries' own lambdas (AppLovin, AppsFlyer, Facebook's in-app-purchase
// logging and login), merged into ThreeSlotRunnable by R8. The served jars use their own lambdas and no file here
// builds ThreeSlotRunnable with these kinds, so they stay here verbatim, off the build (listed in excluded-sources.txt).

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsSession
import com.applovin.sdk.AppLovinPostbackListener
import guard.CrashGuard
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
import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

object ThreeSlotRunnableLibraryCopies {

    // AppLovin SDK internals
    @Suppress("UNCHECKED_CAST")
    fun kinds1to6(u: Any?, v: Any?, n_3: Int, w: Any?) {
        when (n_3) {
            1 -> com.applovin.impl.adview.a_2.m(u as com.applovin.impl.adview.a_2, v as String, w as String)
            2 -> com.applovin.impl.b1_2.b(u as com.applovin.impl.b1_2, v as List<*>, w as CustomTabsSession)
            3 -> com.applovin.impl.b1_2.c(u as com.applovin.impl.b1_2, v as com.applovin.impl.sdk.ad.b, w as CustomTabsSession)
            4 -> com.applovin.impl.b8_2.a(u as com.applovin.impl.b8_2, v as com.applovin.impl.sdk.network.e, w as AppLovinPostbackListener)
            5 -> com.applovin.impl.g5.e(u as com.applovin.impl.g5, v as com.applovin.impl.u4, w as com.applovin.impl.t4_2.a_2)
            6 -> com.applovin.impl.j4_2.d(u as com.applovin.impl.j4_2, v as Executor, w as com.applovin.impl.j4_2.b)
        }
    }

    // AppLovin SDK internals
    fun kind8(u: Any?, v: Any?, n_3: Int, w: Any?) {
        when (n_3) {
            8 -> com.applovin.impl.mediation.ads.MaxAdViewImpl.j(u as com.applovin.impl.mediation.ads.MaxAdViewImpl, v as com.applovin.impl.mediation.ads.a_2.a_3, w as com.applovin.impl.mediation.d.b)
        }
    }

    // AppLovin SDK internals
    fun kind10(u: Any?, v: Any?, n_3: Int, w: Any?) {
        when (n_3) {
            10 -> com.applovin.impl.sdk.network.b.a(u as com.applovin.impl.sdk.network.b, v as com.applovin.impl.sdk.network.d, w as AppLovinPostbackListener)
        }
    }

    // AppLovin SDK internals (11-14) and AppsFlyer SDK internals (15-17)
    fun kinds11to17(u: Any?, v: Any?, n_3: Int, w: Any?) {
        when (n_3) {
            11 -> com.applovin.impl.v0_2.b(u as com.applovin.impl.v0_2, v as com.applovin.impl.r0_2, w as Activity)
            12 -> com.applovin.impl.v3_2.d(u as com.applovin.impl.v3_2, v as String, w as Runnable)
            13 -> com.applovin.impl.v3_2.b(u as com.applovin.impl.v3_2, v as View, w as List<*>)
            14 -> com.applovin.impl.z1_2.a(u as com.applovin.impl.z1_2, v as com.applovin.impl.y1_2, w as List<*>)
            15 -> com.appsflyer.internal.AFb1vSDK.a(u as com.appsflyer.internal.AFb1vSDK, v as Context, w as Intent)
            16 -> com.appsflyer.internal.AFd1fSDK.b(u as com.appsflyer.internal.AFd1fSDK, v as Throwable, w as String)
            17 -> com.appsflyer.internal.AFi1kSDK.b(u as com.appsflyer.internal.AFi1kSDK, v as com.appsflyer.internal.AFi1pSDK, w as Runnable)
        }
    }

    // Facebook SDK's in-app-purchase logging: subscription query and the legacy and modern billing
    // client wrappers' purchase-history queries
    fun kinds23to25(u: Any?, v: Any?, n_3: Int, w: Any?) {
        when (n_3) {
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
        }
    }

    // Facebook login's web-view and custom-tab handlers
    fun kinds26and27(u: Any?, v: Any?, n_3: Int, w: Any?) {
        when (n_3) {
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
        }
    }
}
