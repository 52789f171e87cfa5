/*
 * Each handled event logs with the owner's adId before calling the owner: load errors go out as
 * -1001 through reportShowFailure, and frame loads are ignored.
 */
package ad.mintegral;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.NativeListener;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.List;

/**
 * Forwards Mintegral native callbacks to MintegralNativeAd.
 */
public final class MtgNativeListener implements NativeListener.NativeAdListener {
    public final MintegralNativeAd owner;

    public MtgNativeListener(MintegralNativeAd nativeAd) {
        this.owner = nativeAd;
    }

    @Override
    public void onAdLoaded(List<Campaign> list, int i) {
        AdLog.d("third", "[Mtg] [" + "原生"  + "] 加载成功，adId：" + this.owner.adId);
        // reportClose runs before campaigns is stored, so anything reached from reportClose that
        // calls renderNative still sees the previous list, or null on the first load.
        this.owner.reportClose();
        this.owner.campaigns = list;
    }

    @Override
    public void onAdLoadError(String s) {
        AdLog.d("third", "[Mtg] [" + "原生" + "] 加载失败，adId：" + this.owner.adId + " code：-1001 message：" + s);
        this.owner.reportShowFailure(-1001, -1, s);
    }

    @Override
    public void onAdClick(Campaign campaign) {
        AdLog.d("third", "[Mtg] [" + "原生"  + "] 点击，adId：" + this.owner.adId);
        // Clicks are reported through reportImpression.
        this.owner.reportImpression();
    }

    @Override
    public void onAdFramesLoaded(List list) {}

    @Override
    public void onLoggingImpression(int i) {
        AdLog.d("third", "[Mtg] [" + "原生"  + "] show成功，adId：" + this.owner.adId);
        this.owner.reportComplete();
        // An impression logged by the SDK is what this ad reports as shown: reportComplete and
        // then reportAdEvent.
        this.owner.reportAdEvent();
    }

}
