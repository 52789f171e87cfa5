/*
 * Holds one ad instance of a single format and network, and turns the network adapter's events
 * into state changes, reports and listener calls. A subclass implements loadAd, forceClose and
 * destroy, and calls the event methods as the network answers. A load success or failure moves
 * loadState and stamps the load timings, and a show success measures from those timings and starts
 * showNanos. Clicks and closes are then measured from showNanos. Each event is reported through
 * AdEventReporter or AdReportSender, and for placements in mix or mix-lite strategy mode it also
 * feeds the floor, load-count, load-failure and show-frequency bookkeeping. There are two
 * listeners: callback, the internal AdNativeListener that gets the ad type and this instance, and
 * showListener, the external one that gets adInfo.
 */
package com.jalvator.ads.optActualAd.ad;

import lorveno.TaskScheduler;

import android.content.Context;

import androidx.annotation.Keep;

import appcontext.AppContextHolder;

import ad.bid.BidResult;

import com.google.firebase.messaging.AdTaskRunnable;
import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.ad.model.AdPaid;
import com.jalvator.ads.ad.statistics.model.report.AdReportAdClose;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.bean.OptAdPlatform;
import com.jalvator.ads.optAdApi.bean.OptAdSceneType;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;
import com.jalvator.ads.optUtils.AdmobEcpmUtil;

import floor.AppDispatchers;
import floor.FloorModeHelper;
import ad.floor.FloorPricing;
import floor.FloorStatsHelper;
import ad.floor.LoadCountLimiter;
import ad.floor.LoadFailLimiter;
import ad.floor.ShowFrequencyLimiter;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import listener.AdNativeListener;

import process.ProcessUtils;

import report.AdEventReporter;
import report.AdReportSender;

import app.ads.TimeoutTask;

import app.util4.AdUtils;

public abstract class ActualAd implements IRenderView {
    /**
     * Carried into every show, click, reward, paid and close report, so it should be set before
     * the ad is shown.
     */
    public String placementId;
    /**
     * Passed back unchanged to callback on load, show, click, close and failure events, so the
     * internal listener can tell formats apart.
     */
    public final int adType;
    /**
     * The platform given at construction, which can differ from adInfoInner.getPlatformId(); the
     * eCPM and floor branches use the latter. In onLoadFailed, platform 7 takes a narrower path
     * where bookkeeping needs adType 2 and errCode 1037.
     */
    public final int platform;
    /**
     * Used in logs and as the prefix of the AdmobEcpmUtil cache key read in the load-success
     * methods, for example "abc" gives the key "abc_4".
     */
    public final String adId;
    // 1 = initial, 2 = loading, 3 = load failed, 4 = loaded
    public int loadState = 1;
    /**
     * Internal listener; it may be null, and every call on it is null-checked, so events still get
     * reported without it.
     */
    public final AdNativeListener callback;
    /**
     * External listener; when it is null the event is only logged as not delivered outward, and
     * reporting and the internal callback still run.
     */
    public OptAdShowListener showListener;
    /**
     * Placement and network configuration for this instance. When it is null, reports and strategy
     * bookkeeping are skipped, but listeners are still called, except in onAdmobPingBack, which
     * then skips its outward notification too.
     */
    public OptAdInfoInner adInfoInner;
    /**
     * Written only through setAdPositionId, so adInfo carries the same value.
     */
    public String adPositionId;
    public String logTag;
    /**
     * Wall-clock ms of the latest load success, 0 until then. isExpired treats 0 as never
     * expiring, and clicks report the time since this stamp.
     */
    public long loadSuccessTime = 0L;
    /** Load time measured from the platform's init; reset when the init is done. */
    public long loadCost = 0L;
    /**
     * Read here but not written; whoever starts a load must set it to System.nanoTime(), or the
     * reported load time is measured from 0.
     */
    public long loadStartNanos = 0L;
    /**
     * Stamped on each load success, and it is the start of the load-to-show interval.
     */
    public long loadCompleteNanos = 0L;
    /**
     * Ms from the latest load success to show success. onShowFailed reports whatever is held,
     * which is 0 if no show has succeeded.
     */
    public long loadToShowMs = 0L;
    /**
     * Stamped at show success, and it is the start for the click delay and the close time.
     */
    public long showNanos = 0L;
    /**
     * Ms from show to click; a value under 2500 also triggers a fast-click report.
     */
    public long clickDelayMs = 0L;
    /**
     * Pending load timeout. It is cancelled and cleared on load success, and on load failure while
     * still loading.
     */
    public RunnableScheduledFuture loadTimeoutFuture;
    /**
     * 1,200,000 ms, which is 20 minutes after load success before isExpired answers true.
     */
    public long expireMillis = 1200000L;
    /**
     * Pending refresh task from startRefreshTimer. Any show success or show failure cancels it.
     */
    public RunnableScheduledFuture refreshFuture;
    /**
     * Counted in timeUnit (seconds), so the default schedules the refresh task 5 seconds out.
     */
    public long refreshPeriod = 5L;

    public final TimeUnit timeUnit = TimeUnit.SECONDS;
    /**
     * The object handed to showListener. Its eCPM is the weighted value set in the load-success
     * methods, updateEcpm and onAdmobPingBack.
     */
    public final OptAdInfo adInfo = new OptAdInfo();
    /**
     * Random per instance and sent as a string with show and paid reports, so every show of this
     * instance shares one id.
     */
    public final UUID requestId;

    public OptAdSceneType adSceneType;

    /**
     * Set by updateEcpm for platform 4. Once set, the load-success methods stop replacing adInfo's
     * eCPM with the cached or configured estimate.
     */
    public boolean admobEcpmSet = false;

