package ad.floor;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalvator.ads.ad.data.AdnData;
import com.jalvator.ads.ad.data.GlobalConfig;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.ad.data.RequestFrequencyInterval;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optBean.net.AdPlacementData;

import ads.core.AdConfigManager;
import app.event.DimenUtils;
import app.text.TextHelpersKt;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Load count limiter.
 *
 * <p>The time window is anchored to the first load of the window: loads within the configured interval
 * are counted, and further loads are blocked once the configured limit is reached inside the window.
 *
 * <p>Source aggregation order for {@link RequestFrequencyInterval} (high -> low):
 * <ol>
 *   <li>instance.getRequestFrequencyInterval()</li>
 *   <li>adn.getRequestFrequencyInterval()</li>
 *   <li>global.getRequestFrequencyInterval()</li>
 * </ol>
 * Without any config the load is always allowed.
 */
public abstract class LoadCountLimiter {

    /**
     * Check whether a load is allowed in the given frequency window.
     *
     * @return {@code false} if blocked (count reached), {@code true} if allowed
     */
    public static boolean checkLoadCountAllowed(Context context, OptAdInfoInner optAdInfo) {
        // Record format is "timestamp,count", written by recordLoadCount; the timestamp marks the
        // start of the window.
        String key = TextHelpersKt.appendLong("key_ad_load_count_time_info,", optAdInfo.getInstanceId
                ());
        SharedPreferences prefs = DimenUtils.getPrefs(context);
        String logTag = prefs != null ? prefs.getString(key, "") : "";
        int cacheCount = 0;
        long cacheTime = 0;

        // With no record yet the load is allowed and the limit flag is cleared.
        if (TextUtils.isEmpty(logTag)) {
            updateLoadCountLimit(context, optAdInfo, false);
            return true;
        }
        String[] strings = logTag.split(",");
        // A malformed record is treated like no record.
        if (strings.length != 2) {
            updateLoadCountLimit(context, optAdInfo, false);
            return true;
        }
        // A non-numeric part throws NumberFormatException, which is not caught in this method.
        cacheTime = Long.parseLong(strings[0]);
        cacheCount = Integer.parseInt(strings[1]);
        if (AdLog.isShowDLog()) {
            SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US);
            df.format(Long.valueOf(cacheTime));
        }

        RequestFrequencyInterval load = resolveFrequencyInterval(optAdInfo);
        long loadWindowMs = 0;
        int loadTimes = 0;
        if (load != null) {
            loadWindowMs = load.getInterval() * 1000L;
            loadTimes = load.getLimit();
            AdLog.isShowDLog();
        }
        long now = System.currentTimeMillis();
        // With no config, loadWindowMs is 0, so this is false for any timestamp not in the future.
        boolean withinWindow = now - cacheTime < loadWindowMs;
        AdLog.isShowDLog();
        boolean allowed = true;
        // A limit <= 0 means no cap. Example: limit 3, window 60 s, record "T,3": at T+10 s the
        // load is blocked; at T+60 s it is allowed again.
        if (loadTimes > 0) {
            // Checking does not count the load; only recordLoadCount increments.
            allowed = !withinWindow || cacheCount < loadTimes;
        }
        updateLoadCountLimit(context, optAdInfo, !allowed);
        return allowed;
    }

    /** Resolve RequestFrequencyInterval from high to low: instance -> adn -> global. */
    public static RequestFrequencyInterval resolveFrequencyInterval(OptAdInfoInner optAdInfo) {
        // instance -> adn -> global
        RequestFrequencyInterval freq = optAdInfo.getRequestFrequencyInterval();
        // Falls back only on null; a non-null config with a zero limit still wins over lower
        // levels.
        if (freq == null) {
            AdnData adnData = AdConfigManager.getInstance().getAdnData(optAdInfo.getPlatformId());
            if (adnData != null) {
                freq = adnData.getRequestFrequencyInterval();
            }
        }
        if (freq == null) {
            GlobalConfig config = AdConfigManager.getInstance().getGlobalConfig();
            if (config != null) {
                freq = config.getRequestFrequencyInterval();
            }
        }
        return freq;
    }

    /**
     * Record the ad load count.
     * While still inside the interval, increment count; if exceeded, reset count and start a new window.
     */
    public static void recordLoadCount(Context context, OptAdInfoInner optAdInfo) {
        long instanceId = optAdInfo.getInstanceId();
        String key = TextHelpersKt.appendLong("key_ad_load_count_time_info,", instanceId);
        SharedPreferences prefs = DimenUtils.getPrefs(context);
        String logTag = prefs != null ? prefs.getString(key, "") : "";
        int cacheCount = 0;
        long cacheTime = 0;
        // With no record or a malformed one, cacheTime stays 0, so the window test below starts a
        // new window.
        if (!TextUtils.isEmpty(logTag)) {
            String[] strings = logTag.split(",");
            if (strings.length == 2) {
                cacheTime = Long.parseLong(strings[0]);
                cacheCount = Integer.parseInt(strings[1]);
                if (AdLog.isShowDLog()) {
                    SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US);
                    df.format(Long.valueOf(cacheTime));
                }
            }
        }
        RequestFrequencyInterval load = resolveFrequencyInterval(optAdInfo);
        // Without any config nothing is recorded, so checkLoadCountAllowed keeps seeing the old
        // record.
        if (load == null) {
            return;
        }
        // interval (seconds -> ms)
        long loadWindowMs = load.getInterval() * 1000L;
        long currTime = System.currentTimeMillis();
        // Out of the window: reset cacheTime to currTime, count back to 0
        if (currTime - cacheTime >= loadWindowMs) {
            cacheCount = 0;
            cacheTime = currTime;
        }
        // Increment the count
        cacheCount++;
        if (AdLog.isShowDLog()) {
            SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US);
            df.format(Long.valueOf(cacheTime));
        }
        // Save (format: "timestamp,count")
        DimenUtils.putString(context, TextHelpersKt.appendLong("key_ad_load_count_time_info,", instanceId),
                cacheTime + "," + cacheCount);
    }

    /**
     * Same change-only flag rule as the other limiters, under its own key; a missing placement
     * rule skips the write.
     */
    public static void updateLoadCountLimit(Context context, OptAdInfoInner optAdInfo, boolean isLimit) {
        if (optAdInfo == null) {
            return;
        }
        boolean previousLimit = DimenUtils.getBoolean(context, ("key_ad_load_last_limit,")
                + optAdInfo.getInstanceId());
        if (previousLimit != isLimit) {
            // Triggered only when the previous limit flag differs from the new one
            AdConfigManager configManager = AdConfigManager.getInstance();
            AdPlacementData.AdPlacementRule rule = configManager.getPlacementRule(context, optAdInfo
                    .getPlacementId());
            if (rule == null) {
                return;
            }
            rule.getRuleId();
            // Read but not used
            String key1 = rule.getAdExtraInfo().country;
            optAdInfo.getPlacementId();
            DimenUtils.putBoolean(context, ("key_ad_load_last_limit,") + optAdInfo.getInstanceId(),
                    isLimit);
        }
    }
}
