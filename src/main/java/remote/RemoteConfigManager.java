package remote;

import com.jalvator.ads.optAdApi.config.OptAdSdkConfig;

/**
 * Where the ad layer's remote config is fetched from: the primary and the backup address, built
 * from the host's base addresses, channel and test flag.
 */
public final class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public OptAdSdkConfig sdkConfig;
    public String configUrl;
    public String backupConfigUrl;

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    public void init(OptAdSdkConfig sdkConfig) {
        this.sdkConfig = sdkConfig;
    }

    public static String buildConfigUrl(String configUrl, String configUrlBg, String channel, boolean isTest) {
        return withQuery(configUrl, channel, isTest);
    }

    /** The backup address falls back to the primary one when the host gives none. */
    public static String buildBackupConfigUrl(String configUrl, String configUrlBg, String channel, boolean isTest) {
        return withQuery(configUrlBg == null || configUrlBg.isEmpty() ? configUrl : configUrlBg, channel, isTest);
    }

    private static String withQuery(String base, String channel, boolean isTest) {
        if (base == null) {
            return null;
        }
        String separator = base.contains("?") ? "&" : "?";
        return base + separator + "channel=" + (channel == null ? "" : channel) + "&test=" + (isTest ? 1 : 0);
    }
}
