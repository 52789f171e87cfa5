/*
 * Builds an in-memory view of an ad configuration response and wires it into the ad runtime. The
 * constructor indexes networks and placements by id. It walks every rule, group and ad, stamping
 * each ad with its placement, rule setting, position, banner size, cached eCPMs and cpm weight,
 * and records which placements list each ad id. It also loads three cached floor prices per
 * placement into FloorPricing and hands the ad-to-placement map by reference to eight manager
 * singletons. findRule then picks the rule of a placement that applies to a network and caches
 * each hit in ruleCache.
 */
package app.ads.config;

import app.text.TextHelpersKt;

import app.ads.bridge.AdEventRelay;
import app.ads.placement.AdManager;
import app.storage2.MmkvCache;

import adloader.AdLoaderManager;

import ad.floor.FloorPricing;

import adinfo.AdExtraInfo;

import com.jalvator.ads.ad.data.AdnData;
import com.jalvator.ads.ad.data.GlobalConfig;
import com.jalvator.ads.ad.data.GroupData;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admob.AdmobFillRateInstance;
import com.jalvator.ads.optBean.net.AdConfigData;
import com.jalvator.ads.optBean.net.AdConfigRsp;
import com.jalvator.ads.optBean.net.AdPlacementData;
import com.jalvator.ads.optUtils.AdmobEcpmUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import banner.BannerAdCache;
import interstitial.InterstitialAdCache;
import bannercache.BannerCache;
import adhub.AdManagerHub;
import adcache.AdCacheManager;
import preload.PreloadCache;

public final class AdConfig {
    public String country = "";
    public GlobalConfig globalConfig;
    /**
     * Holds findRule hits keyed by placement id and network; lookups that find no rule are not
     * stored.
     */
    public final HashMap ruleCache = new HashMap<String, AdPlacementData.AdPlacementRule>();
    public final HashMap placementMap = new HashMap<String, AdPlacementData>();
    /**
     * Reverse index from ad id to the ids of the placements that list it, each placement at most
     * once. The same map object is shared with the managers at the end of the constructor.
     */
    public final HashMap adPlacements = new HashMap<String, List<String>>();
    public final HashMap<Integer, AdnData> adnMap = new HashMap<>();
    /**
     * The constructor only ever puts true here, once for each platform id found on an ad.
     */
    public final HashMap platformEnabled = new HashMap<Integer, Boolean>();
    public List uarxList;
    public final ArrayList reportEventIds = new ArrayList();
    /**
     * Set to 1 when built in test mode and 0 otherwise, then copied into each rule's AdExtraInfo
     * as testMode.
     */
    public int requestId;