    public final AtomicBoolean destroyedFlag = new AtomicBoolean(false);
    /** Set once this ad's first load under a mix or mix-lite placement has been reported. */
    public final AtomicBoolean strategyReported = new AtomicBoolean(false);

    /**
     * Only the identity fields and listener are fixed here. placementId, adInfoInner, showListener
     * and the timings are assigned by the caller afterwards.
     */
    public ActualAd(int adType, int platform, AdNativeListener adNativeListener, String id) {
        this.adType = adType;
        this.platform = platform;
        this.adId = id;
        this.callback = adNativeListener;
        this.requestId = UUID.randomUUID();
    }

    /**
     * Keeps the field and adInfo in step; assigning the field directly would leave the outward
     * adInfo with an older position id.
     */
    public final void setAdPositionId(String adPositionId) {
        this.adPositionId = adPositionId;
        this.adInfo.setPositionId(adPositionId);
    }

    /**
     * Adds floor-price arguments for the network load, chosen by adInfoInner's platform id.
     * Platform 20 gets the raw value as text, and platform 4 gets it in hundredths rounded up, for
     * example 1.234 gives ceil(123.4) = 124, written as "124". Platform 4 also sends an empty
     * string when the value is zero or below, and always gets the server eCPM. Platforms 6 and 19
     * get the whole adInfoInner object. Any other id, or a null adInfoInner, leaves the map
     * unchanged.
     */
    public final void putCpmParams(Map map) {
        if (adInfoInner != null) {
            int subPlatformId = adInfoInner.getPlatformId();
            if (subPlatformId == 20) {
                map.put("arg_cpm_for_floor", "" + adInfoInner.getCpmValueForFloor());
            } else if (subPlatformId == 4) {
                if (adInfoInner.getCpmValueForFloor() > 0) {
                    map.put("arg_cpm_for_floor", "" + (int)Math.ceil(adInfoInner.getCpmValueForFloor() * 100));
                } else {
                    map.put("arg_cpm_for_floor", "");
                }
                map.put("arg_cpm_for_server", adInfoInner.getEcpm());
            } else if (subPlatformId == 6 || subPlatformId == 19) {
                map.put("arg_ad_data_info", adInfoInner);
            }
        }
    }

    public abstract void loadAd(Map<String, Object> params);

    /** Whether the format's network ad is there to close; formats without one answer false. */
    public abstract boolean forceClose();

    /**
     * 释放
     */
    @Override
    @Keep
    public abstract void destroy();

    /**
     * Can be called when no timer is pending; afterwards refreshFuture is always null, so
     * startRefreshTimer never leaves two tasks tracked.
     */
    public final void cancelRefreshTimer() {
        if (refreshFuture != null) {
            TaskScheduler.cancelTask(refreshFuture);
        }
        refreshFuture = null;
    }

    /**
     * Null either when there is no adInfoInner or when it carries no bid.
     */
    public final BidResult getBidInfo() {
        return adInfoInner != null ? adInfoInner.getBidInfo() : null;
    }

    /**
     * Returns the first wrapped instance whose network id equals subAdPlatformId, or null. A
     * negative id always gives null, because callers pass negative ids to mean the ad itself
     * rather than a mediated network.
     */
    public final OptAdInfoInner.WrappedInstance findWrappedInstance(int subAdPlatformId) {
        OptAdInfoInner.WrappedInstance instance = null;
        if (adInfoInner != null && adInfoInner.getWrappedInstances() != null && !adInfoInner.getWrappedInstances().isEmpty() && subAdPlatformId >= 0) {
            for (OptAdInfoInner.WrappedInstance ins : adInfoInner.getWrappedInstances()) {
                if (ins.getAdnId() == subAdPlatformId) {
                    instance = ins;
                    break;
                }
            }
        }
        return instance;
    }

    /**
     * Checks only the load state; an expired ad still counts as loaded, so callers check isExpired
     * separately.
     */
    public final boolean isLoaded() {
        return loadState == 4;
    }

    /**
     * Example: loaded at T ms, so at T + 1,199,999 the answer is false and from T + 1,200,000 on
     * it is true.
     */
    public boolean isExpired() {
        if (loadSuccessTime <= 0) return false;
        return (System.currentTimeMillis() - loadSuccessTime) >= expireMillis;
    }

