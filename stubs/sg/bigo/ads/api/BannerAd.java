// Stand-in for the BIGO Ads SDK, which no registry serves: not the real SDK. Ads are not served
// here: loads report no fill, so the app's adapters and waterfall run on.
package sg.bigo.ads.api;

import android.view.View;

/** A loaded banner. The stand-in never fills, so it never makes one. */
public interface BannerAd extends Ad {
    View adView();

    void setAdInteractionListener(AdInteractionListener listener);
}
