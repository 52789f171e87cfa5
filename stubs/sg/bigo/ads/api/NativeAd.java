// Stand-in for the BIGO Ads SDK, which no registry serves: not the real SDK. Ads are not served
// here: loads report no fill, so the app's adapters and waterfall run on.
package sg.bigo.ads.api;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** A loaded native ad. The stand-in never fills, so it never makes one. */
public interface NativeAd extends Ad {
    enum CreativeType {
        UNKNOWN, IMAGE, VIDEO
    }

    String getTitle();

    String getDescription();

    String getCallToAction();

    CreativeType getCreativeType();

    VideoController getVideoController();

    void setAdInteractionListener(AdInteractionListener listener);

    void registerViewForInteraction(ViewGroup container, MediaView mediaView, AdIconView iconView,
            AdOptionsView optionsView, List<View> clickableViews);
}
