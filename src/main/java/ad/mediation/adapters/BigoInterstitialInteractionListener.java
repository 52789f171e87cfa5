/*
 * Forwards Bigo interaction callbacks for one interstitial to its owning BigoInterstitialAd,
 * logging each with the owner's adId and turning SDK errors into a show failure.
 */
package ad.mediation.adapters;

import com.jalvator.ads.admanager.log.AdLog;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;

public final class BigoInterstitialInteractionListener implements AdInteractionListener {
    public final BigoInterstitialAd owner;

    @Override
    public void onAdImpression() {
        BigoInterstitialAd bigoInterstitialAd = this.owner;
        AdLog.d("third", "[Bigo] [插页] show成功，adId：" + bigoInterstitialAd.adId);
        // The impression and the generic ad event are both reported from this single SDK
        // impression callback.
        bigoInterstitialAd.reportImpression();
        bigoInterstitialAd.reportAdEvent();
    }

    /**
     * Opening is not forwarded; only impression, click, close and error reach the owner.
     */
    @Override
    public void onAdOpened() {
    }

    public BigoInterstitialInteractionListener(BigoInterstitialAd bigoInterstitialAd) {
        this.owner = bigoInterstitialAd;
    }

    @Override
    public void onAdClicked() {
        BigoInterstitialAd bigoInterstitialAd = this.owner;
        AdLog.d("third", "[Bigo] [插页] 点击，adId：" + bigoInterstitialAd.adId);
        bigoInterstitialAd.reportClick();
    }

    @Override
    public void onAdClosed() {
        BigoInterstitialAd bigoInterstitialAd = this.owner;
        AdLog.d("third", "[Bigo] [插页] 关闭，adId：" + bigoInterstitialAd.adId);
        bigoInterstitialAd.reportClose();
    }

    @Override
    public void onAdError(AdError adError) {
        int code = adError.getCode();
        StringBuilder sb = new StringBuilder("[Bigo] [开屏] show失败，adId：");
        BigoInterstitialAd bigoInterstitialAd = this.owner;
        String str = bigoInterstitialAd.adId;
        androidx.concurrent.futures.StringHelpers.appendErrorHead(sb, str, " code：", code, " message：");
        sb.append(adError.getMessage());
        AdLog.d("third", sb.toString());
        // The owner's class name prefixes the message: code 2001 with message "timeout" becomes
        // reportShowFailure(-4002, 2001, "BigoInterstitialAd | timeout"), with the SDK code passed
        // through unchanged.
        String str2 = bigoInterstitialAd.tag + " | " + adError.getMessage();
        bigoInterstitialAd.reportShowFailure(-4002, code, str2);
    }
}
