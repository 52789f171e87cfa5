/*
 * Chooses and orders the ad units to request for a placement, and moves each platform's first and
 * second tier as their loads succeed or fail. buildAdListForRule groups a rule's ads by platform
 * and sends platforms with a detection-enabled group to arrangeAds. arrangeAds treats the first
 * three ads as high, medium and low anchors and picks tiers from the rest, using prices and tier
 * beans stored through AdUtils. onAdLoadResult either records an anchor outcome or passes the tier
 * bean to handleRequestResult, which may move the tier up through levelUp or move it down. Both
 * paths rebuild the candidate list through getAdsByPlatform, whose order must match the list
 * arrangeAds sees.
 */
package ad.floor

import android.os.Bundle
import android.util.Pair
import ads.core.AdConfigManager
import ads.event.AdEventCenter
import ads.manager.SortComparator
import app.ads.bridge.AdEventRelay
import app.util4.AdUtils
import appcontext.AppContextHolder
import com.jalvator.ads.ad.data.OptAdInfoInner
import com.jalvator.ads.admanager.log.AdLog
import com.jalvator.ads.admanager.wf.CloudSmithBean
import com.jalvator.ads.optBean.net.AdPlacementData
import java.util.Collections

/**
 * 底价与分档状态逻辑
 */
object FloorPricing {
    /**
     * In-memory cache, per placement id, of the last dynamic-floor high, medium and low prices and
     * of the levelAdjusted flag. Java callers can see the field and can set it to null, so every
     * access inside this object goes through statsMap.
     */
    @JvmField
    var placementStats: HashMap<String, PlacementStats>? = HashMap()

    /**
     * Returns the cache. If a caller set the field to null, it first puts a new empty map in
     * place, so code here never sees null.
     */
    private fun statsMap(): HashMap<String, PlacementStats> {
        var map = placementStats
        if (map == null) {
            map = HashMap()
            placementStats = map
        }
        return map
    }

    /**
     * 确保 Placement 的底价信息存在，不存在则创建
     */
    fun ensurePlacementEntry(
        placementId: String
    ) {

        // Creates an empty PlacementStats for the id only when none exists, so a second call keeps
        // the existing entry. ensureEntryForPlacement and ensureStatsEntry below do exactly the
        // same.
        if (statsMap()[placementId] == null) {
            statsMap()[placementId] = PlacementStats()
        }
    }

    fun ensureEntryForPlacement(placementId: String) {
        if (statsMap()[placementId] == null) {
            statsMap()[placementId] = PlacementStats()
        }
    }

    fun ensureStatsEntry(placementId: String) {
        if (statsMap()[placementId] == null) {
            statsMap()[placementId] = PlacementStats()
        }
    }

    /**
     * The three price setters create the entry on first use through getOrPut, so they can run
     * before any ensure call. They update only the in-memory cache; arrangeAds writes the same
     * value to AdUtils separately.
     */
    @JvmStatic
    fun setLowPrice(price: Double, placementId: String) {
        statsMap().getOrPut(placementId) { PlacementStats() }.lowPrice = price
    }

    @JvmStatic
    fun setHighPrice(price: Double, placementId: String) {
        statsMap().getOrPut(placementId) { PlacementStats() }.highPrice = price
    }

    @JvmStatic
    fun setMediumPrice(price: Double, placementId: String) {
        statsMap().getOrPut(placementId) { PlacementStats() }.mediumPrice = price
    }

    /**
     * Raises the placement's levelAdjusted flag. Nothing in this object reads or clears it. It is
     * raised after slot changes, resets and anchor load outcomes.
     */
    fun markLevelAdjusted(placementId: String) {
        statsMap().getOrPut(placementId) { PlacementStats() }.levelAdjusted = true
    }

    /**
     * Updates a tier bean after one load of its ad and decides whether the tier moves. stepCode is
     * the slot index: 0 for the first tier, 1 for the second. step is its one-based form and is
     * used only in logs. The level-up check runs first, so it wins when both checks report true.
     * The bean with its updated counters is saved only when the tier stays put. A level-down saves
     * a new bean for the next candidate instead.
     */
    fun handleRequestResult(
        success: Boolean,
        adInfo: OptAdInfoInner?,
        bean: CloudSmithBean,
        stepCode: Int
    ) {
        // A null adInfo leaves the bean unchanged and unsaved.
        if (adInfo != null) {
            val step = stepCode + 1
            val placementId = adInfo.placementId
            if (success) {
                bean.onRequestSuccess()
                AdLog.d(
                    "algorithm",
                    "[新CS][$placementId] 第${step}档 请求成功，当前请求次数：${bean.requestCount} 最近4次成功率：${bean.currentRate}"
                )
            } else {
                bean.onRequestFailed()
                AdLog.d(
                    "algorithm",
                    "[新CS][$placementId] 第${step}档请求失败，当前请求次数：${bean.requestCount} 最近4次成功率：${bean.currentRate}"
                )
            }
            if (bean.needLevelUp()) {
                AdLog.d("algorithm", "[新CS][$placementId] 第${step}档 发生升级")
                levelUp(adInfo, stepCode)
            } else if (bean.needLevelDown()) {
                AdLog.d("algorithm", "[新CS][$placementId] 第${step}档 发生降级")
                val placementId1 = adInfo.placementId
                val platformId = adInfo.platformId
                var adUnit: AdPlacementData.AdPlacementRule?
                val context = AppContextHolder.state().context()
                // The candidate list is rebuilt from the current config for this platform, not
                // taken from the list last returned. Its order therefore has to match the one
                // arrangeAds builds, or the indices below point at different ads.
                adUnit =
                    AdConfigManager.getInstance().getPlacementRule(context, placementId1)
                if (adUnit != null) {
                    val adList = getAdsByPlatform(adUnit, platformId)
                    // The first three ads are the anchors and are never tier candidates. With
                    // three or fewer ads, or with no rule, nothing moves and the bean is not
                    // saved.
                    if (adList.size > 3) {
                        // subList is a view of adList, so this sort reorders only positions 3
                        // onward. arrangeAds and levelUp sort with the same SortComparator(18),
                        // which is what makes index plus one the next level down.
                        val list2 = adList.subList(3, adList.size)
                        Collections.sort(list2, SortComparator(18))
                        AdLog.d(
                            "algorithm",
                            "[新CS][升降级][" + placementId1 + "] 待选择列表：" + AdListFormatter.describe(list2)
                        )
                        var currentIndex = -1
                        for (j in list2.indices) {
                            if (list2[j] != null && list2[j].instanceId == adInfo.instanceId) {
                                currentIndex = j
                                break
                            }
                        }
                        // The tier's ad is not among the candidates. The slot is cleared, so the
                        // next arrangeAds call searches for this tier again or uses the anchor
                        // instead.
                        if (currentIndex == -1) {
                            AdLog.d(
                                "algorithm",
                                "[新CS][升降级][" + placementId1 + "] 待选择列表中未找到广告单元，清空数据，返回"
                            )
                            AdUtils.saveCloudSmith(placementId1, platformId, stepCode, null)
                            return
                        } else {
                            // Example: with candidates [A, B, C] and the tier on C at index 2,
                            // there is no index 3. The tier stays where it is and its bean is not
                            // saved.
                            if (currentIndex >= list2.size - 1) {
                                AdLog.d(
                                    "algorithm",
                                    "[新CS][升降级][" + placementId1 + "] 是最后级，降无可降，返回"
                                )
                                return
                            }
                            // The next level down is the entry right after the current one in
                            // candidate order. A null entry there stops the move.
                            val nextAd = list2[currentIndex + 1]
                            if (nextAd == null) {
                                AdLog.d(
                                    "algorithm",
                                    "[新CS][升降级][" + placementId1 + "] 下一级为空，返回"
                                )
                                return
                            }
                            // A tier may not move onto the ad the other slot holds. Demoting slot
                            // 0 checks slot 1's bean, and demoting slot 1 checks slot 0's bean.
                            // Other step codes skip this check.
                            if (stepCode == 0) {
                                val beanToProtected =
                                    AdUtils.getCloudSmithBean(placementId1, platformId, 1)
                                if (beanToProtected != null && nextAd.instanceId == beanToProtected.instanceId) {
                                    AdLog.d(
                                        "algorithm",
                                        "[新CS][升降级][" + placementId1 + "] 下一级被占，返回"
                                    )
                                    return
                                }
                            } else if (stepCode == 1) {
                                val beanToProtected2 =
                                    AdUtils.getCloudSmithBean(placementId1, platformId, 0)
                                if (beanToProtected2 != null && nextAd.instanceId == beanToProtected2.instanceId) {
                                    AdLog.d(
                                        "algorithm",
                                        "[新CS][升降级][" + placementId1 + "] 下一级被占，返回"
                                    )
                                    return
                                }
                            }

                            // A new bean holding only the placement, platform and instance id
                            // replaces the old one in the same slot.
                            val cloudSmithBean = CloudSmithBean()
                            AdLog.d(
                                "algorithm",
                                "[新CS][升降级][" + placementId1 + "] 降到下一级：" + nextAd.instanceId
                            )
                            cloudSmithBean.setInfo(placementId1, platformId, nextAd.instanceId)
                            AdUtils.saveCloudSmith(placementId1, platformId, stepCode, cloudSmithBean)

                            val ruleId = adUnit.ruleId
                            val inLabId = adUnit.adExtraInfo.abtId
                            markLevelAdjusted(placementId1)
                        }
                    }
                }
            } else {
                // Neither threshold was reached, so the bean with its updated counters is written
                // back to the same slot.
                AdUtils.saveCloudSmith(adInfo.placementId, adInfo.platformId, stepCode, bean)
            }
        }

    }

