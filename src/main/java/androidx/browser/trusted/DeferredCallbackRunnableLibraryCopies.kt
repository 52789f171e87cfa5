package androidx.browser.trusted

// Branches of DeferredCallbackRunnable that ran the libraries' own lambdas (browser, constraintlayout, health-connect, lifecycle,
// Room, WorkManager and AppLovin internals), merged into DeferredCallbackRunnable by R8. The served jars use their own lambdas
// and no file here builds DeferredCallbackRunnable with these kinds, so they stay here verbatim, off the build (excluded-sources.txt).

import android.net.Uri
import android.view.View
import android.view.MotionEvent
import android.webkit.WebView
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.health.platform.client.impl.ipc.internal.DefaultExecutionTracker
import androidx.lifecycle.DispatchQueue
import androidx.room.TransactionExecutor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.adview.a_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.nativeAd.b
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.google.common.util.concurrent.ListenableFuture as t_2
import com.google.common.util.concurrent.SettableFuture as u_2

object DeferredCallbackRunnableLibraryCopies {

    // androidx.browser, constraintlayout, health-connect, lifecycle, Room and WorkManager internals
    fun kinds0to9(n: Int, u: Any?, v: Any?) {
        when (n) {
            0 -> {
                TrustedWebActivityServiceConnectionPool.a(u as TrustedWebActivityServiceConnectionPool, v as Uri)
            }
            1 -> {
                ViewTransition.a(u as ViewTransition, v as Array<View>)
            }
            3 -> {
                DefaultExecutionTracker.a(u as DefaultExecutionTracker, v as u_2<*>)
            }
            4 -> {
                DispatchQueue.a(u as DispatchQueue, v as Runnable)
            }
            5 -> {
                // Here the order is reversed: u is the Runnable and v the executor. Swapping them
                // when building this case makes the cast throw.
                TransactionExecutor.a(u as Runnable, v as TransactionExecutor)
            }
            6 -> {
                WorkerWrapper.a(u as WorkerWrapper, v as t_2<*>)
            }
            8 -> {
                WorkForegroundRunnable.a(u as WorkForegroundRunnable, v as SettableFuture<*>)
            }
            9 -> {
                ConstraintTrackingWorker.a(u as ConstraintTrackingWorker, v as t_2<*>)
            }
        }
    }

    // AppLovin SDK internals
    fun kinds10to15(n: Int, u: Any?, v: Any?) {
        when (n) {
            10 -> {
                // v is cast to Long?, so a null value passes the cast.
                AppLovinFullscreenActivity.a(u as AppLovinFullscreenActivity, v as Long?)
            }
            11 -> {
                a_2.p(u as a_2, v as AppLovinAd)
            }
            12 -> {
                a_2.n(u as a_2, v as WebView)
            }
            13 -> {
                a_2.e(u as a_2, v as MotionEvent)
            }
            14 -> {
                b.e(u as b, v as AppLovinNativeAdImpl)
            }
            15 -> {
                AppLovinAdapterAdViewListener.a(u as AppLovinAdapterAdViewListener, v as AppLovinAd)
            }
        }
    }
}
