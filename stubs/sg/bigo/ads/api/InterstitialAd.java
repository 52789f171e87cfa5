// Stand-in for the BIGO Ads SDK, which no registry serves: not the real SDK. Ads are not served
// here: loads report no fill, so the app's adapters and waterfall run on.
package sg.bigo.ads.api;

/** A loaded interstitial. The stand-in never fills, so it never makes one. */
public interface InterstitialAd extends Ad {
    void setAdInteractionListener(AdInteractionListener listener);

    void show();
}