    public AdConfig(AdConfigRsp rsp, boolean testMode) {
        // A null response or null config data returns with empty maps, an empty country and a null
        // globalConfig. In that case the managers are not given a map.
        if (rsp == null || rsp.getAdConfigData() == null) {
            return;
        }
        this.adPlacements.clear();
        this.platformEnabled.clear();
        this.requestId = testMode ? 1 : 0;
        AdConfigData adConfigData = rsp.getAdConfigData();
        this.globalConfig = adConfigData.getGlobalConfig();
        rsp.isTest();
        String country = rsp.getCountry();
        this.country = country;
        rsp.getRequestId();
        // Ids are appended only when the list is non-null and non-empty.
        if (rsp.getReportEventIds() != null && !rsp.getReportEventIds().isEmpty()) {
            this.reportEventIds.addAll(rsp.getReportEventIds());
        }
        List<AdnData> adns = adConfigData.getAdns();
        if (adns != null) {
            for (AdnData adnData : adns) {
                // Networks are keyed by adnId; a repeated id keeps the last entry.
                this.adnMap.put(adnData.getAdnId(), adnData);
            }
        }
        List<AdPlacementData> placements = adConfigData.getPlacements();
        if (placements != null) {
            for (AdPlacementData placementData : placements) {
                String placementId = placementData.getPlacementId();
                // A repeated placement id replaces the earlier map entry, but the loop still walks
                // the ads of both entries.
                this.placementMap.put(placementId, placementData);
                int adType = placementData.getAdType();
                List<AdPlacementData.AdPlacementRule> rules = placementData.getRules();
                // A placement without rules stays in placementMap, but it skips both the ad walk
                // and the floor price loading.
                if (rules == null) {
                    continue;
                } else {
                    for (AdPlacementData.AdPlacementRule rule : rules) {
                        // One AdExtraInfo is made per rule and shared by the rule and every ad in
                        // its groups.
                        AdExtraInfo parser = new AdExtraInfo();
                        parser.country = country;
                        parser.testMode = this.requestId;
                        parser.placementId = placementId;
                        parser.adType = adType;
                        parser.ruleId = rule.getRuleId();
                        parser.abtId = rule.getAbtId();
                        rule.setAdExtraInfo(parser);
                        List<GroupData> groups = rule.getGroups();
                        // setInstanceIds is only called in this branch, so a rule with null or
                        // empty groups keeps whatever instance ids it already had.
                        if (groups != null && !groups.isEmpty()) {
                            StringBuilder listBuilder = new StringBuilder();
                            for (GroupData group : groups) {
                                List<OptAdInfoInner> adList = group.getAdList();
                                if (adList != null) {
                                    if (adList.isEmpty()) {
                                        continue;
                                    } else {
                                        // the index restarts in every group
                                        int i = 0;
                                        for (OptAdInfoInner ad : adList) {
                                            String adId = ad.getAdId();
                                            List list = (List) this.adPlacements.get(adId);
                                            if (list == null) {
                                                list = new ArrayList<String>();
                                                this.adPlacements.put(adId, list);
                                            }
                                            // Keeps each placement once per ad id, even when the
                                            // ad appears in several groups or rules of that
                                            // placement.
                                            if (!list.contains(placementId)) {
                                                list.add(placementId);
                                            }
                                            // Each instance id is preceded by a comma; the leading
                                            // comma is cut off after the loop.
                                            listBuilder.append(",");
                                            listBuilder.append(ad.getInstanceId());
                                            ad.setPlacementId(placementId);
                                            ad.setPlacementAdType(placementData.getAdType());
                                            ad.setPlacementStrategyMode(rule.getSetting().getStrategyMode());
                                            ad.setAdExtraInfo(parser);
                                            int fixedi = i + 1;
                                            // Stores the zero-based position within the group, so
                                            // the third ad gets 2. fixedi only carries the next
                                            // value to the end of the loop body.
                                            ad.setIndex(i);
                                            // Ad type 1 gets banner size 1001, types 7 and 8 get
                                            // 1002, and other types keep their existing size.
                                            if (adType == 1) {
                                                ad.setBannerSize(1001);
                                            } else if (adType == 8) {
                                                ad.setBannerSize(1002);
                                            } else if (adType == 7) {
                                                ad.setBannerSize(1002);
                                            }
                                            // Only platform id 4 loads cached values. The ad's
                                            // eCPM is read under the ad id, and its pure eCPM
                                            // under a key built from the ad id, "_" and 4. Each
                                            // wrapped instance's eCPM is read under the ad id, "_"
                                            // and that instance's adn id.
                                            if (ad.getPlatformId() == 4) {
                                                double ecpm = AdmobEcpmUtil.getInstance().getEcpm(adId);
                                                // Cached values not above 1e-10 count as none and
                                                // leave the ad's field untouched.
                                                if (ecpm > 1.0E-10) {
                                                    ad.setEcpm(ecpm);
                                                }
                                                String appendString = TextHelpersKt.concatToBuilder(adId, "_").append(String.valueOf(4)).toString();
                                                double ecpm4 = AdmobEcpmUtil.getInstance().getEcpm(appendString);
                                                if (ecpm4 > 1.0E-10) {
                                                    ad.setPureEcpm(ecpm4);
                                                }
                                                if (ad.getWrappedInstances() != null) {
                                                    for (OptAdInfoInner.WrappedInstance wrapped : ad.getWrappedInstances()) {
                                                        if (wrapped != null) {
                                                            double ecpm5 = AdmobEcpmUtil.getInstance().getEcpm(TextHelpersKt.concatToBuilder(adId, "_").append(String.valueOf(wrapped.getAdnId())).toString());
                                                            if (ecpm5 > 1.0E-10) {
                                                                wrapped.setEcpm(ecpm5);
                                                            }
                                                        }
                                                    }
                                                }
                                                AdEventRelay relay = AdEventRelay.getInstance();
                                                AdmobFillRateInstance fillRateInstance = (AdmobFillRateInstance) MmkvCache.getObject(AdmobFillRateInstance.class,
                                                        "key_admob_fill_rate_pre_" + adId);
                                                // A fill rate found under "key_admob_fill_rate_pre_"
                                                // plus the ad id is put into the relay's state map
                                                // by ad id. When nothing is stored, nothing is
                                                // removed.
                                                if (fillRateInstance != null) {
                                                    ((Map) relay.stateMap).put(adId, fillRateInstance);
                                                }
                                            }
                                            // The weight starts at 1.0 and is replaced only by a
                                            // non-zero value from the platform's adn entry: first
                                            // the value for the ad's type, then the one under "0".
                                            // For example, weights {"3": 0.0, "0": 0.8} give an ad
                                            // of type 3 a weight of 0.8.
                                            ad.setCpmValueWeights(1.0);
                                            this.platformEnabled.put(ad.getPlatformId(), true);
                                            Double weight = null;
                                            // A platform missing from adnMap, or one without a
                                            // weight map, keeps 1.0.
                                            Map<String, Double> weights = this.adnMap.get(ad.getPlatformId()) != null ? this.adnMap.get(ad.getPlatformId()).getCpmValueWeights() : null;
                                            if (weights != null) {
                                                weight = weights.get(String.valueOf(ad.getAdType()));
                                                if (weight != null && weight != 0.0) {
                                                    ad.setCpmValueWeights(weight);
                                                } else {
                                                    weight = weights.get("0");
                                                    if (weight != null && weight != 0.0) {
                                                        ad.setCpmValueWeights(weight);
                                                    }
                                                }
                                            }
                                            i = fixedi;
                                        }
                                    }
                                }
                            }

                            String instances;
                            // For example, instance ids 11 and 12 build ",11,12", which becomes
                            // "11,12". A rule whose groups hold no ads gets "".
                            if (listBuilder.length() > 1) {
                                instances = listBuilder.substring(1, listBuilder.length());
                            } else {
                                instances = "";
                            }

                            rule.setInstanceIds(instances);
                        }
                    }
                    // Runs once for each placement that has rules, after all of its rules are
                    // walked.
                    double lowPrice = 0.0;
                    // reading the table makes sure FloorPricing is initialized
                    HashMap floorPrices = FloorPricing.placementStats;
                    String highKey = TextHelpersKt.concat("key_last_admob_high_ecpm_pre", placementId);
                    double highPrice = 0.0;
                    // A cached price whose read throws stays at 0.0.
                    try {
                        highPrice = MmkvCache.getInstance().getDouble(highKey);
                    } catch (Exception ignored) {
                    }
                    String mediumKey = TextHelpersKt.concat("key_last_admob_medium_ecpm_pre", placementId);
                    double midPrice = 0.0;
                    try {
                        midPrice = MmkvCache.getInstance().getDouble(mediumKey);
                    } catch (Exception ignored) {
                    }
                    String floorKey = TextHelpersKt.concat("key_last_admob_floor_ecpm_pre", placementId);
                    try {
                        lowPrice = MmkvCache.getInstance().getDouble(floorKey);
                    } catch (Exception ignored) {
                    }
                    // All three prices are pushed even when a read failed, in which case
                    // FloorPricing receives 0.0 for that placement.
                    FloorPricing.setHighPrice(highPrice, placementId);
                    FloorPricing.setMediumPrice(midPrice, placementId);
                    FloorPricing.setLowPrice(lowPrice, placementId);
                }
            }
        }
        this.uarxList = rsp.getUarx();
        // The same map instance is assigned to all eight managers, so later changes to
        // adPlacements are visible to each of them.
        HashMap adPlacements = this.adPlacements;
        AdLoaderManager.getInstance().adPlacements = adPlacements;
        BannerAdCache.getInstance().adPlacements = adPlacements;
        InterstitialAdCache.getInstance().adPlacements = adPlacements;
        AdManager.getInstance().adPlacements = adPlacements;
        BannerCache.getInstance().adPlacements = adPlacements;
        AdManagerHub.getInstance().adPlacements = adPlacements;
        AdCacheManager.getInstance().adPlacements = adPlacements;
        PreloadCache.getInstance().adPlacements = adPlacements;
    }

