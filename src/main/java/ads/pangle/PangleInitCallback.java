/*
 * Adapts the SDK's init callback. Both success and fail look up the platform id and pass it to the
 * stored AdPlatformInitListener, together with an AdInitError on failure.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.jalvator.ads.adapter.pangle.PangleAdPlatform;

import listener.AdInitError;
import listener.AdPlatformInitListener;

public final class PangleInitCallback implements PAGSdk.PAGInitCallback {
    public final PangleAdPlatform platform;
    public final AdPlatformInitListener callback;

    /**
     * Both arguments must be non-null, since each callback dereferences them.
     */
    public PangleInitCallback(PangleAdPlatform platform, AdPlatformInitListener callback) {
        this.platform = platform;
        this.callback = callback;
    }

    @Override
    public final void fail(int i, String str) {
        // The SDK's own error code and message are forwarded unchanged inside an AdInitError.
        int adPlatformId = this.platform.getAdPlatformId();
        AdInitError error2 = new AdInitError(i, str);
        this.callback.onInitFailure(adPlatformId, error2);
    }

    @Override
    public final void success() {
        int adPlatformId = this.platform.getAdPlatformId();
        this.callback.onInitSuccess(adPlatformId);
    }
}
