// Stand-in for Meta Audience Network (com.facebook.ads), which no registry serves: not the real SDK.
// Ads are not served here: loads report no fill, so the app's adapters and waterfall run on.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends StandInAd {
    public RewardedVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        loadWith(config.listener);
    }

    public boolean show() {
        return false;
    }

    public static final class RewardedVideoLoadAdConfig {
        final RewardedVideoAdListener listener;
        final String bid;

        RewardedVideoLoadAdConfig(RewardedVideoAdListener listener, String bid) {
            this.listener = listener;
            this.bid = bid;
        }
    }

    public final class RewardedVideoAdLoadConfigBuilder {
        private RewardedVideoAdListener listener;
        private String bid;

        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardedVideoAdLoadConfigBuilder withBid_2(String bid) {
            this.bid = bid;
            return this;
        }

        /** Whether a load fails when the media can't be cached; the stand-in caches nothing. */
        public RewardedVideoAdLoadConfigBuilder withFailOnCacheFailureEnabled(boolean enabled) {
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return new RewardedVideoLoadAdConfig(listener, bid);
        }

        public RewardedVideoLoadAdConfig build_2() {
            return build();
        }
    }
}
