/*
 * Turns TopOn interstitial callbacks into reports on the owning ToponInterstitialAd. On load it
 * first settles a bid price. It then rejects the result if the platform is missing, the adId is
 * already marked loaded, or the top ad info marks a custom AdMob adapter. Otherwise it marks the
 * adId loaded, reports an ecpm and signals success according to networkType. Show, click, close
 * and video-error callbacks forward to the ad's report methods, and clicks also count toward
 * configured limits that finish an AdMob or Facebook ad activity.
 */
package ads.topon;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.common.g.bq;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.network.admob.AdmobATInterstitialAdapter;
import com.applovin.impl.AdActivityCheck;
import com.jalvator.ads.adapter.topon.ToponPlatform;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdPlatform;

import java.lang.reflect.Field;

import lorveno.AdStateHolder;
import lorveno.TaskScheduler;
import ads.core.AdComponent;
import ads.core.SdkInitializer;

public final class ToponInterstitialListener implements ATInterstitialListener {

    public final ToponInterstitialAd ad;
    public final String adId;

    public ToponInterstitialListener(ToponInterstitialAd toponInterstitialAd, String adId){
        ad = toponInterstitialAd;
        this.adId = adId;
    }

    @Override
    public final void onInterstitialAdLoaded() {
        ATInterstitial interstitialAd = ad.interstitialAd;
        double ecpm = 0;
        // The chained checks stop on a null status or a missing top ad before any info is read;
        // checkAdStatus is called again for each step.
        if(interstitialAd != null && interstitialAd.checkAdStatus() != null && ad.interstitialAd.checkAdStatus().getATTopAdInfo() != null){
            ATAdInfo topAdInfo = ad.interstitialAd.checkAdStatus().getATTopAdInfo();

            if(topAdInfo != null) {
                ad.networkType =  ToponUtils.toPlatformCode(topAdInfo.getNetworkFirmId());
            }

            // Only platform code 4 gets a derived price; every other source leaves ecpm at 0 for
            // reportBidPrice.
            if(topAdInfo != null && ad.networkType == 4) {

                // A pending timeoutFuture is cancelled once the load has resolved to platform code
                // 4.
                if(ad.timeoutFuture != null){
                    TaskScheduler.cancelTask(ad.timeoutFuture);
                }

                // 通过反射从AdMob适配器的unitGroupInfo中读取出价
                try {
                    // Reads the private field a of ATAdInfo and, if it holds an
                    // AdmobATInterstitialAdapter, reads field K of its unit group info as a
                    // double; a missing field or a type mismatch is printed and leaves ecpm at 0.
                    Field adapterField = topAdInfo.getClass().getDeclaredField("a");
                    adapterField.setAccessible(true);
                    Object adapter = adapterField.get(topAdInfo);
                    if (adapter instanceof AdmobATInterstitialAdapter) {
                        bq unitGroupInfo = ((AdmobATInterstitialAdapter) adapter).getUnitGroupInfo();
                        if (unitGroupInfo != null) {
                            Field ecpmField = unitGroupInfo.getClass().getDeclaredField("K");
                            ecpmField.setAccessible(true);
                            ecpm = ecpmField.getDouble(unitGroupInfo);
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // The price is taken in this order: the reflected value, then fallbackEcpm, then
                // ToponUtils.estimateEcpm with 10.5 and 100.5. A NaN also falls through, because
                // !(NaN > 0) is true.
                if (!(ecpm > 0)) {
                    ecpm = ad.fallbackEcpm;
                }
                if (!(ecpm > 0)) {
                    ecpm = ToponUtils.estimateEcpm(topAdInfo.getPlacementId(),10.5,100.5);
                }

            }
        }

        // Sent before any rejection check, so every load outcome is preceded by a bid price, 0
        // outside platform code 4.
        ad.reportBidPrice(ecpm);


        AdPlatform adPlatform = AdComponent.getInstance().getPlatform(26);
        if (!(adPlatform instanceof ToponPlatform)) {
            // A missing platform reports -2006 and stops, leaving the adId unmarked.
            ad.reportShowFailure(-2006, 0,
                    "load interstitial exception, platformId = 26error : adPlatform error adId : " + adId);
            return;
        }

        //该adId已加载，不允许重复加载
        if (((ToponPlatform) adPlatform).hasLoadedAdId(adId)) {
            // A second load callback for an adId still in the loaded set reports -2009;
            // clearLoadedAdId in the ad is what removes it from that set.
            ad.reportShowFailure(-2009, 0,
                    "load interstitial exception, platformId = 26error : ad has loaded adId : " + adId);
            return;
        }

        ATInterstitial atInterstitial = ad.interstitialAd;
        // The top ad info is read again here; if it is gone, the load counts as failed with -9999.
        if(atInterstitial != null && atInterstitial.checkAdStatus() != null && ad.interstitialAd.checkAdStatus().getATTopAdInfo() != null) {

            ATAdInfo topAdInfo = ad.interstitialAd.checkAdStatus().getATTopAdInfo();

            boolean isAdmobCustom = topAdInfo != null && ToponUtils.isAdmobCustom(topAdInfo.getExtInfoMap());
            if (isAdmobCustom) {

                // A custom AdMob adapter calls reportShowStart and then fails with code 3 before
                // the adId is marked loaded.
                ad.reportShowStart();
                AdLog.d("third", "[Topon] [插页] 加载到自定义Adapter，强制失败，adId：" + adId);

                ad.reportShowFailure(3, 0,
                        "load failed custom");
                return;
            }

            AdPlatform adPlatform2 = AdComponent.getInstance().getPlatform(26);
            if (adPlatform2 instanceof ToponPlatform) {
                ((ToponPlatform) adPlatform2).addLoadedAdId(ad.adId);
            }

            if(topAdInfo != null) {
                ad.networkType =  ToponUtils.toPlatformCode(topAdInfo.getNetworkFirmId());
            }
            if(topAdInfo != null) {
                // Firm id 2 reports the ecpm derived above, which is still 0 unless this load
                // mapped to platform code 4; any other firm reports the SDK's getEcpm.
                if(topAdInfo.getNetworkFirmId() == 2) {
                    ad.reportEcpm(ecpm);
                } else {
                    ad.reportEcpm(topAdInfo.getEcpm());
                }
            }
            AdLog.d("third", "[Topon] [插页] 加载成功，adId：" + adId);
            // A networkType of -1 takes reportClose instead of reportCallback.
            if (ad.networkType > -1) {
                ad.reportCallback(ad.networkType);
            } else {
                ad.reportClose();
            }
        } else {
            AdLog.d("third", "[Topon] [插页] 加载失败，adId：" + adId + " code：-9999 message：failedToReceiveAd");
            ad.reportShowFailure(-9999, 0, "failedToReceiveAd");
        }

    }

    @Override
    public final void onInterstitialAdLoadFail(AdError adError) {

        double ecpm = 0;
        ad.reportBidPrice(ecpm);

        // errorCode stays -100 when adError is null or its code does not parse: "2001" gives 2001,
        // while "abc" or null throws and keeps -100.
        int errorCode = -100;
        String msg = "failedToReceiveAd";
        if (adError != null) {
            String sCode = adError.getCode();
            msg = adError.getDesc();
            try {
                errorCode = Integer.parseInt(sCode);
            } catch (Exception ignored) {
            }
        }

        AdLog.d("third",  "[Topon] [插页] 加载失败，adId：" + adId + " code：" + errorCode +" message："+ msg);
        // The outer code is always -1001, and the SDK code goes in the second argument.
        ad.reportShowFailure(-1001,  errorCode, msg);
    }

    @Override
    public final void onInterstitialAdShow(ATAdInfo atAdInfo) {
        AdLog.d("third", "[Topon] [插页] show成功，adId：" + adId);
        // With a resolved network, the show reports reward for that type, plus a paid event from
        // ToponUtils.toAdPaid with 2 for platform code 4; otherwise it reports reportComplete.
        if(ad.networkType > -1){
            ad.reportReward(ad.networkType);
            if(ad.networkType == 4) {
                ad.reportPaidEvent(ToponUtils.toAdPaid(atAdInfo, 2));
            }
        } else {
            ad.reportComplete();
        }
    }

    @Override
    public final void onInterstitialAdClicked(ATAdInfo atAdInfo) {
        AdLog.d("third", "[Topon] [插页] 点击，adId：" + adId);
        if(ad.networkType > -1){
            ad.reportRewardStatus(ad.networkType);
        } else {
            ad.reportImpression();
        }

        // show resets this counter, so it counts the clicks since the last show.
        ad.clickCount++;

        // Each limit applies only when positive. For example, an AdMob limit of 2 finishes a
        // running AdMob ad activity on the second click and on every later one. The Meta limit is
        // checked separately against the same counter.
        int clickLimitCount = SdkInitializer.getInstance().sdkConfig.getAdmobClickLimitCount();
        if (clickLimitCount > 0 && ad.clickCount >= clickLimitCount) {
            Activity activity = AdStateHolder.instance.getCurrentActivity();
            if (activity != null && AdActivityCheck.isFrom(activity, "com.google.android.gms.ads.AdActivity")) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }

        clickLimitCount = SdkInitializer.getInstance().sdkConfig.getMetaClickLimitCount();
        if (clickLimitCount > 0 && ad.clickCount >= clickLimitCount) {
            Activity activity = AdStateHolder.instance.getCurrentActivity();
            if (activity != null && AdActivityCheck.isFrom(activity, "com.facebook.ads")) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    @Override
    public final void onInterstitialAdClose(ATAdInfo atAdInfo) {
        AdLog.d("third", "[Topon] [插页] 关闭，adId：" + adId);

        ad.reportClick();
    }

    @Override
    public final void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

    }

    @Override
    public final void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

    }

    @Override
    public final void onInterstitialAdVideoError(AdError adError) {
        int errorCode = -100;
        String msg = "";
        if (adError != null) {
            msg = adError.getDesc();
            String sCode = adError.getCode();
            try {
                errorCode = Integer.parseInt(sCode);
            } catch (Exception ignored) {
            }
        }
        AdLog.d("third", "[Topon] [插页] show失败，adId：" + adId + " code：" + errorCode +" message："+ msg);

        // Playback errors use outer code -4002, with an empty message when adError is null.
        ad.reportPlayError(-4002, errorCode, msg);
    }
}