    /**
     * Synchronized with the two load-success methods, so a failure and a success for the same
     * instance cannot interleave their loadState changes.
     */
    public final synchronized void onLoadFailed(int subPlatform, int errCode, String errMsg) {
        if (adInfoInner == null) {
            AdLog.d("callback", "[" + logTag + "] [中间层] 回调loadAdFail，类型：" + adType + " 平台：" + platform + " adId：" + adId + " errorCode：" + subPlatform  + " thirdCode："+ errCode  + "errorMsg：" + errMsg);
        } else {
            AdLog.d("callback", "[" + logTag + "] [中间层] 回调loadAdFail" +
                        " | instanceId : " + adInfoInner.getInstanceId() +
                        " | adId : " + adInfoInner.getAdId() +
                        " | 平台 : " + adInfoInner.getPlatformId() +
                        " | 类型 : " + adInfoInner.getAdType() +
                        " | errorCode : " + subPlatform +
                        " | thirdCode : " + errCode +
                        " | errorMsg : " + errMsg);
        }

        // Strategy bookkeeping and the failed-load report run only for error -1001 and need
        // adInfoInner; other error codes just log and fall through to the state change below.
        if (subPlatform == -1001 && adInfoInner != null) {
            long now = System.nanoTime();
            long loadTimeMs = (now - loadStartNanos)/ 1_000_000;
            // Load time in ms is measured from loadStartNanos, with no wrapped instance and
            // success false.
            AdEventReporter.reportLoad(adInfoInner, loadTimeMs, null, false);
            if (platform != 7) {
                // Mix mode passes the failed result to AppDispatchers and records the failure with
                // value 1, where the success path records 0. Both happen only in the main process.
                if (adInfoInner.getPlacementStrategyMode() == ControllerData.STRATEGY_MODE_MIX) {
                    var queuedAdInfoInner = adInfoInner;
                    var instanceId = queuedAdInfoInner.getInstanceId();
                    try {
                        if (ProcessUtils.isMainProcess()) {
                            final Context context = AppContextHolder.getInstance().getContext();
                            AppDispatchers.onLoadResult(context, queuedAdInfoInner, instanceId, false);
                            LoadFailLimiter.recordLoadFailure(context, 1, instanceId);
                        }
                    } catch (Throwable t) {

                    }
                } else if (adInfoInner.getPlacementStrategyMode() == ControllerData.STRATEGY_MODE_MIX_LITE) {
                    var queuedAdInfoInner = adInfoInner;
                    var mode = FloorModeHelper.defaultValue;
                    try {
                        var instanceId = queuedAdInfoInner.getInstanceId();

                        if (ProcessUtils.isMainProcess()) {
                            final Context context = AppContextHolder.getInstance().getContext();
                            FloorPricing.INSTANCE.onAdLoadResult(queuedAdInfoInner, false);
                            LoadFailLimiter.recordLoadFailure(context, 1, instanceId);
                        }
                    } catch (Throwable t) {

                    }
                }
            } else {
                // For platform 7, bookkeeping runs only when the format is 2 and the network code
                // is 1037; any other failure there is reported but does not reach the limiters.
                if (this.adType == 2 && errCode == 1037) {
                    if (adInfoInner.getPlacementStrategyMode() == ControllerData.STRATEGY_MODE_MIX) {
                        var queuedAdInfoInner = adInfoInner;
                        var instanceId = queuedAdInfoInner.getInstanceId();

                        try {
                            if (ProcessUtils.isMainProcess()) {
                                final Context context = AppContextHolder.getInstance().getContext();
                                AppDispatchers.onLoadResult(context, queuedAdInfoInner, instanceId, false);
                                LoadFailLimiter.recordLoadFailure(context, 1, instanceId);
                            }
                        } catch (Throwable t) {

                        }
                    } else if (adInfoInner.getPlacementStrategyMode() == ControllerData.STRATEGY_MODE_MIX_LITE) {
                        var queuedAdInfoInner = adInfoInner;
                        var mode = FloorModeHelper.defaultValue;
                        try {
                            var instanceId = queuedAdInfoInner.getInstanceId();

                            if (ProcessUtils.isMainProcess()) {
                                final Context context = AppContextHolder.getInstance().getContext();
                                FloorPricing.INSTANCE.onAdLoadResult(queuedAdInfoInner, false);
                                LoadFailLimiter.recordLoadFailure(context, 1, instanceId);
                            }
                        } catch (Throwable t) {

                        }
                    }
                }
            }
        }

        // Only a load still in progress moves to failed and notifies callback. A failure arriving
        // after a success or an earlier failure is logged and reported but not passed on.
        if (loadState == 2) {
            if (loadTimeoutFuture != null) {
                TaskScheduler.cancelTask(loadTimeoutFuture);
            }
            loadTimeoutFuture = null;

            loadState = 3;
            if (callback != null) {
                callback.onAdLoadFailed(adType, subPlatform, errCode, errMsg);
            }
        }
    }

    public final void onAdLoadStart() {
        if (callback != null) {
            callback.onAdLoadStart();
        }
    }

    /**
     * A positive paid value is tagged with the placement's ad type and sent as it is. Otherwise a
     * value is built from adInfoInner: its real eCPM and precision in USD, or, when a bid exists,
     * the bid price and currency with precision 1. Example: no paid value and a bid of 2.5 EUR
     * gives AdPaid(2.5, "EUR", 1, ...). Either way it is queued as AdTaskRunnable kind 2, and only
     * when an app context exists; with no paid value and no adInfoInner nothing is sent.
     */
    public final void reportPaid(AdPaid paid) {
        if (paid != null && paid.getPaid_value() > 0) {
            if (adInfoInner != null) {
                paid.setControllerDataAdType(adInfoInner.getPlacementAdType());
            }
            final Context context = AppContextHolder.getInstance().getContext();
            if (context != null) {
                TaskScheduler.execute(new AdTaskRunnable(2, context, paid));
            }
        } else {
            if (adInfoInner != null) {
                double cpmValue = adInfoInner.getRealEcpm();
                int precision = adInfoInner.getPrecision();
                String currency = "USD";
                if (adInfoInner.getBidInfo() != null) {
                    cpmValue = adInfoInner.getBidInfo().price;
                    currency = adInfoInner.getBidInfo().currency;
                    precision = 1;
                }
                AdPaid paidEntity = new AdPaid(cpmValue, currency, precision, "", adInfoInner.getAdType(), -1, "");
                paidEntity.setControllerDataAdType(adInfoInner.getPlacementAdType());
                final Context context = AppContextHolder.getInstance().getContext();
                if (context != null) {
                    TaskScheduler.execute(new AdTaskRunnable(2, context, paidEntity));
                }
            }
        }
    }

