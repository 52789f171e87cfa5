/*
 * Runs the load waterfall for one ad placement. The candidate list is split into bid ads, non-bid
 * ads grouped by platform key, and a separate platform-4 list. Loading then runs a parallel phase
 * and, if the cache is still not full, a serial phase, before the round ends and the next one is
 * scheduled. Each phase blocks on the shared latch, sized to the branches it starts, and is moved
 * off the main thread when called there; each loadAd chain releases one count when it stops.
 * handleLoadResult is the per-ad completion step: it records a result through onLoadFinished and
 * either continues the same list or releases the latch. isCacheFull decides whether loading goes
 * on, finishAlgorithm notifies listeners and schedules the next round, and the probe prices drive
 * a separate bisection request on the platform-4 list.
 */
package ad.waterfall

import ads.creator.AbstractAdLoader
import ads.creator.AppOpenLoader
import ads.creator.BannerLoader
import ads.creator.InterstitialAdFactory
import ads.creator.NativeAdFactory
import ads.creator.NativeBannerAdFactory
import ads.creator.RewardedAdFactory
import ads.creator.RewardedInterstitialAdFactory
import ads.creator.VideoAdFactory
import ads.core.AdComponent
import ads.core.AdConfigManager
import android.content.Context
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.collection.ArraySet
import appcontext.AppContextHolder
import bid.BidDispatcher
import ad.bid.BidResult
import ad.bid.LossReason
import cache.AdCache
import app.ads3.AdCallbackAdapter
import com.applovin.impl.c9_2
import com.jalvator.ads.ad.data.ControllerData
import com.jalvator.ads.ad.data.GlobalConfig
import com.jalvator.ads.ad.data.OptAdInfoInner
import com.jalvator.ads.ad.data.OptAdInfoInner.AdmobDynamicFlag
import com.jalvator.ads.admanager.log.AdLog
import com.jalvator.ads.admob.AdmobFillRateInstance
import com.jalvator.ads.optAdApi.bean.OptAdInfo
import com.jalvator.ads.optAdApi.listener.OptAdLoadExListener
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener
import com.jalvator.ads.optBean.net.AdPlacementData.AdPlacementRule
import ads.manager.CallbackDispatcher
import ads.event.AdEventCenter as EventHub
import adinfo.AdExtraInfo
import oc.AdExtraPlatformInfo as AdExtraInfoImpl
import app.ads.bridge.AdEventRelay
import ad.floor.BidOrderTask
import floor.CloudSmithLimiter
import ad.floor.AdListFormatter as FloorDebugger
import ad.floor.FloorPricing
import ad.floor.LoadCountLimiter
import ad.floor.LoadFailLimiter
import ad.floor.PlacementStats
import ad.floor.ShowFrequencyLimiter
import strategy.AdLiteContainer as WaterfallAdLoader
import logging.AdLogger
import app.event.AdUtils as FillRatePersister
import report.AdEventReporter
import app.storage2.MmkvCache
import lorveno.TaskScheduler
import app.text.TextHelpersKt as StringHelper
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.RunnableScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements LoadListReceiver, so a built candidate list arrives through onLoadList. The
 * constructor and loadAd cast this to WaterfallAdLoader, so every concrete subclass must be one,
 * or construction fails with ClassCastException.
 */
