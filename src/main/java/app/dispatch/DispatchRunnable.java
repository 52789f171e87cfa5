/*
 * Holds a fixed mode and one target, and run picks the job through a chain of nested inequality
 * tests, so each mode's code follows the closing brace of its own test. Read top-down, the
 * branches go from the fallback down to mode 0. Several modes keep themselves alive by reposting
 * this same runnable on a handler: news audio progress, lock-screen dismissal and media progress.
 * Other modes reset UI flags, tidy ad SDK state, restart loaders, queue report resets, or complete
 * a CompletableTask with null for delay. Mode 15, and every value below 0 or above 26, falls
 * through to the innermost branch.
 */
package app.dispatch;

import android.app.KeyguardManager;
import android.media.MediaPlayer;

import androidx.lifecycle.LifecycleOwnerKt;

import app.core2.DispatchHolder;
import app.dialog.ScoreGuideRevealCoroutine;
import app.push.BasePushLockActivity;
import app.reporting.ReportTaskQueue;
import app.reporting.ResetReportTask;

import com.fentevan.health.model.VoiceBean;
import com.fentevan.health.ui.activity.news.NewsDetailsActivity;
import com.fentevan.health.ui.dialog.ScoreGuideDialog;
import com.fentevan.health.ui.widget.SwipeBackLayout;
import com.fentevan.health.ui.widget.scroll.CustomNestedScrollView;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.gms.ads.MobileAds;
import com.jalvator.ads.admanager.log.AdLog;

import app.media.MediaPlayerHolder;
import ads.core.AdConfigManager;
import ads.core.SdkInitializer;
import ads.pangle.PangleBannerAd;
import ad.waterfall.LoadInterceptor;
import ad.waterfall.PlacementLoadInterceptor;
import coroutine.CoroutineLauncher;
import providerhub.ProviderHub;
import reporter.ReporterHub;
import clock.ClockHub;
import input.EditTextBinder;


