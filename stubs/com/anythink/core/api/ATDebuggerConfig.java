// Stand-in for the TopOn (AnyThink) SDK, which no registry serves: not the real SDK. Ads are not
// served here: loads report no fill, so the app's adapters and waterfall run on.
package com.anythink.core.api;

public final class ATDebuggerConfig {
    public final int networkFirmId;

    ATDebuggerConfig(int networkFirmId) {
        this.networkFirmId = networkFirmId;
    }

    public static final class Builder {
        private final int networkFirmId;

        public Builder(int networkFirmId) {
            this.networkFirmId = networkFirmId;
        }

        public ATDebuggerConfig build() {
            return new ATDebuggerConfig(networkFirmId);
        }
    }
}
