/*
 * Turns the Meta Audience Network initialization result into a call on an AdPlatformInitListener,
 * tagged with the platform's id. Success calls onInitSuccess; anything else calls onInitFailure
 * with an AdInitError built from the SDK message.
 */
package ads.meta;

import com.facebook.ads.AudienceNetworkAds;
import com.jalvator.ads.adapter.facebook.FaceBookAdPlatform;

import listener.AdInitError;
import listener.AdPlatformInitListener;

public final class FacebookInitCallback implements AudienceNetworkAds.InitListener {
    public final AdPlatformInitListener callback;
    public final FaceBookAdPlatform platform;

    public FacebookInitCallback(FaceBookAdPlatform platform, AdPlatformInitListener callback) {
        this.platform = platform;
        this.callback = callback;
    }

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult initResult) {
        AdPlatformInitListener cb;
        FaceBookAdPlatform faceBookAdPlatform = this.platform;
        cb = this.callback;
        // If either listener call throws, the catch reports failure, so a throwing onInitSuccess
        // is followed by onInitFailure; a second throw from onInitFailure escapes.
        try {
            if (initResult.isSuccess()) {
                cb.onInitSuccess(faceBookAdPlatform.getAdPlatformId());
            } else {
                cb.onInitFailure(faceBookAdPlatform.getAdPlatformId(), AdInitError.create(initResult.getMessage()));
            }
        } catch (Throwable th) {
            cb.onInitFailure(faceBookAdPlatform.getAdPlatformId(), AdInitError.create(initResult.getMessage()));
        }
    }
}