public final class DispatchRunnable implements Runnable {
    /**
     * Fixed at construction, so a reposted runnable keeps running the same branch.
     */
    public final int mode;
    /**
     * Cast to a different type in each mode; a target of the wrong type throws ClassCastException
     * in run.
     */
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        // Mode 0 skips the whole chain to the last statement, which completes the payload's task
        // with a null result; CompletableTask.delay schedules it this way.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                if (i != 6) {
                                    if (i != 7) {
                                        if (i != 8) {
                                            if (i != 9) {
                                                if (i != 10) {
                                                    if (i != 11) {
                                                        if (i != 12) {
                                                            if (i != 13) {
                                                                if (i != 14) {
                                                                    if (i != 16) {
                                                                        if (i != 17) {
                                                                            if (i != 18) {
                                                                                if (i != 19) {
                                                                                    if (i != 20) {
                                                                                        if (i != 21) {
                                                                                            if (i != 22) {
                                                                                                if (i != 23) {
                                                                                                    if (i != 24) {
                                                                                                        if (i != 25) {
                                                                                                            if (i != 26) {
                                                                                                                // Reached for mode 15 and for any value outside 0 to
                                                                                                                // 26, such as 27 or -1; it logs under the framework
                                                                                                                // tag and then asks the config manager to fetch
                                                                                                                // remote config with a null argument.
                                                                                                                AdLog.d("framework", "后台整点初始化控制，结束");
                                                                                                                ((AdConfigManager) this.target).fetchRemoteConfig(null);
                                                                                                                return;
                                                                                                            }
                                                                                                            // Mode 26 logs the placement id between brackets
                                                                                                            // with a fixed suffix under the tag "algorithm",
                                                                                                            // then calls startWork(true) on the interceptor's
                                                                                                            // owner.
                                                                                                            StringBuilder sb = new StringBuilder("[");
                                                                                                            PlacementLoadInterceptor placementLoadInterceptor = (PlacementLoadInterceptor) this.target;
                                                                                                            com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(sb, placementLoadInterceptor.placementId, "] 缓存被用，准备重新检查", "algorithm");
                                                                                                            // The log line is written before the restart, so it
                                                                                                            // appears even if startWork throws.
                                                                                                            placementLoadInterceptor.owner.startWork(true);
                                                                                                            return;
                                                                                                        }
                                                                                                        // Mode 25 does the same for a LoadInterceptor, using
                                                                                                        // its key in the log and its loader for the restart.
                                                                                                        StringBuilder sb2 = new StringBuilder("[");
                                                                                                        LoadInterceptor loadInterceptor = (LoadInterceptor) this.target;
                                                                                                        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(sb2, loadInterceptor.key, "] 缓存被用，准备重新检查", "algorithm");
                                                                                                        loadInterceptor.loader.startWork(true);
                                                                                                        return;
                                                                                                    }
                                                                                                    // Mode 24 destroys the banner if one exists and
                                                                                                    // prints any Throwable from destroy. The field is
                                                                                                    // cleared on every path, including when no banner
                                                                                                    // was set, so the holder keeps no reference to a
                                                                                                    // destroyed or failed banner.
                                                                                                    PangleBannerAd pangleBannerAd = (PangleBannerAd) this.target;
                                                                                                    if (pangleBannerAd.bannerAd != null) {
                                                                                                        try {
                                                                                                            ((PangleBannerAd) this.target).bannerAd.destroy();
                                                                                                        } catch (Throwable th) {
                                                                                                            try {
                                                                                                                th.printStackTrace();
                                                                                                            } finally {
                                                                                                                // The finally still clears the field even if
                                                                                                                // printing the stack trace throws.
                                                                                                                pangleBannerAd.bannerAd = null;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    ((PangleBannerAd) this.target).bannerAd = null;
                                                                                                    return;
                                                                                                }
                                                                                                // Mode 23 mutes the Mobile Ads SDK and sets its
                                                                                                // volume to 0 only when the initializer reports
                                                                                                // mute; otherwise nothing changes, and an Exception
                                                                                                // from any of these calls is printed and ignored.
                                                                                                try {
                                                                                                    if (SdkInitializer.getInstance().isMute()) {
                                                                                                        MobileAds.setAppMuted(true);
                                                                                                        MobileAds.setAppVolume(0.0f);
                                                                                                        return;
                                                                                                    }
                                                                                                    return;
                                                                                                } catch (Exception e) {
                                                                                                    e.printStackTrace();
                                                                                                    return;
                                                                                                }
                                                                                            }
                                                                                            // Mode 22 is a repeating tick. It removes any
                                                                                            // pending tick from the handler first, so after this
                                                                                            // run exactly one tick is queued again and repeated
                                                                                            // calls do not stack extra ticks.
                                                                                            MediaPlayerHolder mediaPlayerHolder = (MediaPlayerHolder) this.target;
                                                                                            mediaPlayerHolder.handler.removeCallbacks(mediaPlayerHolder.tick);
                                                                                            // The player is read from mediaState.v each time; a
                                                                                            // null or paused player skips straight to the
                                                                                            // repost.
                                                                                            if (((MediaPlayer) ((MediaPlayerHolder) this.target).mediaState.v) != null && ((MediaPlayer) ((MediaPlayerHolder) this.target).mediaState.v).isPlaying()) {
                                                                                                try {
                                                                                                    // The percentage comes first, for example 30000 ms
                                                                                                    // of 120000 gives 25. A duration of 0 throws
                                                                                                    // ArithmeticException, which the catch prints, so
                                                                                                    // notifyState(6) is skipped for that tick.
                                                                                                    int progress = (((MediaPlayer) ((MediaPlayerHolder) this.target).mediaState.v).getCurrentPosition() * 100) / ((MediaPlayer) ((MediaPlayerHolder) this.target).mediaState.v).getDuration();
                                                                                                    ((MediaPlayerHolder) this.target).notifyState(6);
                                                                                                } catch (Throwable th2) {
                                                                                                    th2.printStackTrace();
                                                                                                }
                                                                                            }
                                                                                            // Reposted whether or not playback is running, so
                                                                                            // the tick keeps firing every progressInterval until
                                                                                            // something removes it from the handler.
                                                                                            mediaPlayerHolder.handler.postDelayed(mediaPlayerHolder.tick, mediaPlayerHolder.progressInterval);
                                                                                            return;
                                                                                        }
                                                                                        // Mode 21 (ProviderHub's stop) queues a ResetReportTask
                                                                                        // for the hub's report holder on that holder's queue
                                                                                        // through c. Modes 20 and 19 do the same for
                                                                                        // ReporterHub and ClockHub through b and d.
                                                                                        DispatchHolder dispatchHolder = ((ProviderHub) this.target).holder;
                                                                                        ((ReportTaskQueue) dispatchHolder.secondary).c(new ResetReportTask(dispatchHolder));
                                                                                        return;
                                                                                    }
                                                                                    // Mode 20 sends a ResetReportTask for the hub's holder
                                                                                    // to the holder's queue through b.
                                                                                    DispatchHolder adComponent = ((ReporterHub) this.target).component;
                                                                                    ((ReportTaskQueue) adComponent.secondary).b(new ResetReportTask(adComponent));
                                                                                    return;
                                                                                }
                                                                                // Mode 19 sends a ResetReportTask through d.
                                                                                DispatchHolder dispatchHolder2 = ((ClockHub) this.target).holder;
                                                                                ((ReportTaskQueue) dispatchHolder2.secondary).d(new ResetReportTask(dispatchHolder2));
                                                                                return;
                                                                            }
                                                                            // Mode 18 was Firebase Remote Config's realtime client's own runnable, built by no file here: DispatchRunnableLibraryCopies.java
                                                                            return;
                                                                        }
                                                                        ((ThreadLocal) ((com.google.firebase.messaging.PermissionRequest) this.target).x).set(Boolean.TRUE);
                                                                        // Mode 17 has just set the ThreadLocal held in the
                                                                        // target's x field to TRUE; only the thread running
                                                                        // this runnable sees that value.
                                                                        return;
                                                                    }
                                                                    // Mode 16 runs the wrapped Runnable and logs any
                                                                    // Exception under "Executor", so it does not reach
                                                                    // the executing thread; Errors still propagate.
                                                                    try {
                                                                        ((Runnable) this.target).run();
                                                                        return;
                                                                    } catch (Exception e3) {
                                                                        EditTextBinder.logError("Executor", "Background execution failure.", e3);
                                                                        return;
                                                                    }
                                                                }
                                                                // Mode 14 rebuilds the media view's inner API. It
                                                                // removes all child views and drops the component
                                                                // API, creates a fresh media view API from a loader
                                                                // for the constructor context, attaches it, and then
                                                                // initializes it with the saved constructor params
                                                                // and the view itself.
                                                                MediaView mediaView = (MediaView) this.target;
                                                                mediaView.removeAllViews();
                                                                mediaView.mAdComponentViewApi = null;
                                                                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                                                                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                                                                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                                                                return;
                                                            }
                                                            // Mode 13 was the Pangle SDK's video proxy's own runnable, built by no file here: DispatchRunnableLibraryCopies.java
                                                            return;
                                                        }
                                                        // Mode 12 was the Pangle SDK's executor's own runnable, built by no file here: DispatchRunnableLibraryCopies.java
                                                        return;
                                                    }
                                                    // Mode 11 was the Pangle SDK's video proxy's own runnable, built by no file here: DispatchRunnableLibraryCopies.java
                                                    return;
                                                }
                                                // Mode 10 was a library's reference-queue cleaner (the form of Glide's active resources), built by no file here: DispatchRunnableLibraryCopies.java
                                                return;
                                            }
                                            // Mode 9 was Glide's own runnable, built by no file here: DispatchRunnableLibraryCopies.java
                                            return;
                                        }
                                        // Mode 8 spins on the calling thread until more than 50 ms
                                        // have passed since lastScrollTime, returning early if
                                        // released becomes false. For example, a last scroll 30 ms
                                        // ago means about 20 ms more of looping.
                                        CustomNestedScrollView customNestedScrollView = (CustomNestedScrollView) this.target;
                                        do {
                                            if (!customNestedScrollView.released) {
                                                return;
                                            }
                                        } while (System.currentTimeMillis() - customNestedScrollView.lastScrollTime <= 50);
                                        // Once settled, lastScrollTime is stamped with the current
                                        // time whatever the position.
                                        int scrollY = customNestedScrollView.getScrollY();
                                        customNestedScrollView.lastScrollTime = System.currentTimeMillis();
                                        // Subtracting 0 leaves scrollY unchanged; any position
                                        // other than the top returns with released still true.
                                        if (scrollY - 0 != 0) {
                                            return;
                                        }
                                        // Only a view resting at scrollY 0 clears released.
                                        customNestedScrollView.released = false;
                                        return;
                                    }
                                    // Mode 7 only resets tapPending to false when it is set;
                                    // otherwise it does nothing.
                                    SwipeBackLayout swipeBackLayout = (SwipeBackLayout) this.target;
                                    if (swipeBackLayout.tapPending) {
                                        swipeBackLayout.tapPending = false;
                                        return;
                                    }
                                    return;
                                }
                                // Mode 6 launches the reveal coroutine in the dialog's lifecycle
                                // scope, which cancels it when that lifecycle is destroyed.
                                ScoreGuideDialog scoreGuideDialog = (ScoreGuideDialog) this.target;
                                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(scoreGuideDialog), null, 0, new ScoreGuideRevealCoroutine(scoreGuideDialog, null), 3);
                                return;
                            }
                            ((BasePushLockActivity) this.target).handler.removeCallbacks(this);
                            // Mode 5 polls once a second. After dropping any pending copy of
                            // itself, it finishes the activity once the keyguard is unlocked,
                            // unless the activity is already finishing or destroyed, and in that
                            // case it stops without reposting. While the keyguard is locked, or
                            // when no KeyguardManager is returned, it reposts itself in 1000 ms.
                            Object systemService = ((BasePushLockActivity) this.target).getSystemService("keyguard");
                            KeyguardManager keyguardManager = systemService instanceof KeyguardManager ? (KeyguardManager) systemService : null;
                            if (keyguardManager != null && !keyguardManager.isKeyguardLocked()) {
                                if (((BasePushLockActivity) this.target).isDestroyed() || ((BasePushLockActivity) this.target).isFinishing()) {
                                    return;
                                }
                                ((BasePushLockActivity) this.target).finish();
                                return;
                            }
                            ((BasePushLockActivity) this.target).handler.postDelayed(this, 1000L);
                            return;
                        }
                        // Mode 4 polls while pendingPosition is not -1, reposting itself every
                        // 1000 ms even when the player is paused; it stops the first time it runs
                        // and finds -1.
                        NewsDetailsActivity newsDetailsActivity = (NewsDetailsActivity) this.target;
                        if (newsDetailsActivity.pendingPosition != -1) {
                            SimpleExoPlayer simpleExoPlayer = ((NewsDetailsActivity) this.target).player;
                            if (simpleExoPlayer != null && simpleExoPlayer.isPlaying()) {
                                // Only a playing player updates the item at pendingPosition,
                                // passing whole elapsed seconds as the VoiceBean payload; 75400 ms
                                // gives 75.
                                long currentPosition = simpleExoPlayer.getCurrentPosition();
                                VoiceBean voiceBean = new VoiceBean((int) (currentPosition / 1000));
                                ((NewsDetailsActivity) this.target).getAdapter().notifyItemChanged(((NewsDetailsActivity) this.target).pendingPosition, voiceBean);
                            }
                            ((NewsDetailsActivity) this.target).handler.postDelayed(this, 1000L);
                            return;
                        }
                        return;
                    }
                    // Mode 3 ran a task type that stands nowhere here, built by no file: DispatchRunnableLibraryCopies.java
                    return;
                }
                // Mode 2 likewise: DispatchRunnableLibraryCopies.java
                return;
            }
            // Mode 1 was Play Billing's own runnable, built by no file here: DispatchRunnableLibraryCopies.java
            return;
        }
        ((CompletableTask) ((MessagePayload) this.target).target).trySetResult(null);
    }

    /**
     * The mode is stored as given; nothing checks that it suits the target's type.
     */
    public DispatchRunnable(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }
}
