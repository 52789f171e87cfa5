/*
 * Forwards Bigo interaction callbacks for one native ad to its owning BigoNativeAd, logging each
 * with the owner's adId; clicks, closes and errors reach the owner, while impression and open are
 * ignored.
 */
package ad.mediation.adapters;

import com.jalvator.ads.admanager.log.AdLog;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;

public final class BigoNativeInteractionListener implements AdInteractionListener {
    public final BigoNativeAd owner;

    /**
     * Native impressions are reported by BigoNativeAd.renderNative after a successful render, so
     * this callback adds none.
     */
    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdOpened() {
    }

    public BigoNativeInteractionListener(BigoNativeAd bigoNativeAd) {
        this.owner = bigoNativeAd;
    }

    @Override
    public void onAdClicked() {
        BigoNativeAd bigoNativeAd = this.owner;
        AdLog.d("third", "[Bigo] [原生] 点击，adId：" + bigoNativeAd.adId);
        bigoNativeAd.reportClick();
    }

    @Override
    public void onAdClosed() {
        BigoNativeAd bigoNativeAd = this.owner;
        AdLog.d("third", "[Bigo] [原生] 关闭，adId：" + bigoNativeAd.adId);
        bigoNativeAd.reportClose();
    }

    @Override
    public void onAdError(AdError adError) {
        int code = adError.getCode();
        StringBuilder sb = new StringBuilder("[Bigo] [原生] show失败，adId：");
        BigoNativeAd bigoNativeAd = this.owner;
        String str = bigoNativeAd.adId;
        androidx.concurrent.futures.StringHelpers.appendErrorHead(sb, str, " code：", code, " message：");
        sb.append(adError.getMessage());
        AdLog.d("third", sb.toString());
        // Show errors become reportShowFailure(-4002, code, "BigoNativeAd | " + message), with the
        // SDK's own error code passed through unchanged.
        String str2 = bigoNativeAd.tag + " | " + adError.getMessage();
        bigoNativeAd.reportShowFailure(-4002, code, str2);
    }
}
