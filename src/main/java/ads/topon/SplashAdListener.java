/*
 * Receives the ATSplashAd callbacks for one unit id and turns them into calls on the owning
 * SplashAdController, whose fields it reads and updates. onAdLoaded works out a price first. It
 * then rejects the load when the platform is missing, when the unit is already marked loaded, or
 * when the winner is a custom AdMob adapter. Otherwise it marks the unit loaded and reports the
 * price. onAdShow, onAdClick and onAdDismiss branch on the networkFirmId that onAdLoaded stored.
 * The error callbacks report a zero bid price before anything else.
 */
package ads.topon;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.common.g.bq;
import com.anythink.network.admob.AdmobATSplashAdapter;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.applovin.impl.AdActivityCheck;
import com.jalvator.ads.adapter.topon.ToponPlatform;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdPlatform;

import lorveno.AdStateHolder;
import lorveno.TaskScheduler;
import ads.core.AdComponent;
import ads.core.SdkInitializer;
import logging.AdLogger;

import java.lang.reflect.Field;
import java.util.concurrent.RunnableScheduledFuture;

public final class SplashAdListener implements ATSplashExListener {
    public final String adUnitId;
    /**
     * The same controller is shared with the SplashBiddingListener created for this load.
     */
    public final SplashAdController controller;

