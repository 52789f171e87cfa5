/*
 * Static ad settings shared across the process; logLevel starts at 1.
 */
package ads2;

import android.content.Context;

import com.bytedance.sdk.component.rdk.BUe.nQY;

import java.util.concurrent.TimeUnit;

public abstract class AdConfigHolder {
    public static boolean initialized;
    public static nQY configCache;
    public static Context appContext;
    public static String configName;
    public static int logLevel = 1;

    /**
     * Builds the config once from v_config with three 10000-millisecond builder settings, then
     * returns the cached object; any value already set in configCache is returned instead.
     */
    public static nQY getConfig() {
        if (configCache == null) {
            configCache = new nQY.BUe("v_config")
                    .BUe(10000L, TimeUnit.MILLISECONDS)
                    .rdk(10000L, TimeUnit.MILLISECONDS)
                    .SX(10000L, TimeUnit.MILLISECONDS)
                    .BUe();
        }
        return configCache;
    }
}
