// Stand-in for the Pangle (ByteDance PAG) SDK, which no registry serves: not the real SDK. Ads are
// not served here: loads report no fill, so the app's adapters and waterfall run on.
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

/** Its callers take the loaded ad as an Object and cast it to PAGBannerAd. */
public interface PAGBannerAdLoadListener extends PAGLoadListener<Object> {
}
