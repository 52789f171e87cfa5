/*
 * Wraps a Bigo native ad for the mediation layer. reportEvent starts a load for a slot ID, and
 * BigoNativeLoadListener stores the result in the ad field and reports it loaded. renderNative
 * fills a NativeAdView2 through BigoNativeRenderer and attaches a BigoNativeInteractionListener
 * for clicks, closes and errors. load destroys and clears the held ad. Unlike the interstitial,
 * the impression is reported here, right after a successful render.
 */
package ad.mediation.adapters;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.NativeAdEventListener;
import com.jalvator.ads.optActualAd.impl.NativeAdapter;

import ads.nativead.NativeAdView2;

import ad.bid.BidResult;

import java.util.Map;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.NativeAd;
import sg.bigo.ads.api.NativeAdLoader;
import sg.bigo.ads.api.NativeAdRequest;
import sg.bigo.ads.api.VideoController;

import ads.core.SdkInitializer;

public final class BigoNativeAd extends NativeAdapter {
    /**
     * Null until BigoNativeLoadListener.onAdLoaded runs, and again after load(); renderNative
     * returns false while it is null.
     */
    public NativeAd ad;
    public final String tag = BigoNativeAd.class.getSimpleName();
    public String adId = "";

    public BigoNativeAd(NativeAdEventListener nativeAdEventListener) {
        super(nativeAdEventListener);
    }

    @Override
    public final void load() {
        Ad ad = this.ad;
        if (ad != null) {
            ad.destroy();
            this.ad = null;
        }
    }

    @Override
    public final void reportEvent(String str, Map map) {
        this.adId = str;
        AdLog.d("third", "[Bigo] [原生] 开始加载，adId：" + str);
        OptAdInfoInner optAdInfoInner = null;
        try {
            // A null map skips the lookup; a value of the wrong type is swallowed, and the load
            // proceeds without bid info.
            if (map instanceof Map) {
                optAdInfoInner = (OptAdInfoInner) map.get("arg_ad_data_info");
            }
        } catch (Exception unused) {
        }
        new NativeAdLoader.Builder().withAdLoadListener(new BigoNativeLoadListener(this, str, optAdInfoInner)).build().loadAd(new NativeAdRequest.Builder().withSlotId(str).build());
    }

    @Override
    public final boolean renderNative(NativeAdView2 nativeAdView2) {
        AdLog.d("third", "[Bigo] [原生] 开始调用show，adId：" + this.adId);
        if (nativeAdView2.getContext() == null || this.ad == null) {
            return false;
        }
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Bigo] [原生] 开始show，adId："), this.adId, "third");
        this.ad.setAdInteractionListener(new BigoNativeInteractionListener(this));
        boolean renderNativeView = new BigoNativeRenderer(this.ad).renderNativeView(nativeAdView2);
        // Video creatives follow the SDK-wide mute setting; other creative types and a null
        // controller skip this step.
        if (this.ad.getCreativeType() == NativeAd.CreativeType.VIDEO) {
            VideoController videoController = this.ad.getVideoController();
            if (videoController != null) {
                videoController.mute(SdkInitializer.getInstance().isMute());
            }
        }
        // Impression and ad event are reported only when the renderer returned true; a failed
        // render reports nothing and returns false.
        if (renderNativeView) {
            AdLog.d("third", "[Bigo] [原生] 直接回调show成功，adId：" + this.adId);
            reportImpression();
            reportAdEvent();
        }
        return renderNativeView;
    }

    @Override
    public final void reportError(String str, BidResult bidResult) {
    }
}
