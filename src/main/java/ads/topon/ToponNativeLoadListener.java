/*
 * Handles the result of a TopOn native load for a ToponNativeAd in the same order as the
 * interstitial listener. It settles a bid price, then rejects the load on a missing platform, an
 * already-loaded adId or a custom AdMob adapter. Otherwise it marks the adId loaded, reports an
 * ecpm and signals success according to networkType. For platform code 4 it cancels the timeout
 * task scheduled by ToponAdSourceListener. Load failures report -1001 with the parsed SDK error
 * code.
 */
package ads.topon;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.jalvator.ads.adapter.topon.ToponPlatform;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdPlatform;

import lorveno.TaskScheduler;
import ads.core.AdComponent;

public final class ToponNativeLoadListener implements ATNativeNetworkListener {

    public final ToponNativeAd ad;
    public final String adId;

    public ToponNativeLoadListener(ToponNativeAd toponNativeAd, String adId) {
        ad = toponNativeAd;
        this.adId = adId;
    }


    @Override
    public final void onNativeAdLoaded() {

        ATNative atNative = ad.atNative;
        double ecpm = 0;

        if(atNative != null && atNative.checkAdStatus() != null && ad.atNative.checkAdStatus().getATTopAdInfo() != null){

            ATAdInfo topAdInfo = ad.atNative.checkAdStatus().getATTopAdInfo();

            if(topAdInfo != null) {
                ad.networkType = ToponUtils.toPlatformCode(topAdInfo.getNetworkFirmId());
            }

            if(topAdInfo != null && ad.networkType == 4) {

                if(ad.timeoutTask != null) {
                    TaskScheduler.cancelTask(ad.timeoutTask);
                }
                // A positive ad.ecpm is kept; otherwise ToponUtils.estimateEcpm with 2.5 and 20.5
                // fills it. Storing it on the ad makes it the value reportEcpm sends later for
                // firm id 2.
                boolean ok = ad.ecpm > 0;
                if(!ok) {
                    ad.ecpm = ToponUtils.estimateEcpm(topAdInfo.getPlacementId(), 2.5, 20.5);
                }

                ecpm = ad.ecpm;
            }
        }

        // Sent before any rejection check, so every load result carries a bid price, 0 outside
        // platform code 4.
        ad.reportBidPrice(ecpm);

        AdPlatform adPlatform = AdComponent.getInstance().getPlatform(26);
        if (!(adPlatform instanceof ToponPlatform)) {
            ad.reportShowFailure(-2006, 0,
                    "load interstitial exception, platformId = 26error : adPlatform error adId : " + adId);
            return;
        }

        //该adId已加载，不允许重复加载
        if (((ToponPlatform) adPlatform).hasLoadedAdId(adId)) {
            // -2009 rejects a load for an adId still in the ToponPlatform's loaded set.
            ad.reportShowFailure(-2009, 0,
                    "load interstitial exception, platformId = 26error : ad has loaded adId : " + adId);
            return;
        }

        ATNative loadedNative = ad.atNative;
        if(loadedNative != null && loadedNative.checkAdStatus() != null && ad.atNative.checkAdStatus().getATTopAdInfo() != null) {

            ATAdInfo topAdInfo = ad.atNative.checkAdStatus().getATTopAdInfo();

            boolean isAdmobCustom = topAdInfo != null && ToponUtils.isAdmobCustom(topAdInfo.getExtInfoMap());
            if(isAdmobCustom) {
                // On the custom-adapter path, reportShowStart is called and getNativeAd's result
                // is discarded before the failure with code 3; the adId is not marked loaded.
                ad.reportShowStart();

                ad.atNative.getNativeAd();

                AdLog.d("third", "[Topon] [原生] 加载到自定义Adapter，强制失败，adId：" + adId);
                ad.reportShowFailure(3, 0,
                        "load failed custom");
                return;
            }

            AdPlatform adPlatform2 = AdComponent.getInstance().getPlatform(26);
            if (adPlatform2 instanceof ToponPlatform) {
                ((ToponPlatform) adPlatform2).addLoadedAdId(ad.adId);
            }

            if(topAdInfo != null) {
                ad.networkType = ToponUtils.toPlatformCode(topAdInfo.getNetworkFirmId());
            }
            if(topAdInfo != null) {
                // Firm id 2 reports ad.ecpm, which keeps its earlier value if this load did not
                // map to platform code 4.
                if(topAdInfo.getNetworkFirmId() == 2) {
                    AdLog.d("third", "[Topon] [原生] 计算ecpm2：" + ad.ecpm);
                    ad.reportEcpm(ad.ecpm);
                }else {
                    ad.reportEcpm(topAdInfo.getEcpm());
                }
            }
            AdLog.d("third", "[Topon] [原生] 加载成功，adId：" + adId);
            if (ad.networkType > -1) {
                ad.reportCallback(ad.networkType);
            } else {
                ad.reportClose();
            }
        } else {
            AdLog.d("third", "[Topon] [原生] 加载失败，adId：" + adId + " code：-9999 message：failedToReceiveAd");
            ad.reportShowFailure(-9999, 0, "failedToReceiveAd");
        }
    }

    @Override
    public final void onNativeAdLoadFail(AdError adError) {

        double ecpm = 0;
        ad.reportBidPrice(ecpm);

        // -100 is kept when adError is null or its code does not parse as an integer.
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

        AdLog.d("third",  "[Topon] [原生] 加载失败，adId：" + adId + " code：" + errorCode  +" message："+ msg);
        ad.reportShowFailure(-1001,  errorCode, msg);
    }
}