    /**
     * Cancels the refresh timer first, then computes the load-to-show delay. For example, load
     * completed at 1,000,000,000 ns and shown at 4,500,000,000 ns gives 3500 ms. The order is
     * external listener, show report, strategy bookkeeping, internal callback, then the saved
     * eCPM.
     */
    public final void onShowSuccess() {
        AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdShowSuccess，类型：" + adType + " 平台：" + platform + " adId：" + adId);
        cancelRefreshTimer();
        long now = System.nanoTime();
        loadToShowMs = (now - loadCompleteNanos)/ 1_000_000;
        showNanos = System.nanoTime();
        if (showListener != null) {
            AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdShowSuccess，对外回调成功-----------------");
            showListener.onAdShowSuccess(adInfo);
        } else {
            AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdShowSuccess，对外回调失败-----------------");
        }
        if (adInfoInner != null) {
            // The show report has success true and no wrapped instance; onShowSuccessWithInstance
            // sends the matched sub-network instead.
            AdEventReporter.reportShow(adInfoInner, adPositionId, adSceneType, loadToShowMs, requestId.toString(), null, true, placementId);
            // Mix mode counts the show in the floor stats and the show-frequency limiter. Errors
            // there are dropped so the callback below still runs.
            if (adInfoInner.getPlacementStrategyMode() == ControllerData.STRATEGY_MODE_MIX) {
                var queuedAdInfoInner = adInfoInner;
                var adPlatformId = queuedAdInfoInner.getPlatformId();
                var adType = queuedAdInfoInner.getAdType();
                long instanceId = queuedAdInfoInner.getInstanceId();

                try {
                    AppContextHolder appContextHolder = AppContextHolder.getInstance();
                    Context context = appContextHolder.getContext();

                    FloorStatsHelper.recordShow(adPlatformId, adType, instanceId, context);

                    final ShowFrequencyLimiter limiter = ShowFrequencyLimiter.getInstance();
                    limiter.recordShow(queuedAdInfoInner);
                } catch (Throwable t) {

                }
            } else if (adInfoInner.getPlacementStrategyMode() == ControllerData.STRATEGY_MODE_MIX_LITE) {
                FloorModeHelper.onShowSuccess(adInfoInner);
            }
        }
        if (callback != null) {
            callback.onAdShowSuccess(adType, this);
        }
        // Platform 4 is left out here; its instance eCPM is saved from paid events in
        // onAdmobPingBack.
        if (adInfoInner != null && adInfoInner.getPlatformId() != 4) {
            AdUtils.saveInstanceEcpm(adInfoInner.getInstanceId(), adInfoInner.getRealEcpm());
        }
        if (adInfoInner != null) {
            AdLog.d("admob_ecpm", "Adid:" + adId + " show时ECPM:" + adInfoInner.getRealEcpm() + " show时ECPM(外):" + adInfo.getEcpm());
        }
    }

    /**
     * Same sequence as onShowSuccess, except that the show report carries the wrapped instance
     * matching the sub-network that served. Unlike onLoadSuccessWithInstance, it does not change
     * adInfo's sub-platform id.
     */
    public final void onShowSuccessWithInstance(int subAdPlatformId) {
        AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdShowSuccess，类型：" + adType + " 平台：" + platform + " adId：" + adId);
        cancelRefreshTimer();
        long now = System.nanoTime();
        loadToShowMs = (now - loadCompleteNanos)/ 1_000_000;
        showNanos = System.nanoTime();
        if (showListener != null) {
            AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdShowSuccess，对外回调成功-----------------");
            showListener.onAdShowSuccess(adInfo);
        } else {
            AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdShowSuccess，对外回调失败-----------------");
        }
        if (adInfoInner != null) {
            OptAdInfoInner.WrappedInstance wrappedInstance = findWrappedInstance(subAdPlatformId);
            AdEventReporter.reportShow(adInfoInner, adPositionId, adSceneType, loadToShowMs, requestId.toString(), wrappedInstance, true, placementId);
            if (adInfoInner.getPlacementStrategyMode() == ControllerData.STRATEGY_MODE_MIX) {
                var queuedAdInfoInner = adInfoInner;
                var adPlatformId = queuedAdInfoInner.getPlatformId();
                var adType = queuedAdInfoInner.getAdType();
                long instanceId = queuedAdInfoInner.getInstanceId();
                try {
                    AppContextHolder appContextHolder = AppContextHolder.getInstance();
                    Context context = appContextHolder.getContext();

                    FloorStatsHelper.recordShow(adPlatformId, adType, instanceId, context);

                    final ShowFrequencyLimiter limiter = ShowFrequencyLimiter.getInstance();
                    limiter.recordShow(queuedAdInfoInner);
                } catch (Throwable t) {

                }
            } else if (adInfoInner.getPlacementStrategyMode() == ControllerData.STRATEGY_MODE_MIX_LITE) {
                FloorModeHelper.onShowSuccess(adInfoInner);
            }
        }
        if (callback != null) {
            callback.onAdShowSuccess(adType, this);
        }
        if (adInfoInner != null && adInfoInner.getPlatformId() != 4) {
            AdUtils.saveInstanceEcpm(adInfoInner.getInstanceId(), adInfoInner.getRealEcpm());
        }
        if (adInfoInner != null) {
            AdLog.d("admob_ecpm", "Adid:" + adId + " show时ECPM:" + adInfoInner.getRealEcpm() + " show时ECPM(外):" + adInfo.getEcpm());
        }
    }

    /**
     * Passes the value to callback only; nothing is reported or stored here.
     */
    public final void onEcpmUpdate(double ecpm) {
        if (callback != null) {
            callback.onEcpmUpdate(ecpm);
        }
    }

    /**
     * Only notifies callback; loadState is not changed, so isLoaded still answers true after this
     * event.
     */
    public final void onAdExpired() {
        if (callback != null) {
            callback.onAdExpired();
        }
    }

    public final void onPriceLoaded(double price) {
        if (callback != null) {
            callback.onPriceLoaded(price);
        }
    }

