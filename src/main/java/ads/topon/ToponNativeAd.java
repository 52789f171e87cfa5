package ads.topon;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.NativeAd;
import com.jalvator.ads.adapter.topon.ToponPlatform;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdPlatform;
import com.jalvator.ads.optActualAd.impl.NativeAdEventListener;
import com.jalvator.ads.optActualAd.impl.NativeAdapter;
import ads.core.AdComponent;
import ads.nativead.NativeAdView2;
import ad.mediation.adapters.BigoNativeRenderer;
import appcontext.AppContextHolder;
import ad.bid.BidResult;

import java.util.Map;
import java.util.concurrent.RunnableScheduledFuture;

public final class ToponNativeAd extends NativeAdapter {
    public String adId = "";
    public ATNative atNative;
    public int networkType = -1;
    public RunnableScheduledFuture timeoutTask;
    public double ecpm = 0.0;
    public boolean nativeAdRequested = false;
    public NativeAd nativeAd;

    public ToponNativeAd(NativeAdEventListener listener) {
        super(listener);
    }

    @Override
    public final void load() {
        AdLog.d("third", "[Topon] [原生] 调用destroy");
        atNative = null;
        nativeAd = null;
        nativeAdRequested = false;
    }

    @Override
    public final double getEcpm2() {
        if (this.isAutoReload() ) {
            return 0.0;
        }

        if (atNative == null) {
            return 0.0;
        }

        if (nativeAd == null) {
            nativeAdRequested = true;
            nativeAd = atNative.getNativeAd();
        }

        if (nativeAd != null && nativeAd.getAdMaterial() != null) {
            float videoWidth = nativeAd.getAdMaterial().getVideoWidth();
            float videoHeight = nativeAd.getAdMaterial().getVideoHeight();
            float mainImageWidth = nativeAd.getAdMaterial().getMainImageWidth();
            float mainImageHeight = nativeAd.getAdMaterial().getMainImageHeight();
            if (videoWidth > 0 && videoHeight > 0) {
                return videoWidth / videoHeight;
            }
            if (mainImageWidth > 0 && mainImageHeight > 0) {
                return mainImageWidth / mainImageHeight;
            }
        }

        return 0.0;

    }

    @Override
    public final boolean isAutoReload() {

        if (nativeAdRequested) {
            return false;
        }

        if (this.atNative == null) {
            return true;
        } else {
            return atNative.checkAdStatus() == null || !atNative.checkAdStatus().isReady();
        }
    }

    @Override
    public final void reportError(String adId, BidResult bidResult) {
    }

    @Override
    public final void reportEvent(String adId, Map params) {
        this.adId = adId;
        nativeAdRequested = false;
        nativeAd = null;
        AdLog.d("third", "[Topon] [原生] 开始加载，adId：" + adId);
        Context c = AppContextHolder.getInstance().getContext();
        atNative = new ATNative(c, adId, new ToponNativeLoadListener(this, adId));
        atNative.setAdSourceStatusListener(new ToponAdSourceListener(this, adId));
        if (atNative.checkAdStatus() == null || !atNative.checkAdStatus().isReady()) {
            removeFromLoaded();
        }
        atNative.makeAdRequest();
    }

    @Override
    public final void release() {
        reportShowStart();
        if (atNative != null) {
            if (atNative.checkAdStatus() != null && atNative.checkAdStatus().getATTopAdInfo() != null) {
                ATAdInfo adInfo = atNative.checkAdStatus().getATTopAdInfo();

                if (ToponUtils.isAdmobCustom(adInfo != null ? adInfo.getExtInfoMap() : null)) {
                    atNative.getNativeAd();
                }
            }
        }
        removeFromLoaded();
    }

    @Override
    public final boolean renderNative(NativeAdView2 nativeView) {
        reportShowStart();
        removeFromLoaded();
        AdLog.d("third", "[Topon] [原生] 开始调用show，adId：" + adId);

        if (atNative != null) {
            if (nativeAd == null) {
                nativeAd = atNative.getNativeAd();
            }
            if (nativeAd == null) {
                AdLog.d("third", "[Topon] [原生] 展示失败33 nativeAd 为空");
            }
            if (atNative.checkAdStatus() != null && atNative.checkAdStatus().getATTopAdInfo() != null) {
                ATAdInfo adInfo = atNative.checkAdStatus().getATTopAdInfo();
                if (ToponUtils.isAdmobCustom(adInfo != null ? adInfo.getExtInfoMap() : null)) {
                    atNative.getNativeAd();
                }
            }
        }

        if (nativeAd != null) {
            AdLog.d("third", "[Topon] [原生] 开始show，adId：" + adId);

            nativeAd.setNativeEventListener(new ToponNativeEventListener(this));
            nativeAd.setDislikeCallbackListener(new ToponNativeDislikeListener(this));
            BigoNativeRenderer renderer = new BigoNativeRenderer(nativeAd);
            return renderer.renderNativeView(nativeView);
        } else {
            AdLog.d("third", "[Topon] [原生] 展示失败3 nativeAd 为空");
        }
        return false;

    }

    public final void removeFromLoaded() {
        AdPlatform adPlatform = AdComponent.getInstance().getPlatform(26);
        if (adPlatform instanceof ToponPlatform) {
            ToponPlatform toponPlatform = (ToponPlatform) adPlatform;
            toponPlatform.removeLoadedAdId(adId);
        }

    }

}