    /**
     * 构建广告列表：按平台合并分组，按档位整理后排序
     */
    fun buildAdListForRule(adUnit: AdPlacementData.AdPlacementRule): List<OptAdInfoInner>? {
        // A rule without groups yields an empty list rather than null.
        if (adUnit.groups == null || adUnit.groups.isEmpty()) {
            return Collections.emptyList()
        }

        // Bit 5 of setting.binaryConfig turns on the high/medium/low floor mode. For example,
        // binaryConfig 0x20 or 0x23 enables it and 0x1F does not. A null setting leaves it off.
        val isEnableHighBottomPrice =
            adUnit.setting != null && (adUnit.setting.binaryConfig shr 5 and 0x0001) == 1
        val fixedAds = ArrayList<OptAdInfoInner>()
        val isAddFirst: MutableList<Int> = ArrayList()
        // Groups are merged by the platform id of each group's first ad. The first group of a
        // platform starts that platform's list as a copy. A later group with enableDetection 1 is
        // inserted at the front, and any other later group is appended. Example: plain G1 then
        // detection G2 on the same platform gives G2's ads followed by G1's.
        val platFormEnableMap: MutableMap<Int, MutableList<OptAdInfoInner>> = HashMap()
        if (adUnit.groups != null && adUnit.groups.isNotEmpty()) {
            for (g in adUnit.groups) {
                if (g.adList == null || g.adList.isEmpty()) continue
                val platformId = g.adList[0].platformId
                val enableDetection = g.getAdGroupSetting() != null && g.getAdGroupSetting()
                    .enableDetection == 1
                // isAddFirst may hold a platform id more than once; only membership is checked
                // later.
                if (enableDetection) isAddFirst.add(platformId)
                if (platFormEnableMap.containsKey(platformId) && platFormEnableMap[platformId] != null) {
                    if (enableDetection) {
                        platFormEnableMap[platformId]!!.addAll(0, g.adList)
                    } else {
                        platFormEnableMap[platformId]!!.addAll(g.adList)
                    }
                    continue
                }
                val mutableAdList = ArrayList(
                    g.adList
                )
                platFormEnableMap[platformId] = mutableAdList
            }
        }
        // Platforms are visited in HashMap order, which is unspecified. The final sortAds call
        // fixes the order of the combined list.
        for ((key1, value) in platFormEnableMap) {
            val k = key1
            // A platform with any detection-enabled group goes through the anchor and tier logic.
            // Platform 4 with exactly two ads and the floor mode on goes through the two-ad
            // dynamic branch of arrangeAds. Every other platform is added unchanged.
            if (isAddFirst.contains(k)) {
                // 有 enableDetection=1 的组，按高中低档整理
                fixedAds.addAll(arrangeAds(value, true, isEnableHighBottomPrice))
            } else if (isEnableHighBottomPrice && k == 4 && 2 == value.size) {
                // 有高中底价配置同时是ADMOB，采用两档动态模式
                fixedAds.addAll(arrangeAds(value, false, isEnableHighBottomPrice))
            } else {
                fixedAds.addAll(value)
            }
        }
        // Collections.sort is stable, so the order arrangeAds produced survives only among entries
        // that BiddingComparator ranks equal. sortAds returns the same list object it sorted.
        val sortAds = sortAds(
            fixedAds,
            isEnableHighBottomPrice
        )
        // placementId is used only for the log line and stays empty when the result is empty.
        var placementId = ""
        if (sortAds != null && sortAds.isNotEmpty()) {
            placementId = sortAds[0].placementId
        }
        AdLog.d(
            "algorithm",
            "[新CS][$placementId] 最终返回列表：" + AdListFormatter.describe(sortAds)
        )
        return sortAds
    }

    /**
     * 根据 cpm 找到对应的广告单元
     */
    fun findAdByFloor(floor: Double, adList: List<OptAdInfoInner>?): OptAdInfoInner? {
        // Walks adList in its given order and returns the entry just before the first one whose
        // real eCPM is below floor. Example with eCPMs [10, 8, 5, 3]: floor 6 returns the 8 ad.
        // Floor 2 returns the 3 ad, because no entry is below it. Floor 12 returns the 10 ad,
        // because lastAd starts at the first element. Null or empty input gives null.
        if (adList != null && adList.isNotEmpty()) {
            var lastAd = adList[0]
            for (ad in adList) {
                if (ad.getRealEcpm() < floor) {
                    return lastAd
                }
                lastAd = ad
            }
            // 返回最后一个
            return lastAd
        }
        return null
    }

