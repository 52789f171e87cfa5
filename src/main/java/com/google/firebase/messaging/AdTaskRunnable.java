package com.google.firebase.messaging;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.ad.ActualAdAppOpen;
import com.mbridge.msdk.interstitialvideo.out.MBBidInterstitialVideoHandler;
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBNativeHandler;

import ad.bid.BidResult;
import ad.mediation.adapters.BannerActualAd;
import ad.mintegral.MtgNativeListener;
import ad.mintegral.MtgNativeTrackingListener;
import ad.mintegral.MintegralNativeAd;
import ad.mintegral.NativeHandlerHolder;
import ads.admob.AdmobUtils;
import ads.admob.AppOpenAdWrapper;
import ads.admob.AppOpenLoadCallback;
import ads.topon.SplashBiddingListener;
import ads.topon.ToponAdSourceListener;
import ads.topon.ToponSourceListener;
import ads.topon.ToponUtils;
import appcontext.AppContextHolder;

import java.util.Map;

/**
 * The ad code's small tasks, run on the thread they are posted to; kind picks the task and how
 * first and second are read.
 */
public final class AdTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public AdTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                loadAppOpen((AppOpenAdWrapper) first, (Map) second);
                break;
            case 4: {
                // Shows the loaded BIGO banner as the container's only child.
                View adView = ((BannerActualAd) first).bannerAd.adView();
                ViewGroup container = (ViewGroup) second;
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                container.removeAllViews();
                container.addView(adView);
                break;
            }
            case 5:
                ((MBBidNewInterstitialHandler) first).loadFromBid(((BidResult) second).payload);
                break;
            case 6: {
                MintegralNativeAd ad = (MintegralNativeAd) first;
                MBBidNativeHandler handler = new MBBidNativeHandler(
                        MBNativeHandler.getNativeProperties("", ad.adId), AppContextHolder.getInstance().getContext());
                handler.setAdListener(new MtgNativeListener(ad));
                handler.setTrackingListener(new MtgNativeTrackingListener(ad));
                ad.handlers = new NativeHandlerHolder(handler);
                handler.bidLoad(((BidResult) second).payload);
                break;
            }
            case 7: {
                MintegralNativeAd ad = (MintegralNativeAd) first;
                MBNativeHandler handler = new MBNativeHandler(MBNativeHandler.getNativeProperties("", ad.adId), (Context) second);
                handler.setAdListener(new MtgNativeListener(ad));
                handler.setTrackingListener(new MtgNativeTrackingListener(ad));
                ad.handlers = new NativeHandlerHolder(handler);
                handler.load();
                break;
            }
            case 8:
                ((MBBidInterstitialVideoHandler) first).loadFromBid(((BidResult) second).payload);
                break;
            case 10:
                // An AdMob fill whose load has not finished within the wait: its price is
                // estimated now, for the load callback to fall back on.
                ((SplashBiddingListener) first).controller.fallbackEcpm =
                        ToponUtils.estimateEcpm(((ATAdInfo) second).getPlacementId(), 10.5d, 100.5d);
                break;
            case 14:
                ((ToponAdSourceListener) first).ad.ecpm =
                        ToponUtils.estimateEcpm(((ATAdInfo) second).getPlacementId(), 2.5d, 20.5d);
                break;
            case 15:
                ((ToponSourceListener) first).owner.ecpm =
                        ToponUtils.estimateEcpm(((ATAdInfo) second).getPlacementId(), 10.5d, 100.5d);
                break;
            case 16:
                ((ActualAdAppOpen) first).platformAd.show((Activity) second);
                break;
            default:
                throw new IllegalArgumentException("AdTaskRunnable has no task of kind " + kind);
        }
    }

    /** Loads an AdMob app-open ad with the floor and server prices the extras carry. */
    private static void loadAppOpen(AppOpenAdWrapper wrapper, Map extraData) {
        String floor = "";
        double floorEcpm = -1.0d;
        double serverEcpm = -1.0d;
        if (extraData != null) {
            try {
                floor = (String) extraData.get("arg_cpm_for_floor");
                if (!TextUtils.isEmpty(floor)) {
                    floorEcpm = Double.parseDouble(floor) / 100.0d;
                }
                Object server = extraData.get("arg_cpm_for_server");
                if (server instanceof Double) {
                    serverEcpm = (Double) server;
                }
            } catch (Exception e) {
                // keep the values read so far
            }
        }
        AdLog.d("third", "[Admob] [开屏] 开始加载，adId：" + wrapper.adUnitId);
        AppOpenAd.load(AppContextHolder.getInstance().getContext(), wrapper.adUnitId,
                AdmobUtils.newRequestBuilder(floor).build(), new AppOpenLoadCallback(wrapper, floorEcpm, serverEcpm));
    }
}
