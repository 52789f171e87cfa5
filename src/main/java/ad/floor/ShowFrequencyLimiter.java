/*
 * Decides whether an ad instance may be shown by checking five scopes in turn (global, global per
 * ad type, the instance, the ADN, and ADN per ad type), and records shows so that later checks can
 * count them. Each scope keeps an in-memory list of show times in seconds in the singleton's
 * fields, plus a lock-until second read and written through DimenUtils. isShowBlocked first
 * honours any lock still in force, then trims expired times; when the remaining count is above the
 * configured limit, it writes a lock of now plus the block duration and reports blocked.
 * recordShow appends the current time to every scope whose config exists, and a scope with no
 * recorded list is never counted, so the checks depend on earlier recordShow calls. Every return
 * of isShowBlocked after the null check passes its outcome to saveLimitFlag.
 */
package ad.floor;

import android.content.Context;

import androidx.concurrent.futures.StringHelpers;

import com.jalvator.ads.ad.data.AdnData;
import com.jalvator.ads.ad.data.GlobalConfig;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.ad.data.ShowFrequencyInterval;
import com.jalvator.ads.optBean.net.AdPlacementData;

import ads.core.AdConfigManager;
import appcontext.AppContextHolder;
import app.event.DimenUtils;
import app.text.TextHelpersKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Exposure frequency limiter. Double-checked locking singleton.
 *
 * <p>{@link #isShowBlocked(OptAdInfoInner)} decides whether an exposure is blocked;
 * {@link #recordShow(OptAdInfoInner)} records an exposure.
 *
 * <p>Checked levels, in order:
 * <ol>
 *   <li>Global: {@code GlobalConfig.getShowFrequencyIntervalMap().get("global")}</li>
 *   <li>Global + adType: {@code GlobalConfig.getShowFrequencyIntervalMap().get(adType)}</li>
 *   <li>Per instance: {@link ShowFrequencyInterval}</li>
 *   <li>Per ADN: {@code AdnData.getShowFrequencyIntervalMap().get("global")}</li>
 *   <li>Per ADN + adType: {@code AdnData.getShowFrequencyIntervalMap().get(adType)}</li>
 * </ol>
 * When a level exceeds its limit, it is locked until now + block duration (stored in SharedPreferences).
 */
public final class ShowFrequencyLimiter {

    // Lazily created singleton
    public static ShowFrequencyLimiter instance;

    /**
     * The show-time lists are instance fields, so counts are shared only among callers that obtain
     * the limiter through this method.
     */
    public static ShowFrequencyLimiter getInstance() {
        if (instance == null) {
            synchronized (ShowFrequencyLimiter.class) {
                if (instance == null) {
                    instance = new ShowFrequencyLimiter();
                }
            }
        }
        return instance;
    }

    /**
     * Ascending show times in seconds, counted against the "global" entry of the global config
     * map.
     */
    public final ArrayList globalShowTimes = new ArrayList();
    /**
     * Keyed by ad type as a boxed Integer; both methods box the same int, so record and check hit
     * the same key.
     */
    public final HashMap typeShowTimes = new HashMap();
    /**
     * Keyed by instance id as a boxed Long, because instanceId is a long in both methods.
     */
    public final HashMap instanceShowTimes = new HashMap();
    /**
     * Keyed by ADN platform id (boxed Integer), counted against the "global" entry of that ADN's
     * map.
     */
    public final HashMap adnShowTimes = new HashMap();
    /**
     * Two levels: platform id maps to a map from ad type to that pair's ascending show times.
     */
    public final HashMap adnTypeShowTimes = new HashMap();
    /**
     * Overwritten on each call; adnIntervals is cleared when adnData is null, while the global map
     * from an earlier call stays in place when globalConfig is null.
     */
    public ShowFrequencyInterval instanceInterval;
    /**
     * Keys are "global" or an ad type as a decimal string, as used by the containsKey and get
     * calls below.
     */
    public Map adnIntervals;
    public Map globalIntervals;

    /**
     * Check whether exposure is blocked.
     *
     * @param optAdInfoInner current instance
     * @return true=blocked (skip Show); false=allowed
     */
    public boolean isShowBlocked(OptAdInfoInner optAdInfoInner) {
        Context context;
        int adType;
        int adnPlatformId;
        long instanceId;
        // A null instance is treated as blocked, so callers skip the show; no flag is saved for
        // it.
        if (optAdInfoInner == null) {
            return true;
        }
        // Used only for the DimenUtils lock reads and writes below; saveLimitFlag fetches its own
        // context.
        context = AppContextHolder.getInstance().getContext();
        adnPlatformId = optAdInfoInner.getPlatformId();
        adType = optAdInfoInner.getAdType();
        instanceId = optAdInfoInner.getInstanceId();
        // Caution: this may be a null object
        instanceInterval = optAdInfoInner.getShowFrequencyInterval();
        AdnData adnData = AdConfigManager.getInstance().getAdnData(adnPlatformId);
        GlobalConfig globalConfig = AdConfigManager.getInstance().getGlobalConfig();
        if (adnData != null) {
            adnIntervals = adnData.getShowFrequencyIntervalMap();
        } else {
            adnIntervals = null;
        }
        if (globalConfig != null) {
            globalIntervals = globalConfig.getShowFrequencyIntervalMap();
        }
        // Seconds, not milliseconds: show times and lock times are both kept in seconds, so
        // getInterval and getBlockDuration are added to this value as seconds.
        long currTime = System.currentTimeMillis() / 1000L;

        // --- 1. Global-level block ---
        {
            // A lock written by an earlier call blocks until its stored second is reached, before
            // any list is counted.
            long globalAllShowTime = DimenUtils.getLong(context, ("show_frequency_global"));
            if (currTime < globalAllShowTime) {
                saveLimitFlag(optAdInfoInner, true);
                return true;
            }
            if (globalIntervals != null && globalIntervals.containsKey("global")) {
                ShowFrequencyInterval globalInterval = (ShowFrequencyInterval) globalIntervals.get("global");
                if (globalInterval != null) {
                    ArrayList globalShowTimes = this.globalShowTimes;
                    removeExpiredTimes(globalInterval.getInterval(), globalShowTimes, currTime);
                    // Blocks only when the count is above the limit, and runs before recordShow
                    // adds the current show. Example: limit 3, interval 60, times 100, 130, 150,
                    // 170, now 200: 100 and 130 are trimmed, 2 remain, 2 > 3 is false, so the show
                    // is allowed.
                    if (globalShowTimes.size() > globalInterval.getLimit()) {
                        // Starts a lock of now plus the block duration, so later calls return at
                        // the lock check above without counting until it expires.
                        DimenUtils.putLong(context, ("show_frequency_global"), currTime
                                + globalInterval.getBlockDuration());
                        saveLimitFlag(optAdInfoInner, true);
                        return true;
                    }
                }
            }
        }
        {
            long globalTypeShowTime = DimenUtils.getLong(context, ("show_frequency_global_type,") + adType);
            if (currTime < globalTypeShowTime) {
                saveLimitFlag(optAdInfoInner, true);
                return true;
            }
            if (globalIntervals != null && globalIntervals.containsKey(String.valueOf(adType))) {
                ShowFrequencyInterval globalTypeInterval = (ShowFrequencyInterval) globalIntervals.get(String.valueOf(adType));
                if (globalTypeInterval != null) {
                    // A missing list means no show of this type has been recorded while its config
                    // existed, so this scope cannot block yet.
                    List showTimes = (List) typeShowTimes.get(adType);
                    if (showTimes != null) {
                        removeExpiredTimes(globalTypeInterval.getInterval(), showTimes, currTime);
                        if (showTimes.size() > globalTypeInterval.getLimit()) {
                            long globalTypeLockTime = currTime + globalTypeInterval.getBlockDuration();
                            DimenUtils.putLong(context, ("show_frequency_global_type,") + adType, globalTypeLockTime);
                            saveLimitFlag(optAdInfoInner, true);
                            return true;
                        }
                    }
                }
            }
        }

        // --- 2. Instance-level block ---
        {
            // Same lock-then-count pattern as the global scopes, keyed by instance id.
            long instanceLockTime = DimenUtils.getLong(context, ("show_frequency_instance,") + instanceId);
            if (currTime < instanceLockTime) {
                saveLimitFlag(optAdInfoInner, true);
                return true;
            }
            if (instanceInterval != null) {
                // The long instanceId boxes to Long, matching the keys recordShow puts.
                List showTimes = (List) instanceShowTimes.get(instanceId);
                if (showTimes != null) {
                    removeExpiredTimes(instanceInterval.getInterval(), showTimes, currTime);
                    if (showTimes.size() > instanceInterval.getLimit()) {
                        long instanceBlockDuration = instanceInterval.getBlockDuration();
                        DimenUtils.putLong(context, TextHelpersKt.appendLong("show_frequency_instance,",
                                instanceId), currTime + instanceBlockDuration);
                        saveLimitFlag(optAdInfoInner, true);
                        return true;
                    }
                }
            }
        }

        // --- 3. ADN-level block ---
        {
            // Lock for every ad type of this ADN, keyed by platform id.
            long adnLockTime = DimenUtils.getLong(context, ("show_frequency_adn,") + adnPlatformId);
            if (currTime < adnLockTime) {
                saveLimitFlag(optAdInfoInner, true);
                return true;
            }
            if (adnIntervals != null && adnIntervals.containsKey("global")) {
                ShowFrequencyInterval adnInterval = (ShowFrequencyInterval) adnIntervals.get("global");
                if (adnInterval != null) {
                    List adnShowCounts = ((List) adnShowTimes.get(adnPlatformId));
                    if (adnShowCounts != null) {
                        removeExpiredTimes(adnInterval.getInterval(), adnShowCounts, currTime);
                        if (adnShowCounts.size() > adnInterval.getLimit()) {
                            long adnBlockUntil = currTime + adnInterval.getBlockDuration();
                            DimenUtils.putLong(context, ("show_frequency_adn,") + adnPlatformId, adnBlockUntil);
                            saveLimitFlag(optAdInfoInner, true);
                            return true;
                        }
                    }
                }
            }
        }
        {
            // Lock for one ADN and ad type pair, keyed by platform id and ad type separated by a
            // comma.
            long adnAdTypeLockTime = DimenUtils.getLong(context, ("show_frequency_adn_type,") + adnPlatformId + "," + adType);
            if (currTime < adnAdTypeLockTime) {
                saveLimitFlag(optAdInfoInner, true);
                return true;
            }
            if (adnIntervals != null && adnIntervals.containsKey(String.valueOf(adType))) {
                ShowFrequencyInterval adnTypeInterval = (ShowFrequencyInterval) adnIntervals.get(String.valueOf(adType));
                if (adnTypeInterval != null) {
                    // Both levels must exist; recordShow creates the inner map and list on the
                    // first show of the pair.
                    Map map = (Map) adnTypeShowTimes.get(adnPlatformId);
                    if (map != null) {
                        List showTimes = (List) map.get(adType);
                        if (showTimes != null) {
                            removeExpiredTimes(adnTypeInterval.getInterval(), showTimes, currTime);
                            if (showTimes.size() > adnTypeInterval.getLimit()) {
                                long adnAdTypeBlockDuration = currTime + adnTypeInterval.getBlockDuration();
                                DimenUtils.putLong(context, StringHelpers.join4("show_frequency_adn_type,", adnPlatformId, ",",
                                        adType), adnAdTypeBlockDuration);
                                saveLimitFlag(optAdInfoInner, true);
                                return true;
                            }
                        }
                    }
                }
            }
        }
        // No scope is locked or over its limit, so the blocked flag is cleared if it was set.
        saveLimitFlag(optAdInfoInner, false);
        return false;
    }

    /**
     * Record an exposure.
     * Writes the timestamp to every configured level whose config exists.
     *
     * @param optAdInfoInner current instance
     */
    public void recordShow(OptAdInfoInner optAdInfoInner) {
        int adType;
        int adnPlatformId;
        long instanceId;
        // Nothing is recorded for a null instance.
        if (optAdInfoInner == null) {
            return;
        }
        adnPlatformId = optAdInfoInner.getPlatformId();
        adType = optAdInfoInner.getAdType();
        instanceId = optAdInfoInner.getInstanceId();
        // Refreshes the same shared config fields that isShowBlocked sets, so each method works
        // from the config current at its call.
        instanceInterval = optAdInfoInner.getShowFrequencyInterval();
        AdnData adnData = AdConfigManager.getInstance().getAdnData(adnPlatformId);
        GlobalConfig globalConfig = AdConfigManager.getInstance().getGlobalConfig();
        if (adnData != null) {
            adnIntervals = adnData.getShowFrequencyIntervalMap();
        } else {
            adnIntervals = null;
        }
        if (globalConfig != null) {
            globalIntervals = globalConfig.getShowFrequencyIntervalMap();
        }
        long currTime = System.currentTimeMillis() / 1000L;

        // --- 1. Global level ---
        if (globalIntervals != null && globalIntervals.containsKey("global")) {
            ShowFrequencyInterval globalInterval = (ShowFrequencyInterval) globalIntervals.get("global");
            if (globalInterval != null) {
                ArrayList globalShowTimes = this.globalShowTimes;
                // Trimming before appending keeps the list to the current window instead of
                // letting it grow with every show.
                if (!globalShowTimes.isEmpty()) {
                    removeExpiredTimes(globalInterval.getInterval(), globalShowTimes, currTime);
                }
                // Appending the current second keeps the list ascending while the clock does not
                // go back, which removeExpiredTimes relies on.
                globalShowTimes.add(currTime);
            }
        }

        // --- 2. Global + adType level ---
        if (globalIntervals != null && globalIntervals.containsKey(String.valueOf(adType))) {
            ShowFrequencyInterval globalTypeInterval = (ShowFrequencyInterval) globalIntervals.get(String.valueOf(adType));
            if (globalTypeInterval != null) {
                HashMap typeShowTimes = this.typeShowTimes;
                List showTimes = (List) typeShowTimes.get(adType);
                // First recorded show for this ad type: the new list holds only this show, so
                // nothing needs trimming.
                if (showTimes == null) {
                    ArrayList newList = new ArrayList();
                    newList.add(currTime);
                    typeShowTimes.put(adType, newList);
                } else {
                    removeExpiredTimes(globalTypeInterval.getInterval(), showTimes, currTime);
                    showTimes.add(currTime);
                }
            }
        }

        // --- 3. Instance level ---
        if (instanceInterval != null) {
            HashMap instanceShowTimes = this.instanceShowTimes;
            // Boxed Long key, the same form isShowBlocked uses for its lookup.
            List showCounts = (List) instanceShowTimes.get(instanceId);
            if (showCounts == null) {
                ArrayList newList = new ArrayList();
                newList.add(currTime);
                instanceShowTimes.put(instanceId, newList);
            } else {
                removeExpiredTimes(instanceInterval.getInterval(), showCounts, currTime);
                showCounts.add(currTime);
            }
        }

        // --- 4. ADN level ---
        if (adnIntervals != null && adnIntervals.containsKey("global")) {
            ShowFrequencyInterval adnInterval = (ShowFrequencyInterval) adnIntervals.get("global");
            if (adnInterval != null) {
                HashMap adnShowTimes = this.adnShowTimes;
                List adnShowCounts = (List) adnShowTimes.get(adnPlatformId);
                // First show for this ADN since the limiter was created starts a new list.
                if (adnShowCounts == null) {
                    ArrayList newList = new ArrayList();
                    newList.add(currTime);
                    adnShowTimes.put(adnPlatformId, newList);
                } else {
                    removeExpiredTimes(adnInterval.getInterval(), adnShowCounts, currTime);
                    adnShowCounts.add(currTime);
                }
            }
        }

        // --- 5. ADN + adType level ---
        if (adnIntervals != null && adnIntervals.containsKey(String.valueOf(adType))) {
            ShowFrequencyInterval adnTypeInterval = (ShowFrequencyInterval) adnIntervals.get(String.valueOf(adType));
            if (adnTypeInterval != null) {
                HashMap adnAdTypeShowCount = this.adnTypeShowTimes;
                // The per-platform map is created on the first show for that platform, and the
                // inner list on the first show of each ad type.
                Map adnAdTypeShowTimes = (Map) adnAdTypeShowCount.get(adnPlatformId);
                if (adnAdTypeShowTimes == null) {
                    HashMap newTypeMap = new HashMap();
                    ArrayList newList = new ArrayList();
                    newList.add(currTime);
                    newTypeMap.put(adType, newList);
                    adnAdTypeShowCount.put(adnPlatformId, newTypeMap);
                } else {
                    List showTimes = (List) adnAdTypeShowTimes.get(adType);
                    if (showTimes == null) {
                        ArrayList newList = new ArrayList();
                        newList.add(currTime);
                        adnAdTypeShowTimes.put(adType, newList);
                    } else {
                        removeExpiredTimes(adnTypeInterval.getInterval(), showTimes, currTime);
                        showTimes.add(currTime);
                    }
                }
            }
        }
    }

    /**
     * Record the blocked state into SharedPreferences (only when the state changes).
     *
     * @param optAdInfoInner Instance
     * @param blocked        Current block state
     */
    public static void saveLimitFlag(OptAdInfoInner optAdInfoInner, boolean blocked) {
        // A null instance leaves the stored flags untouched.
        if (optAdInfoInner == null) {
            return;
        }
        Context baseContext = AppContextHolder.getInstance().getContext();
        // Work is done only when the outcome differs from the stored flag, so repeated identical
        // outcomes cause no writes.
        if ((DimenUtils.getBoolean(baseContext, ("key_ad_show_frequency_last_limit,")
                        + optAdInfoInner.getInstanceId())) != blocked) {

            AdConfigManager configManager = AdConfigManager.getInstance();
            AdPlacementData.AdPlacementRule placementRule =
                    configManager.getPlacementRule(baseContext, optAdInfoInner.getPlacementId());
            // With no placement rule the new flag is not stored, so the next call still sees the
            // old flag and tries again.
            if (placementRule == null) {
                return;
            }

            placementRule.getRuleId();
            // Read but not used
            String extraInfo = placementRule.getAdExtraInfo().country;
            // Read but not used
            String extraInfo1 = placementRule.getAdExtraInfo().ruleId;
            // Stores the new state so that the next identical outcome is skipped by the comparison
            // above.
            DimenUtils.putBoolean(baseContext, ("key_ad_show_frequency_last_limit,")
                    + optAdInfoInner.getInstanceId(), blocked);
        }
    }

    /**
     * Delete expired timestamps in-place from a sorted list (ascending): remove earliest while current - t > interval.
     *
     * @param interval   Window size (seconds)
     * @param savedTimes Timestamp list (seconds, ascending)
     * @param currTime   Current time
     */
    public static void removeExpiredTimes(long interval, List savedTimes, long currTime) {
        // Removes only a leading run of expired times and stops at the first time still inside the
        // window, so the list must be ascending.
        Iterator iterator = savedTimes.iterator();
        // A time exactly interval seconds old is kept because the test is strict. Example:
        // interval 60, now 200: 140 gives 60, not above 60, so the loop stops there.
        while (iterator.hasNext() && currTime - (Long) iterator.next() > interval) {
            iterator.remove();
        }
    }
}