    /**
     * 根据 instanceId 找到对应的广告单元
     */
    fun findAdByInstanceId(bean: CloudSmithBean, adList: List<OptAdInfoInner>?): OptAdInfoInner? {
        // Linear search on instance id that returns the first match. Null, empty input or no match
        // gives null.
        if (adList != null && adList.isNotEmpty()) {
            val instanceId = bean.instanceId
            for (ad in adList) {
                if (instanceId == ad.instanceId) {
                    return ad
                }
            }
        }
        return null
    }


    /**
     * 根据 instanceId 找到对应的广告单元，并返回该广告单元以及后一个广告单元
     */
    fun findAdPairByInstanceId(
        bean: CloudSmithBean,
        adList: List<OptAdInfoInner>?
    ): Pair<OptAdInfoInner?, OptAdInfoInner?>? {
        // Returns the matching ad together with the entry right after it; the second value is null
        // when the match is the last entry. Example: list [A, B] with the bean on B gives (B,
        // null). No match gives a null Pair rather than a Pair of nulls.
        if (adList != null && adList.isNotEmpty()) {
            val instanceId = bean.instanceId
            for (i in adList.indices) {
                if (adList[i] != null && adList[i].instanceId == instanceId) {
                    return Pair(adList[i], if (i + 1 < adList.size) adList[i + 1] else null)
                }
            }
        }
        return null
    }

