/*
 * Runs one of many small deferred jobs, chosen by an integer code. Each job reads its inputs from
 * two untyped slots, target and payload, and run() casts them to the types that code expects. The
 * jobs are layout and event work for activities, running a wrapped Runnable at background priority
 * or under strict mode, posting messages to a media player's handler, a SQLite insert, passing a
 * future's outcome to a callback or coroutine continuation, WebView teardown and fetching bidder
 * tokens. Callers must pair the code with matching slot contents, because a mismatch only throws
 * when run casts it. Any code not listed falls through to the branch that passes a future to a
 * continuation.
 */
package app.dispatch

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.StrictMode
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.MarginLayoutParamsCompat
import com.google.common.util.concurrent.FutureCallback as AppOpenAdLoader
import app.concurrent.BaseFuture
import app.concurrent.DirectFuture
import app.concurrent.FailedResult
import com.google.common.util.concurrent.ListenableFuture as GlucoseMealStatus
import kotlinx.coroutines.CoroutineDispatcher as ContinuationDispatcher
import kotlinx.coroutines.CancellableContinuation as ResumableTask
import app.crash2.DownloadRequest
import app.download.DownloadCallback
import app.event.DimenUtils
import app.event.HeightEvent
import app.executor.StrictTask
import app.failure.Marker
import com.google.common.util.concurrent.Uninterruptibles as FutureResults
import app.http.HttpTask
import app.kv.KvEntry
import app.kv.KvStoreHolder
import app.mainflow.ModuleType
import app.media.PlaybackItem
import app.player.MediaPlayerCore
import kotlinx.coroutines.CoroutineDispatcher as ScopeContext
import app.storage.InsertHolder
import app.storage.InsertRow
import bytes.Sink
import bytes.Source
import app.text.ObjectDescriber
import app.webcontent.WebContentHolder
import app.webpage.WebPageHolder
import app.webview.WebViewHolder
import ad.waterfall.BaseWaterfallLoader
import com.fentevan.health.databinding.ActivityMainBinding
import com.fentevan.health.databinding.ActivityRecipeDetailBinding
import com.fentevan.health.ui.activity.GenderSelectActivity
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.activity.medication.TreatmentListActivity
import com.fentevan.health.ui.dialog.ScoreGuideDialog
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.facebook.ads.BidderTokenProvider
import com.mbridge.msdk.mbbid.out.BidManager
import com.jalvator.ads.adapter.facebook.FaceBookBidConfig
import com.jalvator.ads.adapter.mintegral.MintegralBidConfig
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

/**
 * taskId selects the branch in run(). target and payload are held as Any? and cast only inside
 * that branch, so nothing is checked at construction.
 */
class DispatchRunnable2(val taskId: Int, val target: Any?, val payload: Any?) : Runnable {

    /**
     * Takes the payload first, then the target, then the code, and passes them reordered to the
     * primary constructor; for example (a, b, 16) gives target = b and payload = a.
     */
    constructor(fixed: Any?, source: Any?, taskId: Int) : this(taskId, source, fixed)

    /**
     * Each holder constructor stores the holder's webView as target so that codes 18 to 20 can
     * destroy it; the three codes differ only in the holder type kept as payload.
     */
    constructor(holder: WebContentHolder) : this(19, holder.webView, holder)

    constructor(holder: WebPageHolder) : this(20, holder.webView, holder)

    constructor(holder: WebViewHolder) : this(18, holder.webView, holder)

