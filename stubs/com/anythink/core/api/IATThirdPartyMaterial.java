// Stand-in for the TopOn (AnyThink) SDK, which no registry serves: not the real SDK. Ads are not
// served here: loads report no fill, so the app's adapters and waterfall run on.
package com.anythink.core.api;

import android.view.View;

public interface IATThirdPartyMaterial {
    String getTitle();

    String getDescriptionText();

    String getCallToActionText();

    String getIconImageUrl();

    String getMainImageUrl();

    String getAdChoiceIconUrl();

    View getAdIconView();

    View getAdMediaView(Object... args);

    android.graphics.Bitmap getAdLogo();

    int getVideoWidth();

    int getVideoHeight();

    int getMainImageWidth();

    int getMainImageHeight();
}