    /**
     * The click delay is measured from showNanos, for example shown at 2,000,000,000 ns and
     * clicked at 3,800,000,000 ns gives 1800 ms. The click report also carries the ms since the
     * load success.
     */
    public final void onClick() {
        AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdClicked，类型：" + adType + " 平台：" + platform + " adId：" + adId);
        long now = System.nanoTime();
        clickDelayMs = (now - showNanos) / 1_000_000;
        if (showListener != null) {
            AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdClicked，对外回调成功-----------------");
            showListener.onAdClicked(adInfo);
        } else {
            AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdClicked，对外回调失败-----------------");
        }
        if (callback != null) {
            callback.onAdClicked(adType, this);
        }
        AdEventReporter.reportClick(adInfoInner, adPositionId, null, clickDelayMs, System.currentTimeMillis() - loadSuccessTime, placementId);
        // Clicks within 2500 ms of the show get an extra fast-click report besides the normal one.
        if (clickDelayMs < 2500) {
            AdEventReporter.reportFastClick(adInfoInner, adPositionId, null, clickDelayMs, placementId);
        }
    }

    /**
     * Same as onClick, but both reports carry the wrapped instance of the sub-network that served.
     */
    public final void onClickWithInstance(int subAdPlatformId) {
        AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdClicked，类型：" + adType + " 平台：" + platform + " adId：" + adId);
        long now = System.nanoTime();
        clickDelayMs = (now - showNanos) / 1_000_000;
        if (showListener != null) {
            AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdClicked，对外回调成功-----------------");
            showListener.onAdClicked(adInfo);
        } else {
            AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdClicked，对外回调失败-----------------");
        }
        if (callback != null) {
            callback.onAdClicked(adType, this);
        }
        OptAdInfoInner.WrappedInstance wrappedInstance = findWrappedInstance(subAdPlatformId);
        AdEventReporter.reportClick(adInfoInner, adPositionId, wrappedInstance, clickDelayMs, System.currentTimeMillis() - loadSuccessTime, placementId);
        if (clickDelayMs < 2500) {
            AdEventReporter.reportFastClick(adInfoInner, adPositionId, wrappedInstance, clickDelayMs, placementId);
        }
    }

    /**
     * Reads the info, position and placement fields once into locals, and builds the close report
     * from those. The close report goes out before any listener is told.
     */
    public final void onClose() {
        long now = System.nanoTime();
        long loadToCloseMs = (now - showNanos) / 1_000_000;
        OptAdInfoInner adm_adInfoInner = adInfoInner;
        String positionId = adPositionId;
        String plamentId = placementId;
        //打点
        if (adm_adInfoInner != null) {
            AdReportAdClose closeData = new AdReportAdClose();
            closeData.setExtraInfo(adm_adInfoInner.getAdExtraInfo());
            closeData.setPlacementId(plamentId);
            closeData.setInstanceId(adm_adInfoInner.getInstanceId());
            closeData.setAdPositionId(positionId);
            closeData.setAdPlatform(adm_adInfoInner.getPlatformId());
            closeData.setAdType(adm_adInfoInner.getAdType());
            // Ms from show success to close; if no show was stamped, showNanos is 0 and this
            // counts from 0.
            closeData.setCloseTime(loadToCloseMs);
            closeData.setBidType(adm_adInfoInner.getBidType());
            AdReportSender.send(closeData);
        }
        AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdClose，类型：" + adType + " 平台：" + platform + " adId：" + adId);
        if (showListener != null) {
            AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdClose，对外回调成功-----------------");
            showListener.onAdClose(adInfo);
        } else {
            AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdClose，对外回调失败-----------------");
        }
        if (callback != null) {
            callback.onAdClosed(adType, this);
        }
    }

    /**
     * Cancels the load timeout first, so the pending timeout task is dropped once the ad has
     * loaded.
     */
    public final synchronized void onLoadSuccess() {
        AdLog.d("callback", "[" + logTag + "] [中间层] 回调loadAdSuccess，类型：" + adType + " 平台：" + platform + " adId：" + adId);
        //取消超时计时器
        if(this.loadTimeoutFuture != null) {
            TaskScheduler.cancelTask(this.loadTimeoutFuture);
        }
        this.loadTimeoutFuture = null;

        if (adInfoInner != null) {
            long now = System.nanoTime();
            long loadTimeMs = (now - loadStartNanos)/ 1_000_000;
            AdEventReporter.reportLoad(adInfoInner, loadTimeMs, null, true);//加载时间上报

            // Mix mode records the success with AppDispatchers, counts the load, and records 0 in
            // the failure limiter. Mix-lite hands the ad to FloorModeHelper instead.
            if (adInfoInner.getPlacementStrategyMode() == ControllerData.STRATEGY_MODE_MIX) {
                var queuedAdInfoInner = adInfoInner;
                var mInstanceId = queuedAdInfoInner.getInstanceId();
                var mAdPlatformId = adInfoInner.getPlatformId();
                var mAdType = adInfoInner.getAdType();

                try {
                    final AppContextHolder appContextHolder = AppContextHolder.getInstance();
                    final Context context = appContextHolder.getContext();

                    AppDispatchers.onLoadResult(context, queuedAdInfoInner, mInstanceId, true);
                    LoadCountLimiter.recordLoadCount(context, queuedAdInfoInner);
                    LoadFailLimiter.recordLoadFailure(context, 0, mInstanceId);
                } catch (Throwable t) {

                }
            } else if (adInfoInner.getPlacementStrategyMode() == ControllerData.STRATEGY_MODE_MIX_LITE) {
                FloorModeHelper.onLoadSuccess(adInfoInner);
            }

            // For platform 4, unless updateEcpm already set a value, the eCPM is chosen from the
            // cache under "adId_4", then from pureEcpm, then from the server value. Anything at or
            // below 1e-12 counts as absent. A weight above 0 scales it, for example cache 0, pure
            // 0, server 1.5 and weight 0.8 give 1.2. A weight of 0 or less leaves it unscaled.
            if (adInfoInner.getPlatformId() == 4) {
                if (!admobEcpmSet) {
                    double cpmValueWeights = adInfoInner.getCpmValueWeights();
                    String cacheAdm = adId + "_" + 4;
                    double ecpm = AdmobEcpmUtil.getInstance().getEcpm(cacheAdm);
                    double pureEcpm = adInfoInner.getPureEcpm();
                    if (!(ecpm > 0.000000000001)) {//admob缓存没有
                        if (pureEcpm < 0.000000000001) {
                            ecpm = adInfoInner.getEcpm();//服务值
                        } else {
                            ecpm = pureEcpm;
                        }
                    }
                    AdLog.d("admob_ecpm", "Adid:" + adId + " 加载成功，设置Admob自己预估ECPM:" + ecpm);
                    if (cpmValueWeights <= 0) {
                        adInfo.setEcpm(ecpm);
                        if (callback != null) {
                            callback.onAdmobEcpmUpdated(ecpm);
                        }
                    } else {
                        adInfo.setEcpm(ecpm * cpmValueWeights);
                        if (callback != null) {
                            callback.onAdmobEcpmUpdated(ecpm * cpmValueWeights);
                        }
                    }
                }
            }
        }
        // Stamped on every success, including a late one, so expiry and load-to-show timing start
        // from the latest success.
        loadSuccessTime = System.currentTimeMillis();
        loadCompleteNanos = System.nanoTime();
        // A success while loading notifies onAdLoaded. A success in any other state, such as after
        // a timeout or failure moved it to 3, still sets 4 but notifies onAdLoadedLate instead.
        if (loadState == 2) {
            loadState = 4;
            if (callback != null) {
                callback.onAdLoaded(adType, platform, this);
            }
        } else {
            loadState = 4;
            if (callback != null) {
                callback.onAdLoadedLate();
            }
        }
    }