    override fun run() {
        when (taskId) {
            1 -> {
                (payload as GenderSelectActivity).toggleSlider(duration = 0L)
            }

            // Sets ivAdd's translationX so that a view as wide as target sits centred in the slot
            // of the NONE tab.
            2 -> {
                (payload as MainActivity).let { activity ->
                    val moduleIndex = activity.tabs.indexOf(ModuleType.NONE)
                    val screenWidth = DimenUtils.getScreenWidth(activity)
                    val margin =
                        activity.binding.bottomBar.let { bottomBar ->
                            val params = bottomBar.layoutParams
                            // Layout params that carry no margins count as a margin of zero.
                            if (params is ViewGroup.MarginLayoutParams) {
                                MarginLayoutParamsCompat.getMarginStart(params)
                            } else 0
                        }
                    // The start margin is counted on both sides, and integer division truncates.
                    // For example, width 1080, margin 40 and 5 tabs give (1080-80)/5 = 200; with
                    // NONE at index 2 and a 60 px target, translationX is 2*200 + (200-60)/2 =
                    // 470. An empty tabs list divides by zero.
                    val tabWidth = (screenWidth - (margin * 2)) / activity.tabs.size
                    activity.binding.ivAdd.translationX =
                        (moduleIndex * tabWidth + (tabWidth - (target as View).width) / 2).toFloat()
                }
            }

            // Wraps the banner's height in a HeightEvent, read when this runs, so it is 0 before
            // the banner is laid out. It passes that event to d, on the object that a returns,
            // with HeightEvent's qualified class name as the first argument. Code 5 does the same
            // for the recipe-detail banner.
            3 -> {
                val event = HeightEvent((payload as ActivityMainBinding).bannerAd.height)
                val core = ApplicationScopeViewModelProvider.a()
                core.d(HeightEvent::class.java.name, event)
            }

            4 -> {
                TreatmentListActivity.showNativeAd(payload as TreatmentListActivity)
            }

            5 -> {
                val event = HeightEvent((payload as ActivityRecipeDetailBinding).bannerAd.height)
                val core = ApplicationScopeViewModelProvider.a()
                core.d(HeightEvent::class.java.name, event)
            }

            // Calls animateStars with 5 and a DispatchRunnable that carries the dialog and code 6.
            9 -> {
                (payload as ScoreGuideDialog).run {
                    val ra = DispatchRunnable(this, 6)
                    animateStars(5, ra)
                }
            }

            10 -> {
                // The thread stays at background priority after target returns, because the
                // priority is never restored.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND)
                (target as Runnable).run()
            }

            11 -> {
                (payload as StrictTask).let { task ->
                    if (task.strictMode) {
                        // With strictMode set, any network access on this thread from now on kills
                        // the process through penaltyDeath. The policy stays on the thread
                        // afterwards.
                        StrictMode.setThreadPolicy(
                            StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath()
                                .build()
                        )
                    }
                    // Anything target throws, Errors included, goes to the reporter instead of
                    // escaping run.
                    try {
                        (target as Runnable).run()
                    } catch (t: Throwable) {
                        task.reporter.report(t)
                    }
                }
            }

            // Codes 12 to 14 first make sure the player is initialised. They then post target to
            // its handler as message 111, 110 or 107; if the handler is null, nothing is sent.
            12 -> {
                (payload as MediaPlayerCore).let { playerCore ->
                    MediaPlayerCore.ensureInitialized(playerCore)
                    if (MediaPlayerCore.getHandler(playerCore) != null) MediaPlayerCore.getHandler(playerCore)
                        ?.obtainMessage(111, target as SurfaceTexture)?.sendToTarget()
                }
            }

            13 -> {
                (payload as MediaPlayerCore).let { playerCore ->
                    MediaPlayerCore.ensureInitialized(playerCore)
                    if (MediaPlayerCore.getHandler(playerCore) != null) MediaPlayerCore.getHandler(playerCore)
                        ?.obtainMessage(110, target as SurfaceHolder)?.sendToTarget()
                }
            }

            14 -> {
                (payload as MediaPlayerCore).let { playerCore ->
                    MediaPlayerCore.ensureInitialized(playerCore)
                    if (MediaPlayerCore.getHandler(playerCore) != null) MediaPlayerCore.getHandler(playerCore)
                        ?.obtainMessage(107, target as PlaybackItem)?.sendToTarget()
                }
            }

            15 -> {
                // Insert failures are ignored on purpose
                try {
                    (payload as InsertHolder).let { holder ->
                        (target as InsertRow).run {
                            // A null statement makes !! throw, and the catch swallows it, so the
                            // row is skipped. clearBindings drops any values still bound from an
                            // earlier insert on the same statement, and then parameters 1 to 5
                            // take key, value, time, count and extra in that order.
                            holder.statement!!.run {
                                clearBindings()
                                bindString(1, key)
                                bindString(2, value)
                                bindLong(3, time)
                                bindLong(4, count)
                                bindString(5, extra)
                                executeInsert()
                            }
                        }
                    }
                } catch (ignore: Throwable) {

                }
            }


            // Passes the future's outcome to the payload callback. Failures go to onFailure and a
            // value goes to onSuccess, and exactly one of the two is called.
            16 -> {
                val future = target as Future<*>
                // A future that already failed is reported without waiting for its value
                if (future is Marker) {
                    var failure: Throwable? = null
                    val base = future as BaseFuture
                    // Only a DirectFuture whose stored value is a FailedResult returns early here;
                    // every other Marker future goes on to getDone.
                    if (base is DirectFuture) {
                        val value = base.value
                        if (value is FailedResult) {
                            failure = value.cause
                        }
                    }
                    if (failure != null) {
                        (payload as AppOpenAdLoader<Any?>).onFailure(failure)
                        return
                    }
                }
                // An ExecutionException is unwrapped to its cause, while a RuntimeException or
                // Error is passed on as it is. Each of these returns before onSuccess.
                val result = try {
                    com.bumptech.glide.CommonUtils.getDone(future)
                } catch (e: ExecutionException) {
                    (payload as AppOpenAdLoader<Any?>).onFailure(e.cause)
                    return
                } catch (e: RuntimeException) {
                    (payload as AppOpenAdLoader<Any?>).onFailure(e)
                    return
                } catch (e: Error) {
                    (payload as AppOpenAdLoader<Any?>).onFailure(e)
                    return
                }
                (payload as AppOpenAdLoader<Any?>).onSuccess(result)
            }

            17 -> {
                DownloadRequest.notifyCallback(
                    payload as DownloadRequest,
                    target as DownloadCallback
                )
            }

            // Codes 18 to 20 destroy the WebView taken from a holder, and that WebView must not be
            // used after this.
            18 -> {
                (target as WebView).destroy()
            }

            19 -> {
                (target as WebView).destroy()
            }

            20 -> {
                (target as WebView).destroy()
            }

            21 -> {
                // A null token leaves tokenReference unchanged, but isComputingToken is cleared in
                // every case.
                val token = BidderTokenProvider.getBidderToken(target as Context)
                if (token != null) {
                    (payload as FaceBookBidConfig).tokenReference.set(token)
                }
                (payload as FaceBookBidConfig).isComputingToken.set(false)
            }

            22 -> {
                // The buyer UID is stored only when it is not null, and unlike code 21 no
                // computing flag is reset.
                val token = BidManager.getBuyerUid(target as Context)
                if (token != null) {
                    (payload as MintegralBidConfig).tokenReference.set(token)
                }
            }

            24 -> {
                (payload as BaseWaterfallLoader).run {
                    loadLocalSerial(target as Context)
                }
            }

            25 -> {
                (payload as KvStoreHolder).store.save(target as KvEntry)
            }

            26 -> {
                (target as Source).run {
                    (payload as Sink).run {
                        throw NullPointerException()
                    }
                }
            }

            // resumeUndispatched resumes the payload continuation with Unit on the calling thread,
            // without dispatching, when the continuation's dispatcher is target. Code 28 does the
            // same with the two slots swapped.
            27 -> {
                with(payload as ResumableTask<Unit>) {
                    (target as ContinuationDispatcher)
                        .resumeUndispatched(Unit)
                }
            }

            28 -> {
                with(target as ResumableTask<Unit>) {
                    (payload as ScopeContext)
                        .resumeUndispatched(Unit)
                }
            }

            else -> {
                (target as GlucoseMealStatus<*>).let { future ->
                    if (!future.isCancelled) {
                        // Reached by every unlisted code. It blocks, ignoring interrupts, until
                        // the future completes, then resumes the continuation with the value, or
                        // with the ExecutionException's cause as a failure. A cancelled future
                        // cancels the continuation instead.
                        try {
                            (payload as ResumableTask<Any?>).resumeWith(
                                Result.success(FutureResults.getUninterruptibly(future))
                            )
                        } catch (ee: ExecutionException) {
                            (payload as ResumableTask<Any?>).resumeWith(
                                Result.failure(
                                    ee.cause!!
                                )
                            )
                        }

                    } else {
                        (payload as ResumableTask<Any?>).cancel(null)
                    }
                }
            }
        }
    }

    /**
     * Only code 16 gets a custom text: the class's simple name followed by the callback. Every
     * other code uses Object's default.
     */
    override fun toString(): String = when (taskId) {
        16 -> {
            val helper = ObjectDescriber(DispatchRunnable2::class.java.simpleName)
            val callback = payload as AppOpenAdLoader<Any?>
            val holder = HttpTask()
            // Links the new node and then moves tail onto it, so the describer's list ends with
            // the callback.
            helper.tail.next = holder
            helper.tail = holder
            holder.value = callback
            helper.toString()
        }

        else -> super.toString()
    }

}
