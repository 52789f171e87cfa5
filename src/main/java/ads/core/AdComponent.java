package ads.core;

import com.jalvator.ads.optActualAd.impl.AdPlatform;
import com.jalvator.ads.optAdApi.config.OptAdPlatformConfig;

/** Registry of the ad networks set up for this app run. */
public final class AdComponent {
    private static final AdComponent INSTANCE = new AdComponent();

    public OptAdPlatformConfig platformConfig;

    private AdComponent() {
    }

    public static AdComponent getInstance() {
        return INSTANCE;
    }

    public static AdComponent getRegistry() {
        return INSTANCE;
    }

    /** The network with this id, or null when it is not set up. */
    public AdPlatform getPlatform(int platformId) {
        OptAdPlatformConfig config = platformConfig;
        return config == null ? null : config.getAdPlatforms().get(platformId);
    }
}