    /**
     * Same as onLoadSuccess, plus it records the serving sub-network on adInfo and reports the
     * load with that sub-network's wrapped instance.
     */
    public final synchronized void onLoadSuccessWithInstance(int subAdPlatformId) {
        AdLog.d("callback", "[" + logTag + "] [中间层] 回调loadAdSuccess，类型：" + adType + " 平台：" + platform + " adId：" + adId);
        //取消超时计时器
        if(this.loadTimeoutFuture != null) {
            TaskScheduler.cancelTask(this.loadTimeoutFuture);
        }
        this.loadTimeoutFuture = null;
        if (adInfo != null) {
            adInfo.setSubPlatformId(subAdPlatformId);
        }

        if (adInfoInner != null) {
            OptAdInfoInner.WrappedInstance wrappedInstance = findWrappedInstance(subAdPlatformId);
            long now = System.nanoTime();
            long loadTimeMs = (now - loadStartNanos) / 1_000_000;
            AdEventReporter.reportLoad(adInfoInner, loadTimeMs, wrappedInstance, true);//加载时间上报

            if (adInfoInner.getPlacementStrategyMode() == ControllerData.STRATEGY_MODE_MIX) {
                var queuedAdInfoInner = adInfoInner;
                var mInstanceId = queuedAdInfoInner.getInstanceId();
                var mAdPlatformId = adInfoInner.getPlatformId();
                var mAdType = adInfoInner.getAdType();
                
                try {
                    final AppContextHolder appContextHolder = AppContextHolder.getInstance();
                    final Context context = appContextHolder.getContext();

                    AppDispatchers.onLoadResult(context, queuedAdInfoInner, mInstanceId, true);
                    LoadCountLimiter.recordLoadCount(context, queuedAdInfoInner);
                    LoadFailLimiter.recordLoadFailure(context, 0, mInstanceId);
                } catch (Throwable t) {

                }
            } else if (adInfoInner.getPlacementStrategyMode() == ControllerData.STRATEGY_MODE_MIX_LITE) {
                FloorModeHelper.onLoadSuccess(adInfoInner);
            }

            if (adInfoInner.getPlatformId() == 4) {
                if (!admobEcpmSet) {
                    double cpmValueWeights = adInfoInner.getCpmValueWeights();
                    String cacheAdm = adId + "_" + 4;
                    double ecpm = AdmobEcpmUtil.getInstance().getEcpm(cacheAdm);
                    double pureEcpm = adInfoInner.getPureEcpm();
                    if (!(ecpm > 0.000000000001)) {//admob缓存没有
                        if (pureEcpm < 0.000000000001) {
                            ecpm = adInfoInner.getEcpm();//服务值
                        } else {
                            ecpm = pureEcpm;
                        }
                    }
                    AdLog.d("admob_ecpm", "Adid:" + adId + " 加载成功，设置Admob自己预估ECPM:" + ecpm);
                    if (cpmValueWeights <= 0) {
                        adInfo.setEcpm(ecpm);
                        if (callback != null) {
                            callback.onAdmobEcpmUpdated(ecpm);
                        }
                    } else {
                        adInfo.setEcpm(ecpm * cpmValueWeights);
                        if (callback != null) {
                            callback.onAdmobEcpmUpdated(ecpm * cpmValueWeights);
                        }
                    }
                }
            }
        }
        loadSuccessTime = System.currentTimeMillis();
        loadCompleteNanos = System.nanoTime();
        if (loadState == 2) {
            loadState = 4;
            if (callback != null) {
                callback.onAdLoaded(adType, platform, this);
            }
        } else {
            loadState = 4;
            if (callback != null) {
                callback.onAdLoadedLate();
            }
        }
    }