    /**
     * 按高中低三档与已确定的第一档、第二档重新排列广告列表
     */
    fun arrangeAds(
        adList: MutableList<OptAdInfoInner>,
        hasProtectedPrice: Boolean,
        isHighBottom: Boolean
    ): ArrayList<OptAdInfoInner> {
        // Returns a new list, but adList itself also changes. candidateAds is a subList view of it
        // that gets sorted, and chosen ads are removed from it.
        val arrangeAds = ArrayList<OptAdInfoInner>()
        var placementId = ""
        var platformId = 0
        // The anchor and tier logic needs a detection-enabled platform with at least five ads:
        // three anchors plus at least two candidates. Any other input goes to the dynamic-floor or
        // pass-through branch below.
        if (hasProtectedPrice && adList.size > 4) {
            val adFirst = adList[0]
            val adSecond = adList[1]
            val adThird = adList[2]
            var error: Throwable? = null
            try {
                // 高中低三档已记录的价格
                val highFloor = AdUtils.getInstanceEcpm(adFirst.instanceId)
                val mediumFloor = AdUtils.getInstanceEcpm(adSecond.instanceId)
                val lowFloor = AdUtils.getInstanceEcpm(adThird.instanceId)

                placementId = adFirst.placementId
                platformId = adFirst.platformId

                AdLog.d(
                    "algorithm",
                    "[新CS][$placementId][$platformId] ====================="
                )
                AdLog.d(
                    "algorithm",
                    "[新CS][$placementId][$platformId] Admob高：" + adFirst.instanceId + " Admob高价格：" + highFloor
                )
                AdLog.d(
                    "algorithm",
                    "[新CS][$placementId][$platformId] Admob中：" + adSecond.instanceId + " Admob中价格：" + mediumFloor
                )
                AdLog.d(
                    "algorithm",
                    "[新CS][$placementId][$platformId] Admob低：" + adThird.instanceId + " Admob低价格：" + lowFloor
                )

                // 高中低之后的广告单元作为待选择列表
                val candidateAds = adList.subList(3, adList.size)
                // This is the same ordering handleRequestResult and levelUp apply, so tier
                // positions agree between building the list and moving a tier.
                Collections.sort(candidateAds, SortComparator(18))
                AdLog.d(
                    "algorithm",
                    "[新CS][$placementId][$platformId] 待选择列表：" + AdListFormatter.describe(candidateAds)
                )

                // 已存在的第一档、第二档
                var firstAd = AdUtils.getCloudSmithBean(placementId, platformId, 0)
                // Slot 0 holds the first tier and slot 1 the second. Either may be null, and the
                // four null/non-null combinations select the four branches below.
                var secondAd = AdUtils.getCloudSmithBean(placementId, platformId, 1)

                // Missing tiers are seeded only when a low price exists. Example: low 1.0, no
                // medium, no high, no beans gives slot 1 findAdByFloor(2.0) and slot 0
                // findAdByFloor(4.0). With medium 1.5, slot 1 is not seeded and slot 0 uses
                // findAdByFloor(3.0). Seeded beans are saved at once, so the branch choice below
                // already sees them.
                if (lowFloor > 1e-12) {
                    // 有低价但没有中价且未决策第二档时，通过floor决策第二档
                    if (mediumFloor <= 1e-12 && secondAd == null) {
                        val firstAdToProtected = findAdByFloor(lowFloor * 2, candidateAds)
                        if (firstAdToProtected != null) {
                            AdLog.d(
                                "algorithm",
                                "[新CS][$placementId][$platformId] 通过floor找到第二档，找到：" + firstAdToProtected.instanceId
                            )
                            secondAd = CloudSmithBean()
                            secondAd.setInfo(placementId, platformId, firstAdToProtected.instanceId)
                            AdUtils.saveCloudSmith(placementId, platformId, 1, secondAd)
                        }
                    }

                    if (highFloor <= 1e-12 && firstAd == null) { // 没有高价且未决策第一档，则根据中或者底决策第一档
                        val firstAdToProtected =
                            if (mediumFloor > 1e-12) findAdByFloor(
                                mediumFloor * 2,
                                candidateAds
                            ) else findAdByFloor(lowFloor * 4, candidateAds)
                        if (firstAdToProtected != null) {
                            AdLog.d(
                                "algorithm",
                                "[新CS][$placementId][$platformId] 通过medium or floor找到第一档，找到：" + firstAdToProtected.instanceId
                            )
                            firstAd = CloudSmithBean()
                            firstAd.setInfo(placementId, platformId, firstAdToProtected.instanceId)
                            AdUtils.saveCloudSmith(placementId, platformId, 0, firstAd)
                        }
                    }
                }

                // 按已记录的价格设置高中低三档的预估价格
                if (highFloor > 1e-12) {
                    adFirst.setAndRestorePredictEcpm(highFloor)
                } else if (mediumFloor > 1e-12) {
                    adFirst.setAndRestorePredictEcpm(mediumFloor + mediumFloor / 3)
                } else if (lowFloor > 1e-12) {
                    adFirst.setAndRestorePredictEcpm(lowFloor * 2)
                }
                if (mediumFloor > 1e-12) {
                    adSecond.setAndRestorePredictEcpm(mediumFloor)
                } else if (highFloor > 1e-12) {
                    adSecond.setAndRestorePredictEcpm(highFloor - highFloor / 3)
                } else if (lowFloor > 1e-12) {
                    adSecond.setAndRestorePredictEcpm(lowFloor + lowFloor / 3)
                }
                if (lowFloor > 1e-12) {
                    adThird.setAndRestorePredictEcpm(lowFloor)
                } else if (mediumFloor > 1e-12) {
                    adThird.setAndRestorePredictEcpm(mediumFloor - mediumFloor / 3)
                } else if (highFloor > 1e-12) {
                    adThird.setAndRestorePredictEcpm(highFloor / 2)
                }

                // Both tiers are known. The list gets the first tier's ad, then its protected
                // successor if one is wanted, then the second tier's ad. The anchors fill the
                // gaps, and the low anchor comes last.
                if (firstAd != null && secondAd != null) {
                    AdLog.d(
                        "algorithm",
                        "[新CS][$placementId][$platformId] 已经确定第一档第二档"
                    )
                    // 通过instanceId找到已存在的第一档及其后一个（保护档）
                    val pair = findAdPairByInstanceId(firstAd, candidateAds)
                    if (pair != null) {
                        val first = pair.first
                        if (first != null) {
                            AdLog.d(
                                "algorithm",
                                "[新CS][$placementId][$platformId] 添加第一档：" + first.instanceId
                            )
                            // Removing chosen ads from candidateAds keeps the later instance-id
                            // and floor searches from picking the same ad twice. It also removes
                            // them from adList.
                            candidateAds.remove(first)
                            arrangeAds.add(first)
                            // A first tier priced below the low anchor is still added to this
                            // list. All three anchor prices are zeroed and both slots cleared, so
                            // the next build starts again from the anchors.
                            if (first.getRealEcpm() < lowFloor) {
                                AdLog.d(
                                    "algorithm",
                                    "[新CS][$placementId][$platformId] 第一档价格比floor还低，还原，从高中低开始请求"
                                )
                                // 还原为初始状态
                                AdUtils.saveInstanceEcpm(adFirst.instanceId, 0.0)
                                AdUtils.saveInstanceEcpm(adSecond.instanceId, 0.0)
                                AdUtils.saveInstanceEcpm(adThird.instanceId, 0.0)
                                AdUtils.saveCloudSmith(placementId, platformId, 0, null)
                                AdUtils.saveCloudSmith(placementId, platformId, 1, null)
                                markLevelAdjusted(placementId)
                            }
                        } else {
                            AdLog.d(
                                "algorithm",
                                "[新CS][$placementId][$platformId] 未找到第一档，添加Admob高，还原第一档"
                            )
                            AdUtils.saveCloudSmith(placementId, platformId, 0, null)
                            arrangeAds.add(adFirst)
                            markLevelAdjusted(placementId)
                        }
                        // Looked up before the protected ad is removed, so the overlap check below
                        // can compare the two.
                        val secondAdFound = findAdByInstanceId(secondAd, candidateAds)
                        // levelUp sets isNeedProtect when it promotes the first tier. The ad right
                        // after the first tier in candidate order is then added too, unless it is
                        // the second tier's ad, which is added next anyway.
                        if (firstAd.isNeedProtect) {
                            AdLog.d(
                                "algorithm",
                                "[新CS][$placementId][$platformId] 第一档需要保护"
                            )
                            val protectedAd = pair.second
                            if (protectedAd == null) {
                                AdLog.d(
                                    "algorithm",
                                    "[新CS][$placementId][$platformId] 未找到保护档"
                                )
                            } else if (secondAdFound != null && secondAdFound.instanceId == protectedAd.instanceId) {
                                AdLog.d(
                                    "algorithm",
                                    "[新CS][$placementId][$platformId] 保护档与第二档重合，不添加"
                                )
                            } else {
                                candidateAds.remove(protectedAd)
                                arrangeAds.add(protectedAd)
                                AdLog.d(
                                    "algorithm",
                                    "[新CS][$placementId][$platformId] 添加保护档：" + protectedAd.instanceId
                                )
                            }
                        }
                        // A second tier that is no longer among the candidates is cleared, and the
                        // medium anchor takes its place.
                        if (secondAdFound == null) {
                            AdLog.d(
                                "algorithm",
                                "[新CS][$placementId][$platformId] 未找到第二档，添加Admob中，还原第二档"
                            )
                            AdUtils.saveCloudSmith(placementId, platformId, 1, null)
                            arrangeAds.add(adSecond)
                            markLevelAdjusted(placementId)
                        } else {
                            candidateAds.remove(secondAdFound)
                            arrangeAds.add(secondAdFound)
                            AdLog.d(
                                "algorithm",
                                "[新CS][$placementId][$platformId] 添加第二档：" + secondAdFound.instanceId
                            )
                            // Without a high price, the high anchor's prediction follows the
                            // second tier. For example, a second tier at 3.0 gives 4.0.
                            if (highFloor <= 1e-12) {
                                adFirst.setAndRestorePredictEcpm(secondAdFound.getRealEcpm() / 3 + secondAdFound.getRealEcpm())
                            }
                            // The medium anchor is added as an extra fallback only when the second
                            // tier prices above the medium price. Example: second 2.0 with medium
                            // 1.5 adds it; second 1.0 does not.
                            if (secondAdFound.getRealEcpm() > mediumFloor) {
                                AdLog.d(
                                    "algorithm",
                                    "[新CS][$placementId][$platformId] 第二档价格比Admob中高，添加Admob中"
                                )
                                arrangeAds.add(adSecond)
                            }
                            if (secondAdFound.getRealEcpm() < lowFloor) {
                                AdLog.d(
                                    "algorithm",
                                    "[新CS][$placementId][$platformId] 第二档价格比floor还低，还原，从高中低开始请求"
                                )
                                AdUtils.saveInstanceEcpm(adFirst.instanceId, 0.0)
                                AdUtils.saveInstanceEcpm(adSecond.instanceId, 0.0)
                                AdUtils.saveInstanceEcpm(adThird.instanceId, 0.0)
                                AdUtils.saveCloudSmith(placementId, platformId, 0, null)
                                AdUtils.saveCloudSmith(placementId, platformId, 1, null)
                                markLevelAdjusted(placementId)
                            }
                        }
                    } else {
                        AdLog.d(
                            "algorithm",
                            "[新CS][$placementId][$platformId] 未找到第一档与保护档组合，添加Admob高，还原第一档"
                        )
                        // No match for the first tier: slot 0 is cleared and the high anchor takes
                        // its place. The second tier is added if it is still present, and the
                        // medium anchor follows in every case.
                        AdUtils.saveCloudSmith(placementId, platformId, 0, null)
                        arrangeAds.add(adFirst)
                        markLevelAdjusted(placementId)
                        val secondAdFound = findAdByInstanceId(secondAd, candidateAds)
                        if (secondAdFound != null) {
                            candidateAds.remove(secondAdFound)
                            arrangeAds.add(secondAdFound)
                        }
                        arrangeAds.add(adSecond)
                    }
                    AdLog.d(
                        "algorithm",
                        "[新CS][$placementId][$platformId] 添加Admob低兜底"
                    )
                    // Every path that returns normally ends with the low anchor.
                    arrangeAds.add(adThird)
                    return arrangeAds
                } else if (firstAd != null) {
                    AdLog.d(
                        "algorithm",
                        "[新CS][$placementId][$platformId] 已经确定第一档，第二档未确定"
                    )
                    // Only the first tier is known. It is handled as in the both-known branch,
                    // except that the protected ad is added without an overlap check. The second
                    // tier is then searched for by the medium price and saved to slot 1.
                    val pair = findAdPairByInstanceId(firstAd, candidateAds)
                    if (pair != null) {
                        val first = pair.first
                        if (first == null) {
                            AdLog.d(
                                "algorithm",
                                "[新CS][$placementId][$platformId] 未找到第一档，添加Admob高，还原第一档"
                            )
                            AdUtils.saveCloudSmith(placementId, platformId, 0, null)
                            arrangeAds.add(adFirst)
                            markLevelAdjusted(placementId)
                        } else {
                            AdLog.d(
                                "algorithm",
                                "[新CS][$placementId][$platformId] 添加第一档：" + first.instanceId
                            )
                            candidateAds.remove(first)
                            arrangeAds.add(first)
                            if (first.getRealEcpm() < lowFloor) {
                                AdLog.d(
                                    "algorithm",
                                    "[新CS][$placementId][$platformId] 第一档价格比floor还低，还原，从高中低开始请求"
                                )
                                AdUtils.saveInstanceEcpm(adFirst.instanceId, 0.0)
                                AdUtils.saveInstanceEcpm(adSecond.instanceId, 0.0)
                                AdUtils.saveInstanceEcpm(adThird.instanceId, 0.0)
                                AdUtils.saveCloudSmith(placementId, platformId, 0, null)
                                AdUtils.saveCloudSmith(placementId, platformId, 1, null)
                                markLevelAdjusted(placementId)
                            }
                        }
                        if (firstAd.isNeedProtect) {
                            AdLog.d(
                                "algorithm",
                                "[新CS][$placementId][$platformId] 第一档需要保护"
                            )
                            val protectedAd = pair.second
                            if (protectedAd != null) {
                                AdLog.d(
                                    "algorithm",
                                    "[新CS][$placementId][$platformId]] 添加保护档：" + protectedAd.instanceId
                                )
                                candidateAds.remove(protectedAd)
                                arrangeAds.add(protectedAd)
                            } else {
                                AdLog.d(
                                    "algorithm",
                                    "[新CS][$placementId][$platformId] 未找到保护档"
                                )
                            }
                        }
                    } else {
                        AdLog.d(
                            "algorithm",
                            "[新CS][$placementId][$platformId] 未找到第一档与保护档组合，添加Admob高，还原第一档"
                        )
                        AdUtils.saveCloudSmith(placementId, platformId, 0, null)
                        arrangeAds.add(adFirst)
                        markLevelAdjusted(placementId)
                    }
                    // Example: medium 1.5 and candidate eCPMs [3, 2, 1]. findAdByFloor returns the
                    // 2 ad, which becomes the second tier and is saved. The medium and low anchors
                    // are still appended afterwards.
                    if (mediumFloor > 1e-12) {
                        AdLog.d(
                            "algorithm",
                            "[新CS][$placementId][$platformId] Admob有中价，开始寻找第二档"
                        )
                        val secondAdFound = findAdByFloor(mediumFloor, candidateAds)
                        if (secondAdFound != null) {
                            AdLog.d(
                                "algorithm",
                                "[新CS][$placementId][$platformId] 找到第二档，添加：" + secondAdFound.instanceId
                            )
                            candidateAds.remove(secondAdFound)
                            arrangeAds.add(secondAdFound)
                            if (highFloor <= 1e-12) {
                                adFirst.setAndRestorePredictEcpm(secondAdFound.getRealEcpm() / 3 + secondAdFound.getRealEcpm())
                            }
                            val secondBean = CloudSmithBean()
                            secondBean.setInfo(placementId, platformId, secondAdFound.instanceId)
                            AdUtils.saveCloudSmith(placementId, platformId, 1, secondBean)
                            markLevelAdjusted(placementId)
                        } else {
                            AdLog.d(
                                "algorithm",
                                "[新CS][$placementId][$platformId] Admob有中价，未找到第二档"
                            )
                        }
                    }
                    AdLog.d(
                        "algorithm",
                        "[新CS][$placementId][$platformId] 添加Admob中兜底"
                    )
                    AdLog.d(
                        "algorithm",
                        "[新CS][$placementId][$platformId] 添加Admob低兜底"
                    )
                    arrangeAds.add(adSecond)
                    arrangeAds.add(adThird)
                    return arrangeAds
                } else if (secondAd == null) {
                    AdLog.d(
                        "algorithm",
                        "[新CS][$placementId][$platformId] 第一档，第二档都未确定"
                    )
                    markLevelAdjusted(placementId)
                    if (highFloor > 1e-12) {
                        AdLog.d(
                            "algorithm",
                            "[新CS][$placementId][$platformId] Admob有高价，开始寻找第一档"
                        )
                        val firstAdFound = findAdByFloor(highFloor, candidateAds)
                        if (firstAdFound != null) {
                            AdLog.d(
                                "algorithm",
                                "[新CS][$placementId][$platformId] 找到第一档，添加：" + firstAdFound.instanceId
                            )
                            candidateAds.remove(firstAdFound)
                            arrangeAds.add(firstAdFound)
                            val firstBean = CloudSmithBean()
                            firstBean.setInfo(placementId, platformId, firstAdFound.instanceId)
                            AdUtils.saveCloudSmith(placementId, platformId, 0, firstBean)
                        } else {
                            AdLog.d(
                                "algorithm",
                                "[新CS][$placementId][$platformId] Admob有高价，未寻找第一档，添加Admob高"
                            )
                            arrangeAds.add(adFirst)
                        }
                    } else {
                        AdLog.d(
                            "algorithm",
                            "[新CS][$placementId][$platformId] Admob无高价，添加Admob高"
                        )
                        arrangeAds.add(adFirst)
                    }
                    if (mediumFloor > 1e-12) {
                        AdLog.d(
                            "algorithm",
                            "[新CS][$placementId][$platformId] Admob有中价，开始寻找第二档"
                        )
                        // This search runs on candidates from which the first tier was already
                        // removed, so both tiers can never be the same ad.
                        val secondAdFound = findAdByFloor(mediumFloor, candidateAds)
                        if (secondAdFound == null) {
                            AdLog.d(
                                "algorithm",
                                "[新CS][$placementId][$platformId] Admob有中价，未找到第二档"
                            )
                        } else {
                            AdLog.d(
                                "algorithm",
                                "[新CS][$placementId][$platformId] 找到第二档，添加：" + secondAdFound.instanceId
                            )
                            candidateAds.remove(secondAdFound)
                            arrangeAds.add(secondAdFound)
                            if (highFloor <= 1e-12) {
                                adFirst.setAndRestorePredictEcpm(secondAdFound.getRealEcpm() + secondAdFound.getRealEcpm() / 3)
                            }
                            val secondBean = CloudSmithBean()
                            secondBean.setInfo(placementId, platformId, secondAdFound.instanceId)
                            AdUtils.saveCloudSmith(placementId, platformId, 1, secondBean)
                        }
                    }
                    AdLog.d(
                        "algorithm",
                        "[新CS][$placementId][$platformId] 添加Admob中兜底"
                    )
                    AdLog.d(
                        "algorithm",
                        "[新CS][$placementId][$platformId] 添加Admob低兜底"
                    )
                    arrangeAds.add(adSecond)
                    arrangeAds.add(adThird)
                    return arrangeAds
                } else {
                    AdLog.d(
                        "algorithm",
                        "[新CS][$placementId][$platformId] 已经确定第二档，第一档未确定"
                    )
                    // Only the second tier is known. The first tier is searched for by the high
                    // price, as in the branch above. The second tier is then looked up and checked
                    // as in the both-known branch.
                    if (highFloor > 1e-12) {
                        AdLog.d(
                            "algorithm",
                            "[新CS][$placementId][$platformId] Admob有高价，开始寻找第一档"
                        )
                        val firstAdFound = findAdByFloor(highFloor, candidateAds)
                        if (firstAdFound != null) {
                            AdLog.d(
                                "algorithm",
                                "[新CS][$placementId][$platformId] 找到第一档，添加：" + firstAdFound.instanceId
                            )
                            candidateAds.remove(firstAdFound)
                            arrangeAds.add(firstAdFound)
                            val firstBean = CloudSmithBean()
                            firstBean.setInfo(placementId, platformId, firstAdFound.instanceId)
                            AdUtils.saveCloudSmith(placementId, platformId, 0, firstBean)
                            markLevelAdjusted(placementId)
                        } else {
                            AdLog.d(
                                "algorithm",
                                "[新CS][$placementId][$platformId] Admob有高价，未寻找第一档，添加Admob高"
                            )
                            arrangeAds.add(adFirst)
                        }
                    } else {
                        AdLog.d(
                            "algorithm",
                            "[新CS][$placementId][$platformId] Admob无高价，添加Admob高"
                        )
                        arrangeAds.add(adFirst)
                    }
                    val secondAdFound = findAdByInstanceId(secondAd, candidateAds)
                    if (secondAdFound != null) {
                        candidateAds.remove(secondAdFound)
                        arrangeAds.add(secondAdFound)
                        AdLog.d(
                            "algorithm",
                            "[新CS][$placementId][$platformId] 添加第二档：" + secondAdFound.instanceId
                        )
                        if (highFloor <= 1e-12) {
                            adFirst.setAndRestorePredictEcpm(secondAdFound.getRealEcpm() / 3 + secondAdFound.getRealEcpm())
                        }
                        if (secondAdFound.getRealEcpm() > mediumFloor) {
                            AdLog.d(
                                "algorithm",
                                "[新CS][$placementId][$platformId] 第二档价格高于Admob中，添加Admob中"
                            )
                            arrangeAds.add(adSecond)
                        }
                        if (secondAdFound.getRealEcpm() < lowFloor) {
                            AdLog.d(
                                "algorithm",
                                "[新CS][$placementId][$platformId] 第二档价格比floor还低，还原，从高中低开始请求"
                            )
                            AdUtils.saveInstanceEcpm(adFirst.instanceId, 0.0)
                            AdUtils.saveInstanceEcpm(adSecond.instanceId, 0.0)
                            AdUtils.saveInstanceEcpm(adThird.instanceId, 0.0)
                            AdUtils.saveCloudSmith(placementId, platformId, 0, null)
                            AdUtils.saveCloudSmith(placementId, platformId, 1, null)
                            markLevelAdjusted(placementId)
                        }
                    } else {
                        AdLog.d(
                            "algorithm",
                            "[新CS][$placementId][$platformId] 未找到第二档，添加Admob中，还原第二档"
                        )
                        AdUtils.saveCloudSmith(placementId, platformId, 1, null)
                        arrangeAds.add(adSecond)
                        markLevelAdjusted(placementId)
                    }
                    AdLog.d(
                        "algorithm",
                        "[新CS][$placementId][$platformId] 添加Admob低兜底"
                    )
                    arrangeAds.add(adThird)
                    return arrangeAds
                }
            } catch (e: Throwable) {
                // Any Throwable raised in the branch above ends up here, including those from
                // AdUtils, the searches and the predictions.
                error = e
            }


            // Fallback: the three anchors are appended after whatever was already added. All
            // stored anchor prices and both slots are reset. A CS_INNER_ERROR event with the
            // message goes to the listener when one is registered.
            arrangeAds.add(adFirst)
            arrangeAds.add(adSecond)
            arrangeAds.add(adThird)
            // 出现异常则还原为初始状态
            AdLog.d(
                "algorithm",
                "[新CS][$placementId][$platformId] 出现异常，还原，并添加高中低"
            )
            AdUtils.saveInstanceEcpm(adFirst.instanceId, 0.0)
            AdUtils.saveInstanceEcpm(adSecond.instanceId, 0.0)
            AdUtils.saveInstanceEcpm(adThird.instanceId, 0.0)
            AdUtils.saveCloudSmith(placementId, platformId, 0, null)
            AdUtils.saveCloudSmith(placementId, platformId, 1, null)
            markLevelAdjusted(placementId)
            if (AdEventCenter.getInstance().eventListener != null) {
                val bundle = Bundle()
                bundle.putString("errorMsg", error?.message)
                AdEventCenter.getInstance().eventListener?.onEvent("CS_INNER_ERROR", bundle)
            }
            return arrangeAds
        } else {
            // placementId and platformId come from the first ad. They stay empty and 0 for an
            // empty list, which then passes through as an empty result.
            if (adList.size > 0) {
                placementId = adList[0].placementId
                platformId = adList[0].platformId
            }
            // Four ads on platform 4 with both flags set: the ads are tagged HIGH, MEDIUM, FLOOR
            // and DYNAMIC in that order. Only the fourth is marked as the dynamic floor, and only
            // two of the four are returned.
            if (hasProtectedPrice && isHighBottom && platformId == 4 && 4 == adList.size) {
                val adFirst = adList[0]
                val adSecond = adList[1]
                val adThird = adList[2]
                val dynamicNeedIndex = 3
                val adDynamicFloor = adList[dynamicNeedIndex]
                adFirst.setAdmobDynamicFloor(false)
                adFirst.setAdmobDynamicFlag(OptAdInfoInner.AdmobDynamicFlag.HIGH)
                adSecond.setAdmobDynamicFloor(false)
                adSecond.setAdmobDynamicFlag(OptAdInfoInner.AdmobDynamicFlag.MEDIUM)
                adThird.setAdmobDynamicFloor(false)
                adThird.setAdmobDynamicFlag(OptAdInfoInner.AdmobDynamicFlag.FLOOR)
                adDynamicFloor.setAdmobDynamicFloor(true)
                adDynamicFloor.setAdmobDynamicFlag(OptAdInfoInner.AdmobDynamicFlag.DYNAMIC)
                // 高中底价后多出来的是admob的动态底价
                val highId = adFirst.instanceId
                val mediumId = adSecond.instanceId
                val lowId = adThird.instanceId
                // Makes sure the cache entry exists before the three price reads, so those getters
                // return cached values and do not create the entry.
                ensureEntryForPlacement(placementId)
                ensureStatsEntry(placementId)
                ensurePlacementEntry(placementId)
                val highPrice = getHighPrice(placementId)
                val mediumPrice = getMediumPrice(placementId)
                val lowPrice = getLowPrice(placementId)
                val storedHighPrice = AdUtils.getInstanceEcpm(highId)
                val storedMediumPrice = AdUtils.getInstanceEcpm(mediumId)
                val storedLowPrice = AdUtils.getInstanceEcpm(lowId)
                // Which pair is requested follows the results onAdLoadResult stores. Before any
                // load, stored high is 0.0, giving high plus low. After the high anchor fails it
                // is -1.0; with medium still 0.0 the list becomes medium plus low. Any other
                // state, such as -2.0 after a success, gives dynamic plus low.
                if (storedHighPrice == 0.0) {
                    arrangeAds.add(adFirst)
                    arrangeAds.add(adThird)
                    AdLog.d("admob动态底价", "新算法 添加高和低")
                } else if (storedHighPrice == -1.0 && storedMediumPrice == 0.0) {
                    arrangeAds.add(adSecond)
                    arrangeAds.add(adThird)
                    AdLog.d("admob动态底价", "新算法 添加中和低")
                } else {
                    arrangeAds.add(adDynamicFloor)
                    arrangeAds.add(adThird)
                    AdLog.d("admob动态底价", "新算法 添加动态和低")
                    // At most one price is reported: the first of high, medium and low, in that
                    // order, whose stored price is positive and differs from the cached one. It
                    // goes through recordPaid against the dynamic ad and is copied to the cache
                    // and AdUtils. Example: stored high 2.5 with cached 0.0 records 2.5 once. On
                    // the next build the two match and the medium check runs instead.
                    if (storedHighPrice > 0 && highPrice != storedHighPrice) {
                        AdEventRelay.getInstance()
                            .recordPaid(storedHighPrice, adDynamicFloor.adId)
                        setHighPrice(storedHighPrice, placementId)
                        AdUtils.saveLastAdmobHighEcpm(storedHighPrice, placementId)
                        AdLog.d(
                            "admob动态底价", "新算法 动态设置高的价格：" + storedHighPrice
                        )
                    } else if (storedMediumPrice > 0 && mediumPrice != storedMediumPrice) {
                        AdEventRelay.getInstance()
                            .recordPaid(storedMediumPrice, adDynamicFloor.adId)
                        setMediumPrice(storedMediumPrice, placementId)
                        AdUtils.saveLastAdmobMediumEcpm(storedMediumPrice, placementId)
                        AdLog.d(
                            "admob动态底价", "新算法 动态设置中的价格：" + storedMediumPrice
                        )
                    } else if (storedLowPrice > 0 && lowPrice != storedLowPrice) {
                        AdEventRelay.getInstance()
                            .recordPaid(storedLowPrice, adDynamicFloor.adId)
                        setLowPrice(storedLowPrice, placementId)
                        AdUtils.saveLastAdmobFloorEcpm(storedLowPrice, placementId)
                        AdLog.d(
                            "admob动态底价", "新算法 动态设置低的价格：" + storedLowPrice
                        )
                    }
                }
            } else if (isHighBottom && platformId == 4 && 2 == adList.size) {
                // admob动态底价两档
                val adFirst = adList[0]
                val adSecond = adList[1]
                // Two ads on platform 4: testMode decides which ad gets DYNAMIC and which gets
                // DYNAMIC_TEST. The DYNAMIC ad is always placed first. In both cases
                // applySeedChange receives the mode, then the DYNAMIC_TEST ad id, then the DYNAMIC
                // ad id.
                if (AppContextHolder.state()
                        .testMode() == 1
                ) {
                    adFirst.setAdmobDynamicFlag(OptAdInfoInner.AdmobDynamicFlag.DYNAMIC)
                    adSecond.setAdmobDynamicFlag(OptAdInfoInner.AdmobDynamicFlag.DYNAMIC_TEST)
                    AdEventRelay.getInstance()
                        .applySeedChange(1, adSecond.adId, adFirst.adId)
                    arrangeAds.add(adFirst)
                    arrangeAds.add(adSecond)
                } else {
                    adFirst.setAdmobDynamicFlag(OptAdInfoInner.AdmobDynamicFlag.DYNAMIC_TEST)
                    adSecond.setAdmobDynamicFlag(OptAdInfoInner.AdmobDynamicFlag.DYNAMIC)
                    AdEventRelay.getInstance()
                        .applySeedChange(0, adFirst.adId, adSecond.adId)
                    arrangeAds.add(adSecond)
                    arrangeAds.add(adFirst)
                }
            } else {
                // Any other shape is returned in input order, including two ads with the floor
                // mode off.
                arrangeAds.addAll(adList)
            }

            AdLog.d(
                "algorithm",
                "[新CS][$placementId][$platformId] ====================="
            )
            AdLog.d(
                "algorithm",
                "[新CS][$placementId][$platformId] 配置小于三个，拉全配置"
            )
            return arrangeAds
        }
    }

