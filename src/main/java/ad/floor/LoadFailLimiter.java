package ad.floor;

import android.content.Context;
import android.content.SharedPreferences;

import com.applovin.impl.KeyComparator;
import com.jalvator.ads.ad.data.AdnData;
import com.jalvator.ads.ad.data.GlobalConfig;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optBean.net.AdPlacementData;

import ads.core.AdConfigManager;
import app.event.DimenUtils;
import app.text.TextHelpersKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Load-failure cooldown limiter.
 *
 * <p>After load failures, the instance is temporarily excluded from loading. Each failure
 * adds to a stored count; the cooldown duration is looked up by matching the count against a retry-interval
 * map (keys like {@code "2"}, {@code "5"}, {@code "8"}, {@code "10"}).
 *
 * <p>Retry-interval resolution follows a 4-level priority:
 * <ol>
 *   <li>The instance's own {@code requestRetryInterval}</li>
 *   <li>The ADN-level {@code requestRetryInterval}</li>
 *   <li>The global {@code requestRetryInterval} config</li>
 *   <li>An in-memory default map, filled when it is missing or empty</li>
 * </ol>
 */
public abstract class LoadFailLimiter {

    /**
     * Default retry-interval map used when no remote config exists at any of the 3 config levels.
     * Values are in seconds; keys are the load-failure count thresholds as strings.
     */
    public static TreeMap intervalCache;

    /** Resolve the retry-interval map for the given instance. Never returns {@code null}. */
    public static TreeMap resolveRetryIntervals(OptAdInfoInner optAdInfo) {
        // Stays null until one config level supplies a non-empty map; an empty map at a level
        // falls through to the next level.
        TreeMap result = null;
        // (1) instance-level retry interval
        if (optAdInfo.getRequestRetryInterval() != null && !optAdInfo.getRequestRetryInterval().isEmpty()) {
            // A non-empty instance map wins outright, and the ADN, global and default maps are not
            // consulted.
            result = toSortedTreeMap(optAdInfo.getRequestRetryInterval());

            // (2) ADN-level retry interval
        } else {
            AdnData adnData = AdConfigManager.getInstance().getAdnData(optAdInfo
                    .getPlatformId());
            if (adnData != null && adnData.getRequestRetryInterval() != null && !adnData.getRequestRetryInterval().isEmpty()) {
                result = toSortedTreeMap(adnData.getRequestRetryInterval());
            } else {
                // (3) global retry-interval config
                GlobalConfig config = AdConfigManager.getInstance().getGlobalConfig();
                if (config != null && config.getRequestRetryInterval() != null && !config.getRequestRetryInterval()
                        .isEmpty()) {
                    result = toSortedTreeMap(config.getRequestRetryInterval());
                }
            }

            // (4) default map: lazily construct if empty and return it
            if (result == null) {
                // Reached only when none of the three config levels gave a non-empty map. The
                // static map itself is returned, not a copy, so a caller's change to it persists
                // for later calls.
                if (intervalCache == null || intervalCache.isEmpty()) {
                    if (intervalCache == null) {
                        intervalCache = new TreeMap();
                    }
                    // Every default interval is 0 seconds, so isLoadBlocked treats the defaults as
                    // "no cooldown" (waitInterval <= 0 returns false).
                    intervalCache.put("2", 0);
                    intervalCache.put("5", 0);
                    intervalCache.put("8", 0);
                    intervalCache.put("10", 0);
                }
                result = intervalCache;
            }
        }
        return result;
    }

