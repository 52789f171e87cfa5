/*
 * Receives the result of platform init for one loader and, on success, starts the ad load. Success
 * marks the delegated platform as initialized and stamps load timing and eCPM. It fails at once
 * when there is no network and otherwise calls loadAd with the stored parameters. If the ad is
 * still in load state 2 afterwards, it reports the placement strategy once and schedules a timeout
 * check. Init failure goes to the loader's listener with code -2007 and is recorded as a failed
 * load.
 */
package ads.creator;

import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optActualAd.impl.AdPlatform;
import ad.floor.MixLiteStrategy;
import ad.floor.StrategyReporter;
import app.ads.TimeoutTask;
import lorveno.TaskScheduler;
import listener.AdPlatformInitListener;
import listener.AdInitError;
import report.AdEventReporter;
import appcontext.AppContextHolder;
import debug.DebugUtils;

import java.util.HashMap;
import java.util.Map;

public final class InitCallback implements AdPlatformInitListener {
    public final AbstractAdLoader loader;
    public final AdPlatform platform;
    public final Map params;

    public InitCallback(AbstractAdLoader loader, AdPlatform platform, HashMap params) {
        this.loader = loader;
        this.platform = platform;
        this.params = params;
    }

    @Override
    public final void onInitSuccess(int platformId) {
        AdPlatform platform = this.platform;
        // Non-null only when init was delegated in AbstractAdLoader.initPlatform.
        if (platform != null) platform.setInitSucceed();
        ActualAd actualAd = loader.actualAd;
        actualAd.loadCost = 0L;
        // Load timing restarts here, so the measured cost covers the load and not platform init.
        actualAd.loadStartNanos = System.nanoTime();
        System.nanoTime();
        System.nanoTime();
        double realEcpm = actualAd.adInfoInner.getRealEcpm();
        actualAd.adInfo.setEcpm(realEcpm);
        // State 2 is set before loadAd. The follow-up after loadAd runs only while the state is
        // still 2.
        actualAd.loadState = 2;
        if (!DebugUtils.isNetworkConnected(AppContextHolder.getInstance().getContext())) {
            OptAdErrorEnum error = OptAdErrorEnum.ERROR_NO_NETWORK;
            actualAd.onLoadFailed(error.getCode(), 0, error.getMsg());
        } else {
            actualAd.loadAd(params);
            if (actualAd.loadState == 2) {
                // compareAndSet limits the strategy report to one per ad, even across repeated
                // init callbacks. Platform 22 never reports.
                if (actualAd.platform != 22 && actualAd.strategyReported.compareAndSet(false, true)) {
                    OptAdInfoInner adInfoInner = actualAd.adInfoInner;
                    if (adInfoInner != null) {
                        // MIX and MIX_LITE send the same report; other modes send none.
                        if (adInfoInner.getPlacementStrategyMode() == ControllerData.STRATEGY_MODE_MIX) {
                            OptAdInfoInner info = actualAd.adInfoInner;
                            if (info != null) {
                                try {
                                    StrategyReporter.report(AppContextHolder.getInstance().getContext(), info);
                                } catch (Throwable e) {
                                    try {
                                        info.getAdType();
                                        info.getInstanceId();
                                        info.getPlatformId();
                                    } catch (Throwable e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            }
                        } else if (actualAd.adInfoInner.getPlacementStrategyMode() == ControllerData.STRATEGY_MODE_MIX_LITE) {
                            OptAdInfoInner info = actualAd.adInfoInner;
                            int mixLiteFlag = MixLiteStrategy.flag;
                            if (info != null) {
                                try {
                                    StrategyReporter.report(AppContextHolder.getInstance().getContext(), info);
                                } catch (Throwable e) {
                                    try {
                                        info.getAdType();
                                        info.getInstanceId();
                                        info.getPlatformId();
                                    } catch (Throwable e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
                // 加载超时检测
                actualAd.loadTimeoutFuture = TaskScheduler.schedule(new TimeoutTask(actualAd, 0), 20L, actualAd.timeUnit);
            }
        }
    }

    @Override
    public final void onInitFailure(int i, AdInitError adError) {
        AbstractAdLoader loader = this.loader;
        int adType = loader.adInfo.getAdType();
        int code = adError.code;
        String msg = adError.message;
        // -2007 becomes the error code; the platform's own code and message fill the platform-code
        // and message slots.
        loader.notifyError(adType, -2007, code, msg);
        AdEventReporter.reportLoadResult(loader.adInfo, 0L, null, false);
    }
}
