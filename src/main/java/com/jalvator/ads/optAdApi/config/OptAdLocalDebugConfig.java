package com.jalvator.ads.optAdApi.config;

import java.util.List;

/**
 * A tester's overrides, read from local_debug_config.json on the device: debug and log switches
 * and the networks to leave out.
 */
public class OptAdLocalDebugConfig {
    private boolean debug;
    private boolean enableLog;
    private List<ItemConfig> itemConfigs;

    public boolean isDebug() {
        return debug;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public List<ItemConfig> getItemConfigs() {
        return itemConfigs;
    }

    /** Whether one network stays on. */
    public static class ItemConfig {
        private int adPlatformId;
        private boolean enable = true;

        public int getAdPlatformId() {
            return adPlatformId;
        }

        public boolean isEnable() {
            return enable;
        }
    }
}