    /**
     * Copy a {@code Map<String, Integer>} into a {@link TreeMap}, adding the keys in the order given
     * by the key comparator.
     */
    public static TreeMap toSortedTreeMap(Map map) {
        // A TreeMap keeps String order whatever the insertion order, so "10" sorts before "2";
        // isLoadBlocked parses keys to integers before comparing them.
        TreeMap sorted = new TreeMap();
        if (map != null) {
            List keys = new ArrayList(map.keySet());
            Collections.sort(keys, new KeyComparator(12));
            Iterator it = keys.iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                // A key mapped to null throws NullPointerException here; in isLoadBlocked that is
                // caught and the load is not blocked.
                sorted.put(key, Objects.requireNonNull((Integer) map.get(key)));
            }
        }
        return sorted;
    }


    // ---------------- Load-failure limit caching ----------------

    /**
     * Check whether the slot is currently blocked due to load failures.
     *
     * @return true if loading should be skipped (cooldown not yet expired), false if allowed
     */
    public static boolean isLoadBlocked(Context context, OptAdInfoInner optAdInfo) {
        long instanceId = optAdInfo.getInstanceId();
        // The stored failure count for this instance; recordLoadFailure resets it to 0 after a
        // success.
        int logTag = DimenUtils.getInt(context, ("key_ad_load_fail_count,") + instanceId);
        AdLog.isShowDLog();
        // A zero count skips interval resolution entirely and clears the stored limit flag.
        if (logTag == 0) {
            updateLimitFlag(context, optAdInfo, false);
            return false;
        }

        // Resolve waitInterval from the retry-interval map (per-instance -> per-ADN -> global -> default)
        int waitInterval = -1;
        // Any failure below (non-numeric key, null value) leaves waitInterval at -1, which means
        // "not blocked".
        try {
            TreeMap intervalMap = resolveRetryIntervals(optAdInfo);
            // Collect the thresholds as integers in a sorted set
            TreeSet keySet = new TreeSet();
            Iterator keyIter = intervalMap.entrySet().iterator();
            while (keyIter.hasNext()) {
                Map.Entry entry = (Map.Entry) keyIter.next();
                // Keys are parsed to integers so thresholds order numerically (2 < 5 < 8 < 10)
                // rather than as strings.
                keySet.add(Integer.parseInt((String) entry.getKey()));
            }
            Integer[] keys = (Integer[]) keySet.toArray(new Integer[0]);
            int last = keys[keys.length - 1];
            // With thresholds 2, 5, 8 and 10: count 12 uses "10", count 6 uses "5", and count 1
            // matches nothing and stays at -1 (not blocked).
            if (logTag >= last) {
                // Match the last threshold
                waitInterval = (Integer) intervalMap.get(String.valueOf(last));
            } else {
                // Match the largest threshold <= logTag
                TreeSet probe = keySet;
                Iterator probeIter = probe.iterator();
                // The set iterates in ascending order, so the last match is the largest threshold
                // that is <= count.
                while (probeIter.hasNext()) {
                    int k = ((Integer) probeIter.next()).intValue();
                    if (logTag >= k) {
                        waitInterval = (Integer) intervalMap.get(String.valueOf(k));
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AdLog.isShowDLog();

        // Zero or negative means no cooldown; this covers the all-zero default map and the failure
        // path above.
        if (waitInterval <= 0) {
            updateLimitFlag(context, optAdInfo, false);
            return false;
        }
        // Seconds to milliseconds, e.g. 30 -> 30000; the 1000L keeps the product in long
        // arithmetic.
        long waitInterval1Ms = waitInterval * 1000L;
        // Time of the last failure; a success stores 0, so elapsed time is then huge and the load
        // is not blocked.
        long loadFailTime = DimenUtils.getLong(context, ("key_ad_load_fail_time,") + instanceId);
        if (AdLog.isShowDLog()) {
            SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US);
            df.format(Long.valueOf(loadFailTime));
            df.format(Long.valueOf(loadFailTime + waitInterval1Ms));
        }
        long currTime = System.currentTimeMillis();

        long cacheTimeOffset = currTime - loadFailTime;
        AdLog.isShowDLog();

        // Inclusive bound: a failure at T with a 30 s wait is blocked through T + 30000 ms.
        if (cacheTimeOffset <= waitInterval1Ms) {
            AdLog.isShowDLog();
            updateLimitFlag(context, optAdInfo, true);
            return true;
        } else {
            AdLog.isShowDLog();
            updateLimitFlag(context, optAdInfo, false);
            return false;
        }
    }

    /**
     * Persists the per-instance limit flag only when it changes. With no placement rule it returns
     * without writing, so the old flag stays and the same comparison repeats on the next call.
     */
    public static void updateLimitFlag(Context context, OptAdInfoInner optAdInfo, boolean isLimit) {
        if (optAdInfo == null) {
            return;
        }
        String key = TextHelpersKt.appendLong("key_ad_load_fail_last_limit,", optAdInfo.getInstanceId());
        SharedPreferences prefs = DimenUtils.getPrefs(context);
        // Missing preferences read as "not limited".
        boolean previousLimit = prefs != null ? prefs.getBoolean(key, false) : false;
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
            // Persist the new limit flag
            DimenUtils.putBoolean(context, ("key_ad_load_fail_last_limit,") + optAdInfo.getInstanceId
                    (), isLimit);
        }
    }

    /**
     * Record a load result for the instance: an {@code errorCode} of 0 clears the failure time and count;
     * any other value stores the current time as the failure time and adds one to the stored failure count.
     */
    public static void recordLoadFailure(Context context, int errorCode, long cacheKey) {
        long now = System.currentTimeMillis();
        long failTime = 0;
        if (errorCode != 0) {
            failTime = now;
        }

        // Written on every result: the current time after a failure, 0 after a success.
        DimenUtils.putLong(context, TextHelpersKt.appendLong("key_ad_load_fail_time,", cacheKey), failTime);

        int loadFailCount = DimenUtils.getInt(context, ("key_ad_load_fail_count,") + cacheKey);
        if (errorCode == 0) {
            loadFailCount = 0;
        } else {
            // Each failure adds one to the count, whatever the error code.
            loadFailCount += 1;
        }

        AdLog.isShowDLog();
        // The argument order here is value then key, unlike the getInt read above.
        DimenUtils.putInt(context, loadFailCount, ("key_ad_load_fail_count,") + cacheKey);
    }
}