abstract class WaterfallLoader(
    /** 广告位名称 */
    @JvmField val placementName: String
) : LoadListReceiver {
    /** 当前阶段的等待计数 */
    var latch: CountDownLatch? = null

    /** 定时重新加载的任务 */
    @JvmField var workFuture: RunnableScheduledFuture<*>? = null

    /** stopWork 后延迟执行的任务 */
    @JvmField var timeoutFuture: RunnableScheduledFuture<*>? = null

    /** 算法结束时需要取消的任务 */
    @JvmField var endFuture: RunnableScheduledFuture<*>? = null

    /** 广告加载监听器 */
    @JvmField var loadListener: OptAdLoadListener? = null

    /** 是否启动 */
    @JvmField var enabled = false

    /** 广告位ID */
    @JvmField var placementId: String? = null

    /** 统计信息 */
    @JvmField var statsReporter: AdExtraInfo? = null

    /** Admob 顺序加载时分配的序列号 */
    var sequenceIndex = 2001

    /** 待加载数据 */
    val pendingAds = ArrayList<OptAdInfoInner>()

    /** 待重请求的广告数据 */
    val retryAds = ArrayList<OptAdInfoInner>()

    /** 待Bid加载数据 */
    val bidAds = ArrayList<OptAdInfoInner>()

    /** 非bid待加载数据 */
    @JvmField val nonBidAds = ArrayList<OptAdInfoInner>()

    /** Admob 数据 */
    @JvmField val admobAds = ArrayList<OptAdInfoInner>()

    /** Admob 数据（用于探测逻辑） */
    val probeAds = ArrayList<OptAdInfoInner>()

    /** 按平台分组的 instance（用于全局并发） */
    val groupedAds = ArrayList<MutableList<OptAdInfoInner>>()

    /** 包含的平台 ID */
    val platformIds = ArraySet<Int>()

    /** 缓存刷新的超时时间 */
    var cacheTimeoutMs = STRATEGY_FRESH_INTERVAL

    /** 上次加载时间 */
    var lastLoadTime: Long = 0

    /** 锁变量 */
    val lock = Any()

    /** 工作状态 */
    @Volatile
    @JvmField var working = false

    /** 是否正在加载 */
    @JvmField val loading = AtomicBoolean(false)

    /** 是否加载完成 */
    @JvmField val loadComplete = AtomicBoolean(false)

    /**
     * Random per-instance id that is passed into every ad loader created in loadAd.
     */
    @JvmField val sessionId: UUID = UUID.randomUUID()

    /** 记录当前算法启动时间点 */
    var startTime: Long = 0

    /** 是否已有广告加载成功 */
    @Volatile
    @JvmField var hasLoaded = false

    /** 第一个加载成功的广告 */
    @Volatile
    @JvmField var firstLoadedAd: OptAdInfoInner? = null

    /** 实例IDs */
    var instanceIds: String = ""

    /** 策略开关位 */
    @JvmField var strategyFlags = 0

    /** 剩余重试次数 */
    var remainingRetries: Int = 0

    /** 是否为第一次加载 */
    var isFirstLoad = false

    /** Admob 探测下限 */
    var minProbePrice = 0.01

    /** Admob 探测上限 */
    var maxProbePrice = 0.01

    /** 本次要请求的探测价格 */
    var probePrice = 0.01

    /** 是否需要探测 */
    var needProbe = false

    /** 动态底价的 Admob 单元ID */
    var dynamicAdId = ""

    /** extra 数据 */
    val extras: HashMap<String, Any?> = HashMap()

    /** 主线程 Handler */
    @JvmField var mainHandler = Handler(Looper.getMainLooper())

    init {
        isFirstLoad = true
        // getCacheManager is called during construction, so an override must not depend on
        // subclass fields set after the super constructor runs. The interceptor is stored in the
        // cache's listener map under placementName and replaces any earlier entry with that name.
        val cache = getCacheManager()
        val interceptor = LoadInterceptor(this as WaterfallAdLoader, placementName)
        cache.listeners[placementName] = interceptor
    }

    /**
     * handleLoadResult is static and takes the loader explicitly. STRATEGY_MODE and the
     * seven-minute refresh interval are shared by all instances.
     */
    companion object {
        /** 混合加载模式 */
        @JvmField
        val STRATEGY_MODE = ControllerData.STRATEGY_MODE_MIX_LITE

        /** 缓存刷新时间：7分钟 */
        private const val STRATEGY_FRESH_INTERVAL = 7 * 60 * 1000L

        /**
         * 单条广告加载结束后的处理：
         *  - DYNAMIC_TEST（探测）：成功时更新探测下限，失败时更新探测上限
         *  - 其它成功：释放计数
         *  - 其它失败：从待加载集合移除当前实例，继续加载本组剩余广告，否则释放计数
         */
        @JvmStatic
        fun handleLoadResult(
            loader: WaterfallLoader,
            context: Context,
            currentInner: OptAdInfoInner,
            currentLoader: AbstractAdLoader,
            currentSegment: MutableList<OptAdInfoInner>,
            isSuccess: Boolean,
            preload: Boolean,
            errorCode: Int,
            index: Int,
            errorMsg: String?,
            isTransparent: Boolean
        ) {
            // Any exception in the steps below still counts the latch down, so a phase waiting in
            // startParallelLoad or startSerialLoad is not left blocked.
            try {
                // onLoadFinished runs first for every result, so the cache and listeners are
                // updated before the latch can be released and the waiting phase resumes.
                loader.onLoadFinished(context, currentInner, currentLoader, isSuccess, errorCode, index, errorMsg)
                if (isSuccess) {
                    // A successful probe raises the lower bound to the price that filled, and the
                    // next bisection in loadAd starts from it. Probe results never count the latch
                    // down, and startProbe does not wait on it.
                    if (currentInner.admobDynamicFlag == AdmobDynamicFlag.DYNAMIC_TEST) {
                        loader.minProbePrice = loader.probePrice
                        AdLog.d("admob探测", "[${loader.placementName}] 开始探测，探测成功，探测单元ID:${currentInner.adId} 探测价格：${loader.probePrice}")
                        // The fill-rate record for dynamicAdId is created on first use and kept in
                        // the relay's stateMap. It is then reset to the filled price and
                        // persisted.
                        if (loader.dynamicAdId.isNotEmpty()) {
                            val relay = AdEventRelay.getInstance()
                            val adId = loader.dynamicAdId
                            val price = loader.probePrice
                            val fillRates = relay.stateMap as MutableMap<String, AdmobFillRateInstance?>
                            val instance: AdmobFillRateInstance?
                            if (fillRates.containsKey(adId)) {
                                instance = fillRates[adId]
                            } else {
                                instance = AdmobFillRateInstance(adId)
                                fillRates[adId] = instance
                            }
                            if (instance != null) {
                                instance.onResetPrice(price)
                                FillRatePersister.saveAdmobFillRate(adId, instance)
                            }
                        }
                    } else {
                        // Any other success ends this list's chain, and the remaining ads of the
                        // segment are not tried.
                        loader.releaseLatch()
                    }
                } else {
                    if (currentInner.admobDynamicFlag == AdmobDynamicFlag.DYNAMIC_TEST) {
                        // A failed probe lowers the upper bound to the price that did not fill.
                        // For example, with min 2.0, a failed probe at 2.5 sets max to 2.5.
                        loader.maxProbePrice = loader.probePrice
                        AdLog.d("admob探测", "[${loader.placementName}] 开始探测，探测失败，探测单元ID:${currentInner.adId} 探测价格：${loader.probePrice} " +
                                "初始价格：${loader.minProbePrice}")
                    } else {
                        // 失败：从待加载集合移除当前实例，按需继续加载本组
                        if (loader.pendingAds.contains(currentInner) || currentSegment.contains(currentInner)) {
                            // Removing the ad from both lists keeps it out of later serial passes
                            // and out of isCacheFull's ranking until the list is rebuilt.
                            synchronized(loader.nonBidAds) { loader.nonBidAds.remove(currentInner) }
                            synchronized(loader.pendingAds) { loader.pendingAds.remove(currentInner) }

                            // With dynamic floors on, platform-4 ads stay in their list, so a
                            // failed one would be picked again as element 0. That is why the
                            // branch below releases the latch instead of continuing for platform
                            // 4.
                            if (loader.isAdmobDynamicEnabled()) {
                                if (currentInner.platformId != 4) {
                                    currentSegment.remove(currentInner)
                                }
                            } else {
                                currentSegment.remove(currentInner)
                            }

                            // Ads failing with this code are queued in retryAds at most once.
                            // loadLocally merges them back into nonBidAds before its next serial
                            // pass.
                            if (errorCode == -2009 && !loader.retryAds.contains(currentInner)) {
                                loader.retryAds.add(currentInner)
                            }
                            // Continuing calls loadAd on the same list, whose new element 0 is the
                            // next ad. A segment is therefore tried in order, and its chain
                            // releases one latch count when it stops.
                            if (currentSegment.isNotEmpty()) {
                                if (currentInner.platformId == 4 && loader.isAdmobDynamicEnabled()) {
                                    loader.releaseLatch()
                                } else {
                                    loader.loadAd(context, currentSegment, -1.0, preload, isTransparent)
                                }
                            } else {
                                loader.releaseLatch()
                            }
                        }
                    }
                }
            } catch (exception: Exception) {
                loader.releaseLatch()
            }
        }
    }

    /**
     * 检查缓存、结束本轮算法
     */
    fun endRound(context: Context) {
        // Whether to start another round is decided before finishAlgorithm runs. It requires that
        // something loaded, the loader is enabled, the cache is not full and hasDuplicateNonBid is
        // false. When true, the round is marked complete and loading is cleared early, and
        // runLoad(true) starts the next round at the end.
        val shouldReload = hasLoaded && enabled && !isCacheFull() && !hasDuplicateNonBid()
        if (shouldReload) {
            loadComplete.set(true)
            loading.set(false)
        }
        try {
            // pendingAds is in ranked order, so element 0 is the winner, and every later entry
            // with a bid listener is told it lost to it. With [A, B, C], B and C each get
            // onBidLoss with A as the winner.
            synchronized(pendingAds) {
                if (pendingAds.isNotEmpty()) {
                    var firstAd: OptAdInfoInner? = null
                    var index = 0
                    for (bid in pendingAds) {
                        if (bid == null) {
                            continue
                        }
                        if (index == 0) {
                            firstAd = bid
                        }
                        if (index > 0) {
                            // 排在第一名之后的广告通知竞价失败
                            bid.bidInfo?.listener?.onBidLoss(bid, firstAd, LossReason.LOST_TO_HIGHER_BIDDER)
                        }
                        index++
                    }
                }
            }
        } catch (error: Exception) {
        }
        // Only a round that is still working reports its duration and notifies listeners. After
        // stopWork the round ends without notifying.
        if (working) {
            val duration = System.currentTimeMillis() - startTime
            AdEventReporter.reportAlgorithmEnd(duration, hasLoaded, statsReporter)
            finishAlgorithm(true, false)
        } else {
            finishAlgorithm(isNotify = false, isHasLoaded = false)
        }
        if (shouldReload) {
            runLoad(true)
        }
    }

    /**
     * 按平台分组待加载数据；缓存中同平台价格更高时不再加入分组
     */
    fun classifyAds() {
        // An empty pendingAds returns before anything is reset, so the lists from the previous
        // call stay as they were.
        if (pendingAds.isEmpty()) return

        // 每个平台缓存最高价
        val cacheMaxEcpmByPriority = HashMap<Int, Double>()
        // Builds the best cached eCPM per key with getPriority, so the keys match the ones
        // assigned below. For example, cached 3.0 and 5.0 under key 7 give 7 -> 5.0.
        val cachedLoaders = getCacheManager().getAds(placementName)
        synchronized(cachedLoaders) {
            for (loader in cachedLoaders) {
                val priority = getPriority(loader)
                val ecpm = loader.getEcpm()
                if (cacheMaxEcpmByPriority.containsKey(priority)) {
                    val currentBest = cacheMaxEcpmByPriority[priority]
                    if (currentBest != null && ecpm > currentBest) cacheMaxEcpmByPriority[priority] = ecpm
                } else {
                    cacheMaxEcpmByPriority[priority] = ecpm
                }
            }
        }

        // 分组
        this.sequenceIndex = 2001
        // Every derived list is rebuilt on each call. sequenceIndex restarts at 2001 so sequence
        // keys are reassigned in list order.
        this.groupedAds.clear()
        this.platformIds.clear()
        this.bidAds.clear()
        this.nonBidAds.clear()
        this.admobAds.clear()
        this.probeAds.clear()
        //平台与分组索引Map（用于快速查找已分配的分组）
        val platformGroupIndexMap = HashMap<Int, Int>()

        //遍历副本
        synchronized(this@WaterfallLoader.pendingAds) {
            // Works on a copy of pendingAds, so the lists below follow its current order.
            val snapshot = ArrayList<OptAdInfoInner>(this@WaterfallLoader.pendingAds)
            var autoGroupIndex = 0

            for (adData in snapshot) {
                if (adData == null) continue
                // bid 广告单独放入 bidAds
                if (adData.bidType == 1) {
                    // All bid ads share key 1001 and never enter groupedAds; startBid loads them.
                    this.platformIds.add(1001)
                    this.bidAds.add(adData)
                    continue
                }

                var finalPriority: Int
                if (!this.isAdmobDynamicEnabled()) {
                    this.nonBidAds.add(adData)
                    finalPriority = adData.platformId

                    // Bit 2 of strategyFlags turns on sequence mode. Each platform-4 ad gets its
                    // own key (2001, 2002 and so on), stored in platformKey so getPriority reads
                    // the same key back. Each such ad therefore forms its own group and runs as
                    // its own parallel chain.
                    val admobSequence = ((this.strategyFlags shr 2) and 1) == 1
                    //admob 顺序加载中：将计数值赋值给 admob（第一个admob 2001，第二个admob 2002,以此类推）
                    if (admobSequence && finalPriority == 4) {
                        if (adData.adExtraPlatformInfo == null) {
                            adData.adExtraPlatformInfo = AdExtraInfoImpl()
                        }
                        finalPriority = this.sequenceIndex
                        adData.adExtraPlatformInfo.platformKey = this.sequenceIndex
                        this.sequenceIndex++
                    }
                } else {
                    // 如果是 admob 则不直接加入 nonBidAds
                    finalPriority = adData.platformId
                    // With dynamic floors on, platform-4 ads go only to admobAds and are flagged
                    // for dynamic floors. The last one marked DYNAMIC sets dynamicAdId.
                    if (finalPriority == 4) {
                        if (adData.admobDynamicFlag == AdmobDynamicFlag.DYNAMIC) {
                            dynamicAdId = adData.adId
                        }
                        adData.isAdmobDynamicFloor = true
                        admobAds.add(adData)
                        AdLog.d("admob动态底价", "[$placementName] 分离Admob，id:" + adData.adId)
                    } else {
                        this.nonBidAds.add(adData)
                    }
                }

                // platformIds records every key seen, including ads skipped below, and feeds the
                // per-platform check at the end of isCacheFull.
                this.platformIds.add(finalPriority)

                // 缓存中同平台的最高价不低于权重价时不再分组
                if (cacheMaxEcpmByPriority.containsKey(finalPriority)) {
                    // An ad whose weightEcpm is at or below the best cached price on its key is
                    // left out of the groups but stays in nonBidAds. With 5.0 cached, a 4.0 ad is
                    // skipped and a 6.0 ad is kept.
                    val cachedMax = cacheMaxEcpmByPriority[finalPriority]
                    if (cachedMax != null && adData.weightEcpm <= cachedMax) continue
                }
                // admob动态底价：不参与分组
                if (finalPriority == 4 && this.isAdmobDynamicEnabled()) continue

                // 使用Map直接查找是否已有该平台的分组
                if (!platformGroupIndexMap.containsKey(finalPriority)) {
                    // The first ad for a key opens a new group, and later ads with that key join
                    // it in list order. Each group becomes one loadAd chain in startParallelLoad.
                    platformGroupIndexMap[finalPriority] = autoGroupIndex
                    val newGroup: MutableList<OptAdInfoInner> = ArrayList()
                    this.groupedAds.add(newGroup)
                    newGroup.add(adData)
                    autoGroupIndex++
                } else {
                    val tmpIndex = platformGroupIndexMap[finalPriority]
                    if (tmpIndex != null && tmpIndex < this.groupedAds.size) {
                        this.groupedAds[tmpIndex].add(adData)
                    }
                }
            }

            // 取最后一个 Admob 用于探测
            if (this.isAdmobDynamicEnabled() && this.admobAds.size > 1) {
                // Only when more than one platform-4 ad exists does the last one become the probe
                // target. With a single one, probeAds stays empty and startProbe does nothing.
                probeAds.add(admobAds[admobAds.size - 1])
            }
        }
    }

    /**
     * 发起 Bid 类请求，结束后通过 listener 回调
     */
    fun startBid(context: Context, rule: AdPlacementRule, listener: BidResultListener) {
        // With nothing to bid, or after stopWork, the listener gets -1.0 and -1 and this branch's
        // latch count is released here, so the waiting phase can move on.
        if (bidAds.isEmpty() || !working) {
            com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(
                StringBuilder("["),
                placementName,
                "] bid分支，无bid类型广告",
                "algorithm"
            )
            listener.onBidResult(-1.0, -1)
            releaseLatch()
            return
        }
        AdLog.d("algorithm", "[" + placementName + "] Bid 前Bid列表：" + FloorDebugger.describe(bidAds))
        // Filtering works on a copy, so bidAds keeps every bid ad for later rounds while only
        // unblocked ones are sent.
        val safeBidAds = ArrayList(bidAds)
        AdLog.d("algorithm", "[" + placementName + "] bid分支，开始bid")
        // Callback handed to BidOrderTask, built from this loader, the filtered copy and the
        // caller's listener.
        val finalBidListener = c9_2(
            this,
            safeBidAds,
            listener,
            context,
            6
        )
        val iterator = safeBidAds.iterator()
        while (iterator.hasNext()) {
            val ad = iterator.next()
            val params = rule.adExtraInfo.tag
            val statsReporter = FloorPricing.placementStats
            // The limiter checks run in order (platform limit, failed-load limit, load-count
            // limit, then show frequency), and the first match decides. Any match removes the ad
            // from this round's copy.
            val isBlocked = if (CloudSmithLimiter.isPlatformLimited(context, ad)) {
                AdLog.d(StringHelper.builderOf("f", "  doCloudSmith 平台被限制 : ").append(ad.instanceId).toString())
                ad.instanceId
                true
            } else if (LoadFailLimiter.isLoadBlocked(context, ad)) {
                AdLog.d(StringHelper.builderOf("f", "  doCloudSmith 单个instance请求失败的限制 : ").append(ad.instanceId).toString())
                ad.instanceId
                true
            } else if (!LoadCountLimiter.checkLoadCountAllowed(context, ad)) {
                AdLog.d(StringHelper.builderOf("f", "  doCloudSmith 单个instance请求次数的限制 : ").append(ad.instanceId).toString())
                ad.instanceId
                true
            } else if (!ShowFrequencyLimiter.getInstance().isShowBlocked(ad)) {
                false
            } else {
                AdLog.d(StringHelper.builderOf("f", "  doCloudSmith 展示频率过高的限制 : ").append(ad.instanceId).toString())
                ad.instanceId
                true
            }
            if (isBlocked) {
                iterator.remove()
            }
            // For platform 10, if the platform has not finished init, the ad gets a placeholder
            // bid with payload "not init", and loadAd releases the latch without loading it. Once
            // init succeeds, that placeholder is cleared.
            ad.let { adInner ->
                if (adInner.platformId == 10) {
                    val platform = AdComponent.getInstance().getPlatform(10)
                    if (platform != null && !platform.isInitSucceed) {
                        adInner.bidInfo = BidResult(0.0001, "USD", "not init", null)
                    } else if (adInner.bidInfo?.payload == "not init") {
                        adInner.bidInfo = null
                    }
                }
            }
        }
        // Bid 请求
        BidDispatcher.dispatch(rule, safeBidAds, BidOrderTask(placementName, safeBidAds, finalBidListener))
    }

    /**
     * 全局并发流程入口
     */
    fun startParallelLoad(context: Context, rule: AdPlacementRule) {
        // Resets the refresh clock, so shouldReload asks for a new list once more than seven
        // minutes pass from here.
        cacheTimeoutMs = STRATEGY_FRESH_INTERVAL
        lastLoadTime = System.currentTimeMillis()

        // One-element array handed to ParallelPrebidListener, which can set it. When it is set,
        // the trailing platform-4 step below is skipped.
        val bidFilterTimes = booleanArrayOf(false)
        // One count per group chain plus one for the bid branch, and one more when dynamic floors
        // are on. Three groups with dynamic floors give 3 + 1 + 1 = 5.
        var parallelCount = groupedAds.size + 1
        if (this.isAdmobDynamicEnabled()) {
            parallelCount++
        }
        val placementName = this.placementName
        // Bid 分支与非 Bid 分组并发
        if (parallelCount > 0) {
            latch = CountDownLatch(parallelCount)
            AdLog.d("algorithm", "[" + placementName + "] 开始全局并发，bid分支")
            startBid(context, rule, ParallelPrebidListener(this, bidFilterTimes, context, rule))

            // Every group starts its own loadAd chain. The await below blocks until all counts are
            // released.
            for (unGroupAd in groupedAds) {
                AdLogger.log("[", placementName, "] 开始全局并发，非bid分支", "algorithm")
                loadAd(context, unGroupAd, -1.0, true, false)
            }
            try {
                // Blocks the calling thread; onLoadList calls this method only when it is off the
                // main thread.
                latch!!.await()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }

        // 全局并行之后：admob
        if (this.isAdmobDynamicEnabled() && !bidFilterTimes[0]) {
            // Skipped when two platform-4 loaders are already cached. Otherwise the platform-4
            // list loads alone with a fresh one-count latch.
            if (hasDuplicateAdmob()) {
                AdLogger.log("[", placementName, "] 并行阶段后置非Bid类型Admob平台有两个了，Pass", "admob动态底价")
            } else {
                AdLog.d("admob动态底价", "[$placementName] 并行阶段后置请求Admob，开始")
                latch = CountDownLatch(1)
                // A -1.0 total never beats a non-negative cached top price, so loadAd takes the
                // floor from the cache or, with an empty cache, from the relay's mid price.
                loadAd(context, admobAds, -1.0, false, false)
                try {
                    latch!!.await()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                AdLogger.log("[", placementName, "] 并行阶段后置请求Admob，结束", "admob动态底价")
            }
        }

        AdLog.d("admob动态底价", "[$placementName] 并行阶段结束")

        if (!isCacheFull()) {
            AdLog.d("algorithm", "[$placementName] 全局并发结束，库存不够，开始串行(bid独立)")
            // startSerialLoad also blocks, so on the main thread it is handed to PlacementLoadTask
            // on TaskScheduler.
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                TaskScheduler.execute(PlacementLoadTask(this, context, rule))
            } else {
                startSerialLoad(context, rule)
            }
        } else {
            AdLog.d("algorithm", "[$placementName] 全局并发结束，库存够了或者非auto，结束")
            // With the cache full, the round ends here and a probe may follow; no serial pass
            // runs.
            endRound(context)
            startProbe(context)
        }
    }

    /**
     * 局部串行流程：会阻塞当前线程等待回调结束，不能在主线程调用。
     */
    fun startSerialLoad(context: Context, rule: AdPlacementRule) {
        val placementName = this.placementName
        AdLog.d("algorithm", "[$placementName] 开始局部串行(bid独立)")

        // Two counts (bid branch and non-bid chain), plus a third reserved when dynamic floors are
        // on.
        latch = if (isAdmobDynamicEnabled()) {
            CountDownLatch(3)
        } else {
            CountDownLatch(2)
        }

        startBid(context, rule, SerialPrebidListener(this, context, rule))

        // 非 Bid 串行
        if (this.hasDuplicateNonBid()) {
            AdLog.d(
                "algorithm",
                "[$placementName] 非Bid类型同一平台有两个了，无需请求非Bid类型: $placementName"
            )
            // The non-bid branch is skipped but still releases its count, so the latch total stays
            // consistent.
            releaseLatch()
        } else {
            val sb = StringHelper.builderOfThree("[", placementName, "] 非Bid 总列表：")
            AdLog.d("algorithm", sb.append(FloorDebugger.describe(nonBidAds)).toString())
            // nonBidAds loads as one chain in its sorted order. Each failure removes the ad and
            // loads the next, which makes this the serial waterfall.
            loadAd(context, nonBidAds, -1.0, false, false)
        }
        try {
            latch!!.await()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        // 没有缓存时补充请求 Admob
        if (this.isAdmobDynamicEnabled() && getCacheManager().getAds(placementName).isEmpty()) {
            // Only an empty cache triggers this extra platform-4 pass. -2.0 takes the same floor
            // path in loadAd as -1.0.
            AdLog.d("admob动态底价", "[$placementName] 没缓存，串行阶段补充请求Admob，开始")
            latch = CountDownLatch(1)
            loadAd(context, admobAds, -2.0, false, false)
            try {
                latch!!.await()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            AdLogger.log("[", placementName, "] 没缓存，串行阶段补充请求Admob，结束", "admob动态底价")
        }

        AdLog.d("admob动态底价", "[$placementName] 串行阶段结束")
        AdLog.d("algorithm", "[$placementName] 局部串行结束")

        // The round ends and is reported before the probe starts, so the probe's outcome is not
        // part of it.
        endRound(context)
        startProbe(context)
    }

    /**
     * 满足条件时发起 Admob 探测请求
     */
    fun startProbe(context: Context) {
        if (!this.isAdmobDynamicEnabled()) {
            return
        }
        if (probeAds.isEmpty()) {
            return
        }
        if (!needProbe || dynamicAdId.isEmpty()) {
            AdLogger.log("[", placementName, "] 探测条件不符合", "admob探测")
            return
        }
        // A probe needs dynamic floors on, a probe target, needProbe set by updateProbeState, a
        // known dynamicAdId, and a 70% mid price above 0.01. The -3.0 total sends loadAd into its
        // bisection branch.
        val dAdMidFillRate = AdEventRelay.getInstance().getMidPrice(0.7, dynamicAdId)
        if (dAdMidFillRate > 0.01) {
            AdLog.d(
                "admob探测",
                StringHelper.builderOfThree("[", placementName, "] 准备开始探测，探测单元ID:")
                    .append(probeAds[0].adId).toString()
            )
            loadAd(context, probeAds, -3.0, false, false)
        } else {
            AdLogger.log("[", placementName, "] 探测条件不符合", "admob探测")
        }
    }

    /**
     * 加载列表中的第一条广告，失败后由回调继续加载后续广告
     * totalEcpm：-3.0 为探测请求，否则参与 Admob 动态底价计算
     */
    fun loadAd(
        context: Context,
        adInfoList: MutableList<OptAdInfoInner>?,
        totalEcpm: Double,
        preload: Boolean,
        isTransparent: Boolean
    ) {
        // Every early exit releases one latch count, so a waiting phase is not blocked by an empty
        // list, a stopped loader or a skipped ad.
        if (adInfoList.isNullOrEmpty() || !this.working) {
            releaseLatch()
            return
        }
        var usedHighPrice = false
        // Only element 0 is loaded; the rest of the list is reached when handleLoadResult removes
        // a failed ad and calls loadAd again.
        val currentInner = adInfoList[0]
        if (preload) {
            // 缓存中已有两个价格不低于当前广告的广告时跳过
            var enoughCached = false
            if (currentInner == null) {
                enoughCached = true
            } else if (((strategyFlags shr 1) and 1) == 0) {
                val freshPools = getCacheManager().getAds(placementName)
                if (freshPools.size >= 2) {
                    var count = 0
                    for (loader in freshPools) {
                        if (currentInner.weightEcpm <= loader.getEcpm()) {
                            ++count
                        }
                        if (count > 1) {
                            enoughCached = true
                            break
                        }
                    }
                }
            }
            if (enoughCached) {
                releaseLatch()
                return
            }
        }

        // The placeholder bid set by startBid for an uninitialised platform stops the chain here.
        if (currentInner.bidInfo?.payload == "not init") {
            releaseLatch()
            return
        }
        // Bit 6 of strategyFlags is copied into extras, which reach the platform through
        // initPlatform below.
        if (((strategyFlags shr 6) and 1) == 1) {
            extras["arg_transparent_for_admob"] = true
        } else {
            extras["arg_transparent_for_admob"] = false
        }
        // For platform 20 the floor is the eCPM of the cached loader at index 1, or at index 0
        // when only one exists, or 0.0 with an empty cache. Cached 9.0, 7.0 gives 7.0.
        if (currentInner.platformId == 20) {
            var mtgMax = 0.0
            val freshPools = getCacheManager().getAds(placementName)
            if (freshPools.size > 1) {
                mtgMax = freshPools.get(1).getEcpm()
            } else if (freshPools.size > 0) {
                mtgMax = freshPools.get(0).getEcpm()
            }
            currentInner.cpmValueForFloor = mtgMax
        } else if (currentInner.platformId == 4 && isAdmobDynamicEnabled()) {
            // admob动态底价
            if (currentInner.admobDynamicFlag == AdmobDynamicFlag.DYNAMIC) {
                dynamicAdId = currentInner.adId
            }
            // -1.0 and -2.0 take this floor branch; -3.0 takes the probe branch below.
            if (totalEcpm > -3.0) {
                var refPrice = 0.0
                val freshPools = getCacheManager().getAds(placementName)
                if (freshPools.size > 0) {
                    refPrice = freshPools.get(0).getEcpm()
                }
                // A caller total above the cached top eCPM replaces it. The callers' negative
                // totals never do when the cached price is zero or more.
                if (totalEcpm > refPrice) {
                    refPrice = totalEcpm
                }
                // Prices below 50 get a 15% margin and higher ones 10%, so 10.0 becomes 11.5 and
                // 60.0 becomes 66.0.
                if (refPrice < 50.0) {
                    refPrice *= 1.15
                    AdLog.d("admob动态底价", "缓存中的底价：$refPrice")
                } else {
                    refPrice *= 1.1
                    AdLog.d("admob动态底价", "缓存中的底价：$refPrice")
                }
                // For a positive price, a higher stored price from the relay for this ad unit wins
                // and sets usedHighPrice. With an empty cache, the 70% mid price is used instead.
                if (refPrice > 0.0) {
                    val nextWallCPM = AdEventRelay.getInstance()
                        .getHighPrice(currentInner.adId)
                    if (nextWallCPM > refPrice) {
                        usedHighPrice = true
                        refPrice = nextWallCPM
                    }
                } else {
                    refPrice = AdEventRelay.getInstance().getMidPrice(0.7, currentInner.adId)
                }
                // 0.01 is the lowest floor this method sets.
                if (refPrice < 0.01) {
                    refPrice = 0.01
                }
                // The per-ad weight applies only to computed prices, not to the relay's high price
                // or the 0.01 minimum. 11.5 with weight 0.9 gives 10.35.
                if (refPrice > 0.01 && !usedHighPrice && currentInner.admobDynamicWeight > 1.0E-10) {
                    refPrice *= currentInner.admobDynamicWeight
                    AdLog.d("admob动态底价", "动态底价系数：" + currentInner.admobDynamicWeight + " 乘上系数后的底价：" + refPrice)
                }

                currentInner.cpmValueForFloor = refPrice
            } else {
                val currentRate = currentInner.admobDynamicFlag
                if (currentRate == AdmobDynamicFlag.DYNAMIC_TEST) {
                    //探测，二分法，已知上限和下限时逐渐二分
                    if (minProbePrice > 1.0) {
                        if (maxProbePrice > 1.0) {
                            // With both bounds known, bisection continues while the gap is at
                            // least 10% of the lower bound. min 2.0 and max 3.0 give (3.0 - 2.0) /
                            // 2.0 = 0.5, so the probe is 2.5; min 2.0 and max 2.1 give 0.05 and
                            // probing ends.
                            val richOne = (maxProbePrice - minProbePrice) / minProbePrice
                            if (richOne >= 0.1) {
                                probePrice = (maxProbePrice + minProbePrice) / 2.0
                                AdLog.d("admob探测",
                                    "[$placementName] 开始探测，阶段1，探测到最高价，开始二分探测，探测单元ID:${currentInner.adId} 探测价格：${probePrice}")
                                currentInner.cpmValueForFloor = probePrice
                            } else {
                                com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(
                                    StringBuilder("["), placementName,
                                    "] 探测结束===============", "admob探测"
                                )
                                // 记录本次探测结束时间
                                val todayKey = System.currentTimeMillis()
                                // The end time is stored under a per-placement key.
                                // updateProbeState reads that key and waits more than a day before
                                // probing again.
                                val cacheKey = StringHelper.concat("key_last_dynamic_test_time_", placementName)
                                try {
                                    MmkvCache.getStore().putLong(todayKey, cacheKey)
                                } catch (ignore: Exception) {
                                }
                                // Probing is over, and the lower bound becomes the floor for this
                                // request.
                                needProbe = false
                                probePrice = minProbePrice
                                currentInner.cpmValueForFloor = probePrice
                            }
                        } else {
                            // With the upper bound still unknown, the lower bound rises to the 70%
                            // mid price if that is higher, the probe is 1.5 times it, and the
                            // bound then drops to 70%. min 2.0 with mid 3.0 gives a probe of 4.5
                            // and min 2.1.
                            val avgClick = AdEventRelay.getInstance().getMidPrice(0.7, dynamicAdId)
                            if (avgClick > minProbePrice) {
                                minProbePrice = avgClick
                            }
                            probePrice = 1.5 * minProbePrice
                            minProbePrice *= 0.7
                            AdLog.d("admob探测", "[$placementName] 开始探测，阶段1，还未探测到最高价，探测单元ID:${currentInner.adId} 探测价格：${probePrice} 探测下限修改：$minProbePrice")
                            currentInner.cpmValueForFloor = probePrice
                        }
                    } else {
                        // 阶段0：还没有探测数据
                        val avgClick = AdEventRelay.getInstance().getMidPrice(0.7, dynamicAdId)
                        // Phase 0 covers a lower bound of 1.0 or less: min becomes 0.7 times the
                        // mid price and the probe 1.5 times it, so mid 2.0 gives min 1.4 and probe
                        // 3.0. Without a usable mid price the floor is just 0.01.
                        if (avgClick > 0.01) {
                            minProbePrice = 0.7 * avgClick
                            probePrice = avgClick * 1.5
                            AdLog.d("admob探测", "[$placementName] 开始探测，阶段0，还未有数据，探测单元ID:${currentInner.adId} 探测价格：${probePrice} 初始价格：$minProbePrice")
                            currentInner.cpmValueForFloor = probePrice
                        } else {
                            com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(
                                StringBuilder("["), placementName,
                                "] 开始探测，阶段0，还未有数据，未有初始价格，不探测",
                                "admob探测"
                            )
                            currentInner.cpmValueForFloor = 0.01
                        }
                    }
                } else {
                    // A -3.0 request for an ad not flagged DYNAMIC_TEST gets the 0.01 minimum
                    // floor.
                    currentInner.cpmValueForFloor = 0.01
                }
            }
        }
        //----------------------------------广告实例------------------------------------
        AdLog.d("algorithm", "[$placementName] 准备开始加载广告：${currentInner.instanceId}")
        val startTimeMillis = System.currentTimeMillis()
        val vAppContext = AppContextHolder.getInstance()
        currentInner.platformId
        val adLoader = this as WaterfallAdLoader
        // The loader class is picked by the concrete loader's loaderType: 0 to 6 map to the seven
        // named loaders, and any other value falls back to VideoAdFactory.
        val currentLoader: AbstractAdLoader = when (adLoader.loaderType) {
            0 -> {
                AppOpenLoader(placementId, placementName, currentInner, adLoader.sessionId)
            }
            1 -> {
                BannerLoader(placementId, placementName, currentInner, adLoader.sessionId)
            }
            2 -> {
                InterstitialAdFactory(placementId, placementName, currentInner, adLoader.sessionId)
            }
            3 -> {
                NativeBannerAdFactory(placementId, placementName, currentInner, adLoader.sessionId)
            }
            4 -> {
                NativeAdFactory(placementId, placementName, currentInner, adLoader.sessionId)
            }
            5 -> {
                RewardedAdFactory(placementId, placementName, currentInner, adLoader.sessionId)
            }
            6 -> {
                RewardedInterstitialAdFactory(placementId, placementName, currentInner, adLoader.sessionId)
            }
            else -> {
                VideoAdFactory(placementId, placementName, currentInner, adLoader.sessionId)
            }
        }
        val finalTransparent = isTransparent
        // The callback holds the same list and flags that handleLoadResult takes in order to
        // continue a chain.
        val finalListener = AdEventCallback(
            this,
            currentInner,
            startTimeMillis,
            context,
            currentLoader,
            adInfoList,
            preload,
            finalTransparent
        )

        // Bid ads get their cache eCPM before loading; non-bid ads get it in onLoadFinished after
        // a success.
        if (currentInner.bidType != 0) {
            currentLoader.setCacheEcpm(currentInner.weightEcpm)
        }

        currentLoader.loaded = finalTransparent
        currentLoader.listener = finalListener
        // Starts the platform load with the shared extras; the result is reported to
        // finalListener.
        currentLoader.initPlatform(extras)
    }

    /**
     * 停止工作：10 秒后执行结束任务，并取消定时重新加载
     */
    fun stopWork() {
        // The delayed task is scheduled on every call, even when the loader is already stopped;
        // only the reload cancellation is guarded by the lock.
        timeoutFuture = TaskScheduler.schedule(
            LoaderCallbackTask(this, 0),
            10L,
            TimeUnit.SECONDS
        )
        synchronized(lock) {
            if (working) {
                AdLog.d("algorithm", "[" + placementName + "] stopWork")

                // Clearing working makes loadAd and startBid release the latch at once so running
                // phases drain, and it stops finishAlgorithm from scheduling reloads.
                if (workFuture != null) {
                    TaskScheduler.cancelTask(workFuture)
                }
                workFuture = null
                working = false
            }
        }
    }

    /**
     * 开始工作并发起加载
     * @param isInner 是否是内部加载
     */
    fun startWork(isInner: Boolean) {
        // Holding the lock keeps this from interleaving with stopWork. A load is requested on
        // every call, even when the loader is already working.
        synchronized(lock) {
            val wasWorking = working

            if (!wasWorking) {
                working = true
            }
            if (isInner) {
                AdLog.d("algorithm", "[" + placementName + "] 内部startWork")
            } else {
                AdLog.d("algorithm", "[" + placementName + "] 外部startWork")
            }
            runLoad(isInner)
        }
    }

    /**
     * 缓存中价格不低于 ecpm 的广告少于两个，或 ecpm 高于 refreshValue 时返回 true
     */
    fun hasTwoBidsAbove(ecpm: Double, refreshValue: Double): Boolean {
        // Only loaded cache entries count. For ecpm 5.0 with loaded entries at 6.0 and 7.0, the
        // count is 2, so the result is 5.0 > refreshValue; with a single entry at 6.0 it is true.
        val freshPools = getCacheManager().getAds(placementName)
        synchronized(freshPools) {
            var bidCount = 0

            for (bid in freshPools) {
                if (!bid.loaded) continue
                if (bid.getEcpm() >= ecpm) bidCount++
            }
            return bidCount < 2 || ecpm > refreshValue
        }
    }

    /** 运行加载刷新 */
    fun runLoad(isInner: Boolean) {
        // The load runs on TaskScheduler through CacheTask, so a caller on the main thread does
        // not block.
        val context = AppContextHolder.getInstance().getContext()
        TaskScheduler.execute(CacheTask(this, context, isInner, 1))
    }

    /** 完整加载---获取加载列表 */
    fun loadAdList(context: Context, rule: AdPlacementRule) {
        AdLog.d("algorithm", "[" + placementName + "] 完整加载，开始获取加载列表")
        // The dispatcher is built with this loader and the rule, and receives the list built
        // below.
        val callbackDispatcher = CallbackDispatcher(this, context, 25, rule)
        val logLevel = FloorDebugger.logLevel
        AdLog.d("n" + "===============start===========================")
        var loadList: List<OptAdInfoInner>
        try {
            // If building the list fails, an empty list is still dispatched.
            loadList = FloorPricing.buildAdListForRule(rule) ?: ArrayList()
            AdLog.d("n" + "===============doCloudSmith end===========================")
        } catch (e: Exception) {
            loadList = ArrayList()
            if (EventHub.getInstance().eventListener != null) {
                val bundle: BaseBundle = Bundle()
                bundle.putString("errorMsg", e.message)
            }
        }
        callbackDispatcher.dispatch(loadList)
    }

    /**
     * 局部加载：合并重试广告后排序，再执行串行加载
     */
    fun loadLocally(context: Context, rule: AdPlacementRule) {
        // Retry ads are merged without duplicates and the list is re-sorted, then retryAds is
        // emptied, so each queued ad gets one more try per merge.
        if (retryAds.isNotEmpty()) {
            synchronized(nonBidAds) {
                retryAds.forEach {
                    if (!nonBidAds.contains(it)) {
                        nonBidAds.add(it)
                    }
                }
                FloorPricing.sortAds(nonBidAds, isAdmobDynamicEnabled())
            }
            retryAds.clear()
        } else {
            synchronized(nonBidAds) {
                FloorPricing.sortAds(nonBidAds, isAdmobDynamicEnabled())
            }
        }
        // With nothing to load, the round ends at once and listeners are told it failed.
        if (nonBidAds.isEmpty() && bidAds.isEmpty()) {
            com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(
                StringBuilder("["), placementName,
                "] 局部加载，没有可用的广告list", "algorithm"
            )
            finishAlgorithm(isNotify = true, isHasLoaded = false)
            return
        }
        // 设置index
        var tempIndex = 0
        // Writes each ad's position in pendingAds, in current order, into its index.
        for (adData in pendingAds) {
            adData.index = tempIndex
            tempIndex++
        }
        // startTime is the base for the duration reported in endRound.
        startTime = System.currentTimeMillis()

        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            TaskScheduler.execute(PlacementLoadTask(this, context, rule))
        } else {
            startSerialLoad(context, rule)
        }
    }

    /**
     * 获取平台的优先值（bid 为定值）
     */
    fun getPriority(loader: AbstractAdLoader): Int {
        // Produces the same key classifyAds assigns: 1001 for any bid ad, the stored 2001+ key for
        // platform-4 ads in sequence mode, and otherwise the platform id.
        val instance = loader.adInfo
        //开启 admob 顺序加载时使用序列号，否则使用平台id
        val priority = if (((strategyFlags shr 2) and 1) == 1 && instance.platformId == 4
            && instance.adExtraPlatformInfo != null) {
            instance.adExtraPlatformInfo.platformKey
        } else {
            instance.platformId
        }

        // Bid type 1 maps to 1001, whatever its platform, as in the grouping.
        return if (instance.bidType != 1) {
            priority
        } else {
            1001
        }
    }

    /**
     * Decides needProbe for the next round. While probing is on, it ends once both bounds are
     * above 1.0 and less than 10% apart, and the end time is stored; min 2.0 and max 2.15 give
     * 0.075 and end it. Otherwise probing turns on when the stored end time is more than 24 hours
     * old, and the default of 0 with nothing stored turns it on.
     */
    fun updateProbeState() {
        if (needProbe) {
            AdLogger.log("[", placementName, "] 需要探测", "admob探测")
            if (maxProbePrice > 1.0 && minProbePrice > 1.0) {
                val richOne = (maxProbePrice - minProbePrice) / minProbePrice
                if (!(richOne >= 0.1)) {
                    needProbe = false
                    val todayKey = System.currentTimeMillis()
                    val cacheKey = StringHelper.concat("key_last_dynamic_test_time_", placementName)
                    try {
                        MmkvCache.getStore().putLong(todayKey, cacheKey)
                    } catch (ignore: Exception) {
                    }
                    AdLogger.log("[", placementName, "] 探测价格相邻太近结束，不需要探测", "admob探测")
                }
            }
            return
        }
        // 获取最后一次探测时间
        val cacheKey = StringHelper.concat("key_last_dynamic_test_time_", placementName)
        var lastTestTime = 0L
        try {
            lastTestTime = MmkvCache.getStore().getLong(0L, cacheKey)
        } catch (ignore: Exception) {
        }
        val currentTime = System.currentTimeMillis()
        if ((currentTime - lastTestTime) > 86400000L) {
            needProbe = true
            AdLogger.log("[", placementName, "] 需要探测", "admob探测")
        } else {
            needProbe = false
            AdLogger.log("[", placementName, "] 不需要探测", "admob探测")
        }
    }

    /**
     * 检测缓存库存是否已满
     */
    fun isCacheFull(): Boolean {
        // The checks run in order, and the first that gives an answer wins. More than 22 cached
        // entries always counts as full.
        val freshPools = getCacheManager().getAds(placementName)
        AdLog.d("algorithm", "[" + placementName + "] isCacheFull count: " + freshPools.size)
        if (freshPools.size > 22) {
            com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(
                StringBuilder("[").append(placementName)
                    .append("] isCacheFull 防止意外，库存大于22个，满: "),
                placementName, "algorithm"
            )
            return true
        }
        var topWeightEcpm = -1.0
        synchronized(pendingAds) {
            // pendingAds is sorted in place here, so later reads of elements 0 and 1, here and
            // elsewhere, see the ranked order.
            FloorPricing.sortAds(pendingAds, isAdmobDynamicEnabled())
            val bidList = ArrayList(pendingAds)
            // With an empty list the top price is -1.0, so any cached entry at -1.0 or above
            // counts in the check further down.
            topWeightEcpm = if (bidList.isNotEmpty()) bidList[0].weightEcpm else -1.0
            // 第一个 bid 广告
            var bidFound = false
            var cacheFirstIsBid = false
            var bidEcpm = -1.0
            var bidAd: OptAdInfoInner? = null
            // Finds the highest-ranked ad with a nonzero bidType and records whether it ranks
            // first.
            for (i in bidList.indices) {
                val ad = bidList[i]
                if (ad.bidType != 0) {
                    bidFound = true
                    cacheFirstIsBid = i == 0
                    bidEcpm = ad.weightBidEcpm
                    bidAd = ad
                    break
                }
            }
            var maxCacheEcpm = -1.0
            var bidCount = 0

            for (bid in freshPools) {
                if (bid.loaded) {
                    if (bid.getEcpm() > maxCacheEcpm) {
                        maxCacheEcpm = bid.getEcpm()
                    }
                    bidCount++
                }
            }
            // A bid means not full when its bid price beats every loaded entry, or when it ranks
            // first with fewer than two loaded and is not high priority, or when nothing is
            // loaded. A bid of 8.0 against loaded 6.0 gives not full.
            if (bidFound && bidEcpm > -1.0) {
                if (bidEcpm > maxCacheEcpm) {
                    return false
                }
                if (cacheFirstIsBid && bidCount < 2 && !isHighPriorityAd(bidAd)) {
                    AdLog.d("algorithm",
                        "[" + placementName + "] isCacheFull Bid 缓存不满，有Bid，Bid是第一名，需要两个Bid")
                    return false
                }
                if (bidCount < 1) {
                    AdLog.d("algorithm",
                        "[" + placementName + "] isCacheFull Bid 缓存不满，有Bid，Bid不是第一名，需要一个Bid")
                    return false
                }
            }
        }

        // 单一缓存模式
        if (((strategyFlags shr 3) and 1) == 1) {
            // Single cache mode (bit 3): full exactly when the top-ranked ad's adId is already
            // cached, otherwise not full. The later checks are skipped.
            synchronized(freshPools) {
                if (freshPools.size >= 1) {
                    for (loader in freshPools) {
                        val instance = loader.adInfo
                        if (pendingAds.size > 0 && pendingAds[0].adId != null && pendingAds[0].adId == instance.adId) {
                            AdLog.d("algorithm", "[" + placementName + "] isCacheFull 开启单一缓存模式，第一名在缓存中，缓存满:" + freshPools.size + ", 第一名是：" + pendingAds[0].adId)
                            return true
                        }
                    }
                }
            }
            if (pendingAds.size > 0 && pendingAds[0].adId != null) {
                AdLog.d("algorithm", "[" + placementName + "] isCacheFull 开启单一缓存模式，第一名不在缓存中，缓存不满，第一名是：" + pendingAds[0].adId)
            } else {
                com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(
                    StringBuilder("["), placementName,
                    "] isCacheFull 开启单一缓存模式，第一名不在缓存中，缓存不满",
                    "algorithm"
                )
            }
            return false
        }
        //非必要不请求过滤，待请求列表前两名，或者两个第一名在缓存里
        val repeatPlatform2 = ArraySet<Int>()
        synchronized(freshPools) {
            // With bit 1 clear and at least two cached and two pending ads, the cache is full when
            // both top ads are cached or the top ad is cached twice.
            if (((strategyFlags shr 1) and 1) == 0 && freshPools.size >= 2 && pendingAds.size >= 2) {
                var zero = false
                var one = false
                val adId0 = pendingAds[0].adId
                val adId1 = pendingAds[1].adId

                for (loader in freshPools) {
                    val instance = loader.adInfo

                    if (adId0 != null && adId0 == instance.adId) {
                        if (zero) one = true
                        zero = true
                    }

                    if (adId1 != null && adId1 == instance.adId) {
                        one = true
                    }

                    if (zero && one) {
                        AdLog.d("algorithm",
                            "[" + placementName + "] isCacheFull 非必要不请求，待请求列表前两名，或者两个第一名在缓存里")
                        return true
                    }
                }
            }
            // 缓存中有两个广告的价格不低于待请求列表第一名
            var countAbove = 0
            // Two cached entries at or above the top ad's weightEcpm mean full. With top 5.0 and
            // cached 7.0, 4.0, 5.0, it becomes full at 5.0.
            for (loader in freshPools) {
                if (loader.getEcpm() >= topWeightEcpm) {
                    countAbove++
                }
                if (countAbove >= 2) {
                    AdLog.d("algorithm",
                        "[" + placementName + "] isCacheFull 检测库存，已满，同一平台有两个")
                    return true
                }
                // Keys are collected only for entries visited before an early return, and they
                // feed the per-platform check below.
                repeatPlatform2.add(getPriority(loader))
            }
            // When every pending ad is high priority, one cached entry is enough to count as full.
            if (pendingAds.isNotEmpty()) {
                var allFirst = true
                for (bid in pendingAds) {
                    if (!isHighPriorityAd(bid)) {
                        allFirst = false
                        break
                    }
                }
                if (allFirst && freshPools.size >= 1) {
                    return true
                }
            }
        }

        val pools2 = platformIds.size
        // Full when the cache covers at least as many distinct keys as classifyAds recorded, with
        // at least two. Keys {3, 7} cached against platformIds {3, 7} is full.
        if (repeatPlatform2.size >= pools2 && pools2 >= 2) {
            com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(
                StringBuilder("["), placementName,
                "] isCacheFull 检测库存，已满，每个平台均有一个", "algorithm"
            )
            return true
        }

        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(
            StringBuilder("["), placementName,
            "] isCacheFull 检测库存，库存不够", "algorithm"
        )
        return false
    }

    /**
     * 缓存中是否已有两个 Admob 广告
     */
    fun hasDuplicateAdmob(): Boolean {
        // Returns true at the second cached platform-4 entry; other platforms are ignored.
        val freshPools = getCacheManager().getAds(placementName)

        val seenPlatform = ArraySet<Int>()
        for (loader in freshPools) {
            val platformId = loader.adInfo.platformId
            if (platformId != 4) {
                continue
            }
            if (!seenPlatform.contains(platformId)) {
                seenPlatform.add(platformId)
            } else {
                return true
            }
        }
        return false
    }

    /** 缓存中是否存在同一个平台的两个非bid广告 */
    fun hasDuplicateNonBid(): Boolean {
        // Only cache entries whose loaded flag is false are counted, keyed by getPriority, and a
        // repeated key returns true.
        val freshPools = getCacheManager().getAds(placementName)

        val seenPlatform = ArraySet<Int>()
        for (loader in freshPools) {
            if (loader.loaded) {
                continue
            }
            val priority = getPriority(loader)
            if (!seenPlatform.contains(priority)) {
                seenPlatform.add(priority)
            } else {
                return true
            }
        }

        return false
    }

    /** 是否属于特定平台或平台与广告类型的组合 */
    fun isHighPriorityAd(bid: OptAdInfoInner?): Boolean {
        if (bid == null) {
            return false
        }
        // Because && binds tighter than ||, platform 14 counts only for adType 2, 4 or 5, and
        // platform 20 only for adType 4. The other listed platforms count for any type.
        return bid.platformId == 10 ||
                bid.platformId == 24 ||
                bid.platformId == 12 ||
                bid.platformId == 22 ||
                bid.platformId == 7 ||
                bid.platformId == 23 ||
                bid.platformId == 17 ||
                bid.platformId == 26
                || bid.platformId == 14 &&
                (bid.adType == 2 || bid.adType == 4 || bid.adType == 5)
                || bid.adType == 4 && bid.platformId == 20
    }

    /**
     * 是否需要重新获取加载列表
     */
    fun shouldReload(rule: AdPlacementRule): Boolean {
        // Any one reason forces a new list: nonBidAds and retryAds both empty, bit 0 of
        // strategyFlags, the refresh interval passed, a pending level adjustment, an empty cache,
        // or changed instance ids.
        var needLoad = (nonBidAds.isEmpty() && retryAds.isEmpty())
        if ((strategyFlags and 1) == 1) {
            needLoad = true
        }
        if ((System.currentTimeMillis() - lastLoadTime) > cacheTimeoutMs) {
            needLoad = true
        }

        // Also creates the shared stats map and this placement's entry when they are absent.
        val stats = FloorPricing.placementStats
        if (stats == null) {
            FloorPricing.placementStats = HashMap()
        } else if (stats.containsKey(placementName)) {
            var statsLoader = FloorPricing.placementStats!![placementName]
            if (statsLoader != null) {
                // The flag is cleared here, so one adjustment triggers one reload.
                if (statsLoader.levelAdjusted) {
                    statsLoader.levelAdjusted = false
                    needLoad = true
                }
            } else {
                statsLoader = PlacementStats()
                FloorPricing.placementStats!![placementName] = statsLoader
            }
        } else {
            val statsLoader = PlacementStats()
            FloorPricing.placementStats!![placementName] = statsLoader
        }

        //缓存为空时需要重新加载
        if (getCacheManager().getAds(placementName).size == 0) {
            needLoad = true
        }

        //instanceIds 变化时需要重新加载
        if (instanceIds != null && instanceIds != (rule.instanceIds ?: "")) {
            // Storing the new ids keeps the same ids from triggering a reload again.
            needLoad = true
            instanceIds = rule.instanceIds ?: ""
        }
        return needLoad
    }

    /**
     * 单条广告加载结束：成功时加入缓存并回调，失败时回调错误
     */
    fun onLoadFinished(
        context: Context,
        currentInner: OptAdInfoInner,
        currentLoader: AbstractAdLoader,
        isSuccess: Boolean,
        errorCode: Int,
        index: Int,
        errorMessage: String?
    ) {
        // admob 探测中，不往外层回调消息
        if (currentInner.admobDynamicFlag == AdmobDynamicFlag.DYNAMIC_TEST) {
            // Probe results stop here: they never reach the cache or listeners, and trimExpired is
            // not called.
            return
        }
        if (isSuccess) {
            // Bid ads already got their cache eCPM in loadAd, and platform-4 ads are not given one
            // here.
            if (currentInner.bidType == 0 && currentInner.platformId != 4) {
                currentLoader.setCacheEcpm(currentInner.weightEcpm)
            }
            getCacheManager().addLoader(placementName, currentLoader)

            AdLog.d("algorithm", "[" + placementName + "] 加载广告成功：" + currentInner.instanceId)

            // A success while hasLoaded is still false posts task 0 on the main thread. Extended
            // listeners also get task 1 for every success.
            if (!hasLoaded) {
                val optAdInfo = currentLoader.actualAd.adInfo
                AdCallbackAdapter.getInstance()
                    .runOnMainThread(AdLoadEventTask(this, optAdInfo, 0))
            }
            if (loadListener is OptAdLoadExListener) {
                val optAdInfo = currentLoader.actualAd.adInfo
                AdCallbackAdapter.getInstance()
                    .runOnMainThread(AdLoadEventTask(this, optAdInfo, 1))
            }
            hasLoaded = true
            if (firstLoadedAd == null) {
                firstLoadedAd = currentInner
                System.currentTimeMillis()
            }
        } else {
            // Only extended listeners hear about single failures. The toast appears only for
            // platforms listed in the global test-mode ids.
            if (loadListener is OptAdLoadExListener) {
                val optAdInfo = OptAdInfo()
                optAdInfo.setValueFromInner(currentInner)
                AdCallbackAdapter.getInstance()
                    .runOnMainThread(
                        AdLoadFailTask(
                            this,
                            optAdInfo,
                            errorCode,
                            index,
                            errorMessage,
                            0
                        )
                    )
            }
            val config: GlobalConfig? = AdConfigManager.getInstance().getGlobalConfig()
            if (config != null && config.testModeAdnId != null
                && config.testModeAdnId.contains(currentInner.platformId)) {
                Toast.makeText(
                    context,
                    "type:" + currentInner.adType + " platform:" + currentInner.platformId + " error:" + errorMessage,
                    Toast.LENGTH_LONG
                ).show()
            }
            AdLog.d("algorithm", "[" + placementName + "] 加载广告失败：" + currentInner.instanceId)
        }

        // Expired cache entries are trimmed after every non-probe result.
        getCacheManager().trimExpired()
    }

    /**
     * 结束算法流程：通知结果，并安排下一次加载
     */
    fun finishAlgorithm(isNotify: Boolean, isHasLoaded: Boolean) {
        try {
            AdLog.d("algorithm", "[" + placementName + "] 算法流程结束，结束")
            AdLog.d("algorithm", "[" + placementName + "] =========================")
            // Counts as success when anything loaded in this loader or the caller passes true.
            val isSuccess = hasLoaded || isHasLoaded

            loading.set(false)
            loadComplete.set(true)

            if (endFuture != null) {
                TaskScheduler.cancelTask(endFuture)
            }

            // 通知上层结束
            if (isNotify) {
                // Listeners get task 3 on success and task 4 on failure, both on the main thread.
                if (isSuccess) {
                    AdCallbackAdapter.getInstance()
                        .runOnMainThread(LoaderCallbackTask(this, 3))
                } else {
                    AdCallbackAdapter.getInstance()
                        .runOnMainThread(LoaderCallbackTask(this, 4))
                }
            }

            if (working) {
                // Any earlier reload task is cancelled first, so at most one stays pending from
                // here.
                if (workFuture != null) {
                    TaskScheduler.cancelTask(workFuture)
                }
                // With no retries left and the loader enabled, the next round is scheduled 30
                // seconds out. Otherwise each call spends one retry and starts a round at once;
                // remainingRetries 2 gives two immediate rounds before the 30-second schedule
                // returns.
                if (enabled && remainingRetries == 0) {
                    // 30 秒后重新加载
                    workFuture = TaskScheduler.schedule(
                        LoaderCallbackTask(this, 5),
                        30L,
                        TimeUnit.SECONDS
                    )
                } else {
                    val retries = remainingRetries
                    if (retries > 0) {
                        remainingRetries = retries - 1
                        if (remainingRetries < 0) {
                            remainingRetries = 0
                        }
                        runLoad(false)
                    }
                }
            }
        } catch (ignore: Throwable) {
        }
    }

    /** 完整加载：按平台分组后并发加载；列表为空时结束本轮 */
    override fun onLoadList(context: Context, rule: AdPlacementRule, loadList: List<@JvmSuppressWildcards OptAdInfoInner>) {
        // The new list replaces pendingAds outright, then classifyAds rebuilds every derived list
        // from it.
        synchronized(pendingAds) {
            pendingAds.clear()
            pendingAds.addAll(loadList)
        }
        classifyAds()
        if (loadList.isEmpty()) {
            AdLog.d("algorithm", "[$placementName] 完整加载，没有可用的广告list")
            finishAlgorithm(isNotify = true, isHasLoaded = false)
        } else if (Looper.getMainLooper().thread == Thread.currentThread()) {
            TaskScheduler.execute(RuleLoadTask(this, context, rule))
        } else {
            startParallelLoad(context, rule)
        }
    }

    fun setLoaderObserver(observer: LoaderObserver) {
    }

    /**
     * Reads the volatile flag that startWork sets and stopWork clears.
     */
    fun isWorking(): Boolean {
        return working
    }

    /**
     * Only drops the listener; the scheduled tasks and the interceptor registered in the
     * constructor are not touched here.
     */
    fun destroy() {
        loadListener = null
    }

    /**
     * 自定义参数扩展，下发给渠道
     */
    open fun putExtra(o: Any?, key: String) {
        // Stored values reach every platform through initPlatform in loadAd, and a repeated key is
        // overwritten. loadAd itself rewrites arg_transparent_for_admob on each call.
        extras[key] = o
    }

    /**
     * Reports enabled, not working, so stopWork does not change it.
     */
    val isStarted: Boolean
        /** 是否启动 */
        get() = enabled

    /**
     * Set by finishAlgorithm, and by endRound when another round follows.
     */
    open val isLoadComplete: Boolean
        get() = loadComplete.get()

    /**
     * Every cache check in this class reads the entries stored here under placementName.
     */
    abstract fun getCacheManager(): AdCache

    /**
     * Bit 5 of strategyFlags, read on each call, so changing the flags mid-round changes how later
     * steps treat platform-4 ads.
     */
    fun isAdmobDynamicEnabled(): Boolean {
        return (strategyFlags shr 5 and 1) == 1
    }

    /**
     * latch must be set before any path that reaches this, since a null latch throws
     * NullPointerException. CountDownLatch ignores count-downs past zero.
     */
    fun releaseLatch() {
        latch!!.countDown()
    }
}
