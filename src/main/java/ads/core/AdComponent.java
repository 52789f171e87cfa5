package ads.core;

import android.app.Application;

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

    /** Takes the app's networks and starts each network's SDK. */
    public void init(Application application, OptAdPlatformConfig config) {
        if (config == null) {
            return;
        }
        platformConfig = config;
        for (int i = 0; i < config.getAdPlatforms().size(); i++) {
            AdPlatform platform = config.getAdPlatforms().valueAt(i);
            if (platform != null) {
                platform.init(null);
            }
        }
    }

    /** The network with this id, or null when it is not set up. */
    public AdPlatform getPlatform(int platformId) {
        OptAdPlatformConfig config = platformConfig;
        return config == null ? null : config.getAdPlatforms().get(platformId);
    }
}