    /**
     * Returns the first rule of the placement, in list order, that matches the network, and caches
     * it. Returns null for an unknown placement or when no rule matches. That null is not cached,
     * so the scan repeats on every such call.
     */
    public final AdPlacementData.AdPlacementRule findRule(String placementId, String network) {
        String cacheKey = TextHelpersKt.concat2(placementId, network);
        AdPlacementData.AdPlacementRule cachedRule = (AdPlacementData.AdPlacementRule) this.ruleCache.get(cacheKey);

        if (cachedRule != null) {
            return cachedRule;
        }

        AdPlacementData placementData = (AdPlacementData) this.placementMap.get(placementId);
        if (placementData != null && placementData.getRules() != null) {
            for (AdPlacementData.AdPlacementRule rule : placementData.getRules()) {
                List<AdPlacementData.AdPlacementMatcher> matchers = rule.getMatchers();
                if (matchers != null) {
                    // A rule with an empty or null matcher list matches every network.
                    if (matchers.isEmpty()) {
                        ruleCache.put(cacheKey, rule);
                        return rule;
                    }

                    for (AdPlacementData.AdPlacementMatcher matcher : matchers) {
                        // Matchers of other dimensions are ignored, so a rule with only those
                        // never matches. With op "in" and values ["x", "y"], network "y" matches.
                        // network must be non-null once a network matcher is reached, since equals
                        // is called on it.
                        if ("network".equals(matcher.getDimension())) {
                            if ("eq".equals(matcher.getOp()) && network.equals(matcher.getValue())) {
                                ruleCache.put(cacheKey, rule);
                                return rule;
                            }
                            if ("in".equals(matcher.getOp()) && matcher.getValues() != null && matcher.getValues().contains(network)) {
                                ruleCache.put(cacheKey, rule);
                                return rule;
                            }
                        }
                    }
                }
                else {
                    ruleCache.put(cacheKey, rule);
                    return rule;
                }
            }
        }
        return null;
    }
}