    public SplashAdListener(SplashAdController splashAdController, String adUnitId) {
        this.controller = splashAdController;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdClick(ATAdInfo atAdInfo) {
        Activity activity;
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Topon] [开屏] 点击，adId："),
                this.adUnitId, "third");
        SplashAdController splashAdController = this.controller;
        // A known platform code is passed to reportRewardStatus. With -1, reportImpression is
        // called instead.
        int firmId = splashAdController.networkFirmId;
        if (firmId > -1) {
            splashAdController.reportRewardStatus(firmId);
        } else {
            splashAdController.reportImpression();
        }
        // Counted after reporting. With a limit of 2, the first click makes the count 1 and
        // returns, and the second makes it 2 and closes the AdMob activity.
        splashAdController.clickCount = splashAdController.clickCount + 1;
        // A limit of zero or less turns the check off. Nothing happens unless AdActivityCheck.isFrom accepts the
        // top activity for the AdMob ad activity name and that activity isn't already finishing.
        int admobClickLimit = SdkInitializer.getInstance().sdkConfig.getAdmobClickLimitCount();
        // closes the AdMob activity once the click limit is reached
        if (admobClickLimit <= 0 || splashAdController.clickCount < admobClickLimit || (activity = AdStateHolder.instance.getCurrentActivity()) == null || !AdActivityCheck.isFrom(activity, "com.google.android.gms.ads.AdActivity") || activity.isFinishing()) {
            return;
        }
        activity.finish();
    }

    @Override
    public final void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Topon] [开屏] 关闭，adId："),
                this.adUnitId, "third");
        SplashAdController splashAdController = this.controller;
        // Hides the container as GONE (8), so it no longer takes layout space, and then reports
        // through reportClick.
        View view = splashAdController.containerView;
        if (view != null) {
            view.setVisibility(8);
        }
        splashAdController.reportClick();
    }

    @Override
    public final void onAdLoaded(boolean isTimeout) {
        SplashAdController splashAdController = this.controller;
        // Stays 0 unless the code 4 branch below finds a price. Other sources therefore report a
        // bid price of 0.
        double ecpm = 0.0d;
        ATSplashAd splashAd = splashAdController.splashAd;
        // Reads the winning ad info from checkAdStatus. Without it the price stays 0 and, after
        // the platform checks, the load ends with failure -9999.
        if (splashAd != null && splashAd.checkAdStatus() != null && splashAdController.splashAd.checkAdStatus().getATTopAdInfo() != null) {
            ATAdInfo topAdInfo = splashAdController.splashAd.checkAdStatus().getATTopAdInfo();
            if (topAdInfo != null) {
                int platformCode = ToponUtils.toPlatformCode(topAdInfo.getNetworkFirmId());
                splashAdController.networkFirmId = platformCode;
                // Code 4 cancels the task SplashBiddingListener scheduled on its fill, because the
                // load has finished.
                if (platformCode == 4) {
                    RunnableScheduledFuture runnableScheduledFuture = splashAdController.timeoutTask;
                    if (runnableScheduledFuture != null) {
                        TaskScheduler.cancelTask(runnableScheduledFuture);
                    }
                    // reads the AdMob price from the adapter's unit group info
                    try {
                        // Any missing field, wrong type or access error is caught and printed, and
                        // ecpm stays 0 so the fallbacks below apply.
                        Field declaredField = topAdInfo.getClass().getDeclaredField("a");
                        declaredField.setAccessible(true);
                        Object obj = declaredField.get(topAdInfo);
                        if (obj instanceof AdmobATSplashAdapter) {
                            bq unitGroupInfo = ((AdmobATSplashAdapter) obj).getUnitGroupInfo();
                            if (unitGroupInfo != null) {
                                Field priceField = unitGroupInfo.getClass().getDeclaredField("K");
                                priceField.setAccessible(true);
                                ecpm = priceField.getDouble(unitGroupInfo);
                            }
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                    // The negated test also catches NaN. The order is: the reflected price, then
                    // fallbackEcpm, then an estimate from the placement id with the arguments 10.5
                    // and 100.5. For example, a reflected 0 with a fallbackEcpm of 0 ends at the
                    // estimate.
                    if (!(ecpm > 0.0d)) {
                        ecpm = splashAdController.fallbackEcpm;
                        if (!(ecpm > 0.0d)) {
                            ecpm = ToponUtils.estimateEcpm(topAdInfo.getPlacementId(), 10.5d, 100.5d);
                        }
                    }
                }
            }
        }
        // Reported before any accept or reject, so every path below has already sent a bid price.
        splashAdController.reportBidPrice(ecpm);
        AdPlatform adPlatform = AdComponent.getInstance().getPlatform(26);
        // Failure -2006 when platform 26 isn't a ToponPlatform.
        if (!(adPlatform instanceof ToponPlatform)) {
            splashAdController.reportShowFailure(-2006, 0, "load interstitial exception, platformId = 26error : adPlatform error adId : " + this.adUnitId);
            return;
        }
        // A unit already marked loaded is rejected with -2009 rather than reported twice.
        if (((ToponPlatform) adPlatform).hasLoadedAdId(this.adUnitId)) {
            splashAdController.reportShowFailure(-2009, 0, "load interstitial exception, platformId = 26error : ad has loaded adId : " + this.adUnitId);
            return;
        }
        ATSplashAd splashAd2 = splashAdController.splashAd;
        if (splashAd2 != null && splashAd2.checkAdStatus() != null && splashAdController.splashAd.checkAdStatus().getATTopAdInfo() != null) {
            ATAdInfo topAdInfo2 = splashAdController.splashAd.checkAdStatus().getATTopAdInfo();
            // A winner that ToponUtils.isAdmobCustom flags becomes failure 3 after
            // reportShowStart, and the unit isn't marked loaded.
            if (topAdInfo2 != null && ToponUtils.isAdmobCustom(topAdInfo2.getExtInfoMap())) {
                splashAdController.reportShowStart();
                AdLog.d("third", "[Topon] [开屏] 加载到自定义Adapter，强制失败，adId：" + this.adUnitId);
                splashAdController.reportShowFailure(3, 0, "load failed custom");
                return;
            }
            // This mark is what makes a later onAdLoaded for the same unit fail with -2009, until
            // removeLoadedAdId2 clears it.
            AdPlatform adPlatform2 = AdComponent.getInstance().getPlatform(26);
            if (adPlatform2 instanceof ToponPlatform) {
                ((ToponPlatform) adPlatform2).addLoadedAdId(splashAdController.adUnitId);
            }
            if (topAdInfo2 != null) {
                splashAdController.networkFirmId = ToponUtils.toPlatformCode(topAdInfo2.getNetworkFirmId());
            }
            if (topAdInfo2 != null) {
                // For raw firm id 2, the ecpm value from above is reported, which is 0 unless the
                // code 4 branch set it. Every other source reports the SDK's getEcpm.
                if (topAdInfo2.getNetworkFirmId() == 2) {
                    splashAdController.reportEcpm(ecpm);
                } else {
                    splashAdController.reportEcpm(topAdInfo2.getEcpm());
                }
            }
            AdLog.d("third", "[Topon] [开屏] 加载成功，adId：" + this.adUnitId);
            int firmId = splashAdController.networkFirmId;
            // reportCallback receives the code when it is known, and reportClose is called when
            // the code is -1.
            if (firmId > -1) {
                splashAdController.reportCallback(firmId);
                return;
            } else {
                splashAdController.reportClose();
                return;
            }
        }
        AdLogger.log("[Topon] [开屏] 加载失败，adId：", this.adUnitId, " code：-9999 message：failedToReceiveAd", "third");
        splashAdController.reportShowFailure(-9999, 0, "failedToReceiveAd");
    }

    @Override
    public final void onAdShow(ATAdInfo atAdInfo) {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Topon] [开屏] show成功，adId："),
                this.adUnitId, "third");
        SplashAdController splashAdController = this.controller;
        int firmId = splashAdController.networkFirmId;
        // Without a platform code, only reportComplete runs. With one, reportReward gets the code,
        // and code 4 also sends a paid event built by ToponUtils.toAdPaid with argument 5.
        if (firmId <= -1) {
            splashAdController.reportComplete();
            return;
        }
        splashAdController.reportReward(firmId);
        if (splashAdController.networkFirmId == 4) {
            splashAdController.reportPaidEvent(ToponUtils.toAdPaid(atAdInfo, 5));
        }
    }

    @Override
    public final void onAdLoadTimeout() {
        // Only the zero bid price is reported here. No failure is sent.
        this.controller.reportBidPrice(0.0d);
    }

    @Override
    public final void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
    }

    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo confirmInfo) {
    }

    @Override
    public final void onNoAdError(AdError adError) {
        this.controller.reportBidPrice(0.0d);
        // Defaults used when adError is null: code -100 and a fixed message.
        int errorCode = -100;
        String message = "failedToReceiveAd";
        if (adError != null) {
            String code = adError.getCode();
            message = adError.getDesc();
            // A non-numeric code such as "abc" keeps -100, while the SDK's description is still
            // used as the message.
            try {
                errorCode = Integer.parseInt(code);
            } catch (Exception ignored) {
            }
        }
        StringBuilder builder = new StringBuilder("[Topon] [开屏] 加载失败，adId：");
        androidx.concurrent.futures.StringHelpers.appendErrorHead(builder, this.adUnitId, " code：", errorCode, " message：");
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(builder, message, "third");
        // The SDK code goes in as the second argument, after the fixed -1001.
        this.controller.reportShowFailure(-1001, errorCode, message);
    }
}
