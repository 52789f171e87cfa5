/*
 * Relays completion of Bigo SDK initialization to the mediation layer's init callback, passing the
 * numeric ID of the platform it was built with.
 */
package ad.mediation.adapters;

import com.jalvator.ads.adapter.bigo.BigoPlatform;

import listener.AdPlatformInitListener;

import sg.bigo.ads.BigoAdSdk;

public final class BigoInitListener implements BigoAdSdk.InitListener {
    public final AdPlatformInitListener callback;
    public final BigoPlatform platform;

    public BigoInitListener(BigoPlatform bigoPlatform, AdPlatformInitListener adPlatformInitListener) {
        this.platform = bigoPlatform;
        this.callback = adPlatformInitListener;
    }

    @Override
    public final void onInitialized() {
        // The ID is read from the platform when the callback fires, not cached at construction.
        int adPlatformId = this.platform.getAdPlatformId();
        this.callback.onInitSuccess(adPlatformId);
    }
}