    /**
     * 获取指定平台的广告列表，仅在该平台有开启检测的分组时返回
     */
    fun getAdsByPlatform(adUnit: AdPlacementData.AdPlacementRule, platform: Int): ArrayList<OptAdInfoInner> {
        // Builds one platform's list with the same grouping as buildAdListForRule: the first group
        // starts the list as a copy, later detection groups go to the front and other later groups
        // are appended. It does not call arrangeAds, so positions 3 onward hold the same candidate
        // set that arrangeAds sorts. Sorting the result never touches the config's own group
        // lists.
        val adList = ArrayList<OptAdInfoInner>()
        val isAddFirst: MutableList<Int> = ArrayList()
        val platFormEnableMap: MutableMap<Int, MutableList<OptAdInfoInner>> = HashMap()
        if (adUnit.groups != null && adUnit.groups.isNotEmpty()) {
            for (g in adUnit.groups) {
                if (g.adList == null || g.adList.isEmpty()) continue
                if (platform != g.adList[0].platformId) continue
                val platformId = g.adList[0].platformId
                val enableDetection = g.getAdGroupSetting() != null && g.getAdGroupSetting()
                    .enableDetection == 1
                if (enableDetection) isAddFirst.add(platformId)

                if (platFormEnableMap.containsKey(platformId) && platFormEnableMap[platformId] != null) {
                    if (enableDetection) {
                        platFormEnableMap[platformId]!!.addAll(0, g.adList)
                    } else {
                        platFormEnableMap[platformId]!!.addAll(g.adList)
                    }
                    continue
                }
                val mutableAdList = ArrayList(g.adList)
                platFormEnableMap[platformId] = mutableAdList
            }
        }

        // The filter above means isAddFirst can only hold this platform's id. A non-empty list
        // therefore means detection is on for it; otherwise the result stays empty.
        if (isAddFirst.isNotEmpty()) {
            if (platFormEnableMap[platform] != null) {
                adList.addAll(platFormEnableMap[platform]!!)
            }
        }

        return adList
    }

