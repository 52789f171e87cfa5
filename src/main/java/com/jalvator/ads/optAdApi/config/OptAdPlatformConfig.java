package com.jalvator.ads.optAdApi.config;

import android.util.SparseArray;

import com.jalvator.ads.optActualAd.impl.AdPlatform;

/** The ad networks the app runs, by platform id. */
public class OptAdPlatformConfig {
    private final SparseArray<AdPlatform> adPlatforms = new SparseArray<>();

    public SparseArray<AdPlatform> getAdPlatforms() {
        return adPlatforms;
    }

    public void addAdPlatform(AdPlatform adPlatform) {
        if (adPlatform != null) {
            adPlatforms.put(adPlatform.getAdPlatformId(), adPlatform);
        }
    }

    public void removeAdPlatform(int platformId) {
        adPlatforms.remove(platformId);
    }

    public static class Builder {
        private final OptAdPlatformConfig config = new OptAdPlatformConfig();

        public Builder addAdPlatform(AdPlatform adPlatform) {
            config.addAdPlatform(adPlatform);
            return this;
        }

        public OptAdPlatformConfig build() {
            return config;
        }
    }
}
