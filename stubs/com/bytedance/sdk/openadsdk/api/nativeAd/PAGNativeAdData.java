// Stand-in for the Pangle (ByteDance PAG) SDK, which no registry serves: not the real SDK. Ads are
// not served here: loads report no fill, so the app's adapters and waterfall run on.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

public interface PAGNativeAdData {
    String getTitle();

    String getDescription();

    String getButtonText();

    PAGImageItem getIcon();

    View getMediaView();

    View getAdLogoView();
}