    /**
     * 获取低档底价ECPM
     */
    fun getLowPrice(placementId: String): Double {
        // A miss creates an empty entry and returns 0.0, so reading a price also registers the
        // placement. The high and medium getters below behave the same way.
        val stats = statsMap()[placementId]
        if (stats != null) {
            return stats.lowPrice
        }
        statsMap()[placementId] = PlacementStats()
        return 0.0
    }

    fun getHighPrice(placementId: String): Double {
        val stats = statsMap()[placementId]
        if (stats != null) {
            return stats.highPrice
        }
        statsMap()[placementId] = PlacementStats()
        return 0.0
    }

    /**
     * 获取中档底价ECPM
     */
    fun getMediumPrice(placementId: String): Double {
        val stats = statsMap()[placementId]
        if (stats != null) {
            return stats.mediumPrice
        }
        statsMap()[placementId] = PlacementStats()
        return 0.0
    }

    /**
     * 广告加载结果通知（成功/失败）
     * 记录Admob高中低档的加载结果，或检查第一档、第二档的升降级
     */
    fun onAdLoadResult(adInfo: OptAdInfoInner?, isSucceeded: Boolean) {
        // Null input is ignored.
        if (adInfo == null) return
        val instanceId = adInfo.instanceId
        val platform = adInfo.platformId
        val placementId = adInfo.placementId

        AdLog.d("fnotifyLoadResult instanceId : $instanceId | isSucceeded : $isSucceeded")

        // Platform 4 anchors tagged HIGH, MEDIUM or FLOOR only record their outcome by instance
        // id: -2.0 on success, -1.0 on failure. The four-ad branch of arrangeAds reads it on the
        // next build. These ads never touch tier beans, and DYNAMIC or DYNAMIC_TEST ads are
        // ignored entirely.
        if (platform == 4
            && (
                adInfo.admobDynamicFlag == OptAdInfoInner.AdmobDynamicFlag.HIGH
                    || adInfo.admobDynamicFlag == OptAdInfoInner.AdmobDynamicFlag.MEDIUM
                    || adInfo.admobDynamicFlag == OptAdInfoInner.AdmobDynamicFlag.FLOOR
                )
        ) {
            if (isSucceeded) {
                AdUtils.saveInstanceEcpm(adInfo.instanceId, -2.0)
            } else {
                AdUtils.saveInstanceEcpm(adInfo.instanceId, -1.0)
            }
            markLevelAdjusted(placementId)
            return
        } else if (platform == 4
            && (
                adInfo.admobDynamicFlag == OptAdInfoInner.AdmobDynamicFlag.DYNAMIC
                    || adInfo.admobDynamicFlag == OptAdInfoInner.AdmobDynamicFlag.DYNAMIC_TEST
                )
        ) {
            return
        }

        // Any other ad is matched against the stored first and second tier of its platform. If
        // both slots hold this instance, only the first tier is updated. An ad held by neither
        // slot changes nothing.
        val first = AdUtils.getCloudSmithBean(placementId, platform, 0)
        val second = AdUtils.getCloudSmithBean(placementId, platform, 1)
        if (first != null && first.instanceId == instanceId) {
            AdLog.d("algorithm", "[新CS][$placementId] -----------------")
            AdLog.d("algorithm", "[新CS][$placementId] 第一档加载结束，检查升降级情况")
            handleRequestResult(isSucceeded, adInfo, first, 0)
        } else if (second != null && second.instanceId == instanceId) {
            AdLog.d("algorithm", "[新CS][$placementId] -----------------")
            AdLog.d("algorithm", "[新CS][$placementId] 第二档加载结束，检查升降级情况")
            handleRequestResult(isSucceeded, adInfo, second, 1)
        }
    }