    /**
     * Does nothing without adInfoInner. For platform 4 only adInfo is changed, and admobEcpmSet is
     * set so later load successes keep this value. For other platforms adInfoInner keeps the raw
     * value, and adInfo gets it weighted, with precision 1 on both. Example: 2.0 with weight 0.5
     * puts 2.0 on adInfoInner and 1.0 on adInfo.
     */
    public final void updateEcpm(double ecpm) {
        if (adInfoInner != null) {
            double cpmValueWeights = adInfoInner.getCpmValueWeights();
            int adPlatformId = adInfoInner.getPlatformId();
            if (adPlatformId == 4) {
                admobEcpmSet = true;
                if (cpmValueWeights <= 0) {
                    adInfo.setEcpm(ecpm);
                } else {
                    adInfo.setEcpm(ecpm * cpmValueWeights);
                }
                adInfo.setPrecision(1);
                if (callback != null) {
                    if (cpmValueWeights <= 0) {
                        callback.onAdmobEcpmUpdated(ecpm);
                    } else {
                        callback.onAdmobEcpmUpdated(ecpm * cpmValueWeights);
                    }
                }
            } else {
                adInfoInner.setEcpm(ecpm);
                adInfoInner.setPrecision(1);
                if (cpmValueWeights <= 0) {
                    adInfo.setEcpm(ecpm);
                } else {
                    adInfo.setEcpm(ecpm * cpmValueWeights);
                }
                adInfo.setPrecision(1);
                // Unlike the platform-4 branch, callback gets no value here and must read it back
                // from adInfoInner or adInfo.
                if (callback != null) {
                    callback.onEcpmUpdated();
                }
            }
        }
    }

    /**
     * Reward goes to showListener and the report only; callback is not told about rewards.
     */
    public final void onReward(int amount) {
        AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdReward，类型：" + adType + " 平台：" + platform + " adId：" + adId);
        if (showListener != null) {
            AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdReward，对外回调成功-----------------");
            showListener.onAdReward(adInfo, amount);
        } else {
            AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdReward，对外回调失败-----------------");
        }
        if (adInfoInner != null) {
            AdEventReporter.reportReward(adInfoInner, adPositionId, null, amount, placementId);
        }
    }

    /**
     * Same as onReward, but the report carries the wrapped instance of the sub-network that paid
     * the reward.
     */
    public final void onRewardWithInstance(int amount, int subAdPlatformId) {
        AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdReward，类型：" + adType + " 平台：" + platform + " adId：" + adId);
        if (showListener != null) {
            AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdReward，对外回调成功-----------------");
            showListener.onAdReward(adInfo, amount);
        } else {
            AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdReward，对外回调失败-----------------");
        }
        if (adInfoInner != null) {
            OptAdInfoInner.WrappedInstance wrappedInstance = findWrappedInstance(subAdPlatformId);
            AdEventReporter.reportReward(adInfoInner, adPositionId, wrappedInstance, amount, placementId);
        }
    }

    /**
     * Cancels the refresh timer, then reports a failed show using the loadToShowMs already held.
     * The error is wrapped in OptAdError for the external listener, while callback gets the raw
     * codes.
     */
    public final void onShowFailed(int subPlatform, int errCode, String errMsg) {
        AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdShowFailed，类型：" + adType + " 平台：" + platform + " adId：" + adId + " errorCode：" + subPlatform + " thirdCode：" + errCode +  " errorMsg：" + errMsg);
        cancelRefreshTimer();
        if (adInfoInner != null) {
            AdEventReporter.reportShow(adInfoInner, adPositionId, adSceneType, loadToShowMs, requestId.toString(), null, false, placementId);
        }
        if (showListener != null) {
            AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdShowFailed，对外回调成功-----------------");
            showListener.onAdShowFailed(adInfo, new OptAdError(subPlatform, errCode, errMsg));
        } else {
            AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdShowFailed，对外回调失败-----------------");
        }
        if (callback != null) {
            callback.onAdShowFailed(adType, subPlatform, errCode, errMsg, this);
        }
    }

    /**
     * Cancels first, so only the newest refresh task is tracked. It schedules a TimeoutTask with
     * kind 1 after refreshPeriod seconds.
     */
    public final void startRefreshTimer() {
        cancelRefreshTimer();
        TimeoutTask timeoutTask = new TimeoutTask(this, 1);
        refreshFuture = TaskScheduler.schedule(timeoutTask, refreshPeriod, timeUnit);
    }

