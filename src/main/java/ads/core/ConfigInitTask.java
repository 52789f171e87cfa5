package ads.core;

import com.jalvator.ads.admanager.log.AdLog;

/**
 * Runnable that DelayScheduler runs when a background config-refresh delay ends; it logs the end
 * and starts a remote fetch with no follow-up action.
 */
public final class ConfigInitTask implements Runnable {
    public final AdConfigManager config;

    @Override // java.lang.Runnable
    public final void run() {
        AdLog.d("framework", "后台整点初始化控制，结束");
        this.config.fetchRemoteConfig(null);
    }

    public ConfigInitTask(AdConfigManager adConfigManager) {
        this.config = adConfigManager;
    }
}