    /**
     * 将指定档位升到待选择列表中的上一级
     */
    fun levelUp(
        adInfo: OptAdInfoInner?,
        step: Int
    ) {
        // Moves a tier one position toward the front of the sorted candidate list, mirroring the
        // level-down path in handleRequestResult: the same rebuilt list, the same slot clearing
        // when the ad is missing, and the same ban on taking the other slot's ad. Null input, a
        // missing rule or three or fewer ads return without change.
        if (adInfo == null) return
        val placementId = adInfo.placementId
        val platformId = adInfo.platformId
        var adUnit: AdPlacementData.AdPlacementRule?
        val context = AppContextHolder.state().context()
        adUnit =
            AdConfigManager.getInstance().getPlacementRule(context, placementId)
        if (adUnit == null) return

        // Empty when the platform has no detection group; the size check then returns.
        val adList = getAdsByPlatform(adUnit, platformId)
        if (adList.size <= 3) {
            return
        }
        // Positions 0 to 2 are the anchors and are left out, matching the candidates arrangeAds
        // works with.
        val list2 = adList.subList(3, adList.size)
        Collections.sort(list2, SortComparator(18))
        AdLog.d("algorithm", "[新CS][升降级][$placementId] 待选择列表：${AdListFormatter.describe(list2)}")

        // Holds a list index, with -1 meaning not found.
        var currentInstanceId = -1
        for (j in list2.indices) {
            if (list2[j] != null && list2[j].instanceId == adInfo.instanceId) {
                currentInstanceId = j
                break
            }
        }

        var secondBean: CloudSmithBean? = null
        if (currentInstanceId == -1) {
            AdLog.d("algorithm", "[新CS][升降级][$placementId] 待选择列表中未找到广告单元，清空数据，返回")
            AdUtils.saveCloudSmith(placementId, platformId, step, null)
            return
        }

        // Index 0 is the top candidate, so a tier there cannot move up, and its bean is not saved.
        if (currentInstanceId == 0) {
            AdLog.d(
                "algorithm",
                "[新CS][升降级][$placementId] 是第一级，升无可升，返回"
            )
            return
        }

        val nextAd = list2[currentInstanceId - 1]
        if (nextAd == null) {
            AdLog.d(
                "algorithm",
                "[新CS][升降级][$placementId] 上一级为空，返回"
            )
            return
        }

        // Example: a second tier at index 2 cannot move to index 1 if the first tier holds index
        // 1. For step 0, the second-tier bean is kept for the cascade at the end.
        if (step == 1) {
            val beanToProtected = AdUtils.getCloudSmithBean(placementId, platformId, 0)
            if (beanToProtected != null && nextAd.instanceId == beanToProtected.instanceId) {
                AdLog.d(
                    "algorithm",
                    "[新CS][升降级][$placementId] 上一级被占，返回"
                )
                return
            }
        } else if (step == 0) {
            secondBean = AdUtils.getCloudSmithBean(placementId, platformId, 1)
            if (secondBean != null && nextAd.instanceId == secondBean.instanceId) {
                AdLog.d(
                    "algorithm",
                    "[新CS][升降级][$placementId] 上一级被占，返回"
                )
                return
            }
        }

        val cloudSmithBean = CloudSmithBean()
        AdLog.d(
            "algorithm",
            "[新CS][升降级][$placementId] 升到上一级：${nextAd.instanceId}"
        )
        cloudSmithBean.setInfo(placementId, platformId, nextAd.instanceId)
        if (step == 0) {
            // A promoted first tier is flagged so that arrangeAds also adds the candidate right
            // after it as a protected ad.
            cloudSmithBean.isNeedProtect = true
        }
        AdUtils.saveCloudSmith(placementId, platformId, step, cloudSmithBean)

        val ruleId = adUnit.ruleId
        val inLabId = adUnit.adExtraInfo.abtId
        markLevelAdjusted(placementId)

        // 第一档升级后，若原广告价格高于第二档，第二档也随之升级
        if (step == 0 && secondBean != null) {
            val secondAd = findAdByInstanceId(secondBean, list2)
            if (secondAd != null && adInfo.realEcpm > secondAd.realEcpm) {
                AdLog.d(
                    "algorithm",
                    "[新CS][升降级][$placementId] 是第一档，第二档直接升"
                )
                levelUp(secondAd, 1)
            }
        }
    }

    /**
     * Sorts the given list in place with BiddingComparator and returns the same object; null input
     * returns null.
     */
    fun sortAds(
        adList: ArrayList<OptAdInfoInner>?,
        isEnableHighBottomPrice: Boolean
    ): List<OptAdInfoInner>? {
        if (adList == null) {
            return null
        } else {
            Collections.sort(adList, BiddingComparator(isEnableHighBottomPrice))
            return adList
        }
    }
}