    /**
     * Platforms 26 and 22 whose paying sub-network has id 4 report, set adInfo's eCPM and return
     * early. That skips callback.onAdPaid and the eCPM cache below. Platform 4 itself does the
     * same reporting but continues. Any other case goes straight to callback.onAdPaid.
     */
    public final void onAdmobPingBack(AdPaid adPaid) {
        if (adPaid != null) {
            OptAdInfoInner currentInfoInner = adInfoInner;
            UUID tempRequestId = requestId;
            OptAdInfo tempAdInfo = adInfo;
            if (currentInfoInner != null && currentInfoInner.getPlatformId() == 26) {
                OptAdInfoInner.WrappedInstance wrappedInstance = findWrappedInstance(adPaid.getSubAdPlatformId());
                if (wrappedInstance != null && wrappedInstance.getAdnId() == 4) {
                    AdEventReporter.reportAdmobPaid(adInfoInner, adPositionId, adSceneType, tempRequestId.toString(), adPaid.getPaid_value(), adPaid.isDynamicFloor(), wrappedInstance, placementId);//打admob收益上报
                    tempAdInfo.setEcpm(adPaid.getPaid_value());
                    if (showListener != null) {
                        AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdmobPingBack，对外回调成功-----------------");
                        showListener.onAdmobPingBack(tempAdInfo);
                    } else {
                        AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdmobPingBack，对外回调失败-----------------");
                    }
                    return;
                }
            }
            if (currentInfoInner != null && currentInfoInner.getPlatformId() == 22) {
                OptAdInfoInner.WrappedInstance wrappedInstance = findWrappedInstance(adPaid.getSubAdPlatformId());
                if (wrappedInstance != null && wrappedInstance.getAdnId() == 4) {
                    AdEventReporter.reportAdmobPaid(adInfoInner, adPositionId, adSceneType, tempRequestId.toString(), adPaid.getPaid_value(), adPaid.isDynamicFloor(), wrappedInstance, placementId);//打admob收益上报
                    tempAdInfo.setEcpm(adPaid.getPaid_value());
                    if (showListener != null) {
                        AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdmobPingBack(TRADPLUS)，对外回调成功-----------------");
                        showListener.onAdmobPingBack(tempAdInfo);
                    } else {
                        AdLog.d("callback", "[" + logTag + "] [中间层] TRADPLUS 回调onAdmobPingBack(TRADPLUS)，对外回调失败-----------------");
                    }
                    return;
                }
            }
            if (currentInfoInner != null && currentInfoInner.getPlatformId() == 4) {
                OptAdInfoInner.WrappedInstance wrappedInstance = findWrappedInstance(adPaid.getSubAdPlatformId());
                AdEventReporter.reportAdmobPaid(adInfoInner, adPositionId, adSceneType, tempRequestId.toString(), adPaid.getPaid_value(), adPaid.isDynamicFloor(), wrappedInstance, placementId);//打admob收益上报
                tempAdInfo.setEcpm(adPaid.getPaid_value());
                if (showListener != null) {
                    AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdmobPingBack，对外回调成功-----------------");
                    showListener.onAdmobPingBack(tempAdInfo);
                } else {
                    AdLog.d("callback", "[" + logTag + "] [中间层] 回调onAdmobPingBack，对外回调失败-----------------");
                }
            }
            if (callback != null) {
                callback.onAdPaid(adPaid, this);
            }
            // Only paid events named as network 4 update the saved instance eCPM and the running
            // eCPM cache.
            if (currentInfoInner != null && adPaid.getAd_network().equals(OptAdPlatform.getPlatFormName(4))) {
                AdUtils.saveInstanceEcpm(currentInfoInner.getInstanceId(), adPaid.getPaid_value());
                // A negative sub-platform id means the ad itself. Its running value is kept under
                // the plain ad id and under "adId_4", and the second is the key the load-success
                // methods read on a later load.
                if (adPaid.getSubAdPlatformId() < 0) {//广告本身
                    AdLog.d("admob_ecpm", "Adid:" + currentInfoInner.getAdId() + " 准备更新ECPM:" + adPaid.getPaid_value());
                    double accumulateEcpm = AdmobEcpmUtil.getInstance().calculateEcpm(currentInfoInner.getAdId(), adPaid.getPaid_value());
                    currentInfoInner.setEcpm(accumulateEcpm);
                    String cacheAdm = currentInfoInner.getAdId() + "_" + 4;
                    AdLog.d("admob_ecpm", "Adid:" + cacheAdm + " 准备更新自身的ECPM:" + adPaid.getPaid_value());
                    double accumulateEcpm2 = AdmobEcpmUtil.getInstance().calculateEcpm(cacheAdm, adPaid.getPaid_value());
                    currentInfoInner.setPureEcpm(accumulateEcpm2);
                } else {//套
                    // Otherwise the running value is kept under "adId_sub", for example "abc_19",
                    // and is stored on the matching wrapped instance if one exists.
                    String cacheAdm = currentInfoInner.getAdId() + "_" + adPaid.getSubAdPlatformId();
                    AdLog.d("admob_ecpm", "Adid:" + cacheAdm + " 准备更新套的ECPM:" + adPaid.getPaid_value());
                    double accumulateEcpm = AdmobEcpmUtil.getInstance().calculateEcpm(cacheAdm, adPaid.getPaid_value());
                    OptAdInfoInner.WrappedInstance wrappedInstance = findWrappedInstance(adPaid.getSubAdPlatformId());
                    if (wrappedInstance != null) {
                        wrappedInstance.setEcpm(accumulateEcpm);
                    }
                }
            }
        }
    }

    // The adapter listeners (MessagePayload, the AdEventRelays) reach these events under the short
    // names below, in the order the events stand in this class.
    public final void g(int subPlatform, int errCode, String errMsg) { onLoadFailed(subPlatform, errCode, errMsg); }
    public final void i() { onAdLoadStart(); }
    public final void j(AdPaid paid) { reportPaid(paid); }
    public final void k() { onShowSuccess(); }
    public final void l(int subAdPlatformId) { onShowSuccessWithInstance(subAdPlatformId); }
    public final void m(double ecpm) { onEcpmUpdate(ecpm); }
    public final void n() { onAdExpired(); }
    public final void o(double price) { onPriceLoaded(price); }
    public final void p() { onClick(); }
    public final void q(int subAdPlatformId) { onClickWithInstance(subAdPlatformId); }
    public final void r() { onClose(); }
    /**
     * Goes through the synchronized success path, so it is ordered against g and t on the same
     * instance.
     */
    public final void s() { onLoadSuccess(); }
    public final void t(int subAdPlatformId) { onLoadSuccessWithInstance(subAdPlatformId); }
    /**
     * For platform 4 this also sets admobEcpmSet, so later load successes keep the value it sets.
     */
    public final void u(double ecpm) { updateEcpm(ecpm); }
    public final void v(int amount) { onReward(amount); }
    public final void w(int amount, int subAdPlatformId) { onRewardWithInstance(amount, subAdPlatformId); }
    public final void x(int subPlatform, int errCode, String errMsg) { onShowFailed(subPlatform, errCode, errMsg); }
    /**
     * For mediated platform-4 instances under platforms 26 and 22, the early return in
     * onAdmobPingBack means callback never gets onAdPaid.
     */
    public final void z(AdPaid adPaid) { onAdmobPingBack(adPaid); }
}
