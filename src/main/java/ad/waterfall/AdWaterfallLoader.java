/*
 * Drives the load of one ad placement. A candidate list is received, then groupAds splits it into
 * bid, non-bid, platform-4 and per-platform-key lists. loadConcurrently runs those lists at the
 * same time, and when isCacheFull reports too little stock, loadSerially runs a second phase. Each
 * branch holds one count of mainLatch: loadAd starts one loader, and onAdLoadResult either
 * releases the count or moves on to the next entry of the same list, so the caller blocks in await
 * until every branch ends. Results land in the subclass's AdCache, and finishLoad and finishWork
 * then notify bid losers, report, post result tasks and may schedule another run, with bits of
 * flags selecting the rules.
 */
package ad.waterfall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.collection.ArraySet;

import lorveno.TaskScheduler;
import ads.core.AdConfigManager;
import ad.floor.AdListFormatter;
import ad.floor.FloorPricing;
import ad.floor.FloorBidder;
import ad.floor.AdSortHelper;
import app.ads.bridge.AdEventRelay;
import ad.bid.BidCallback;
import ad.bid.BidResult;
import ad.bid.LossReason;
import strategy.AdContainer;
import cache.AdCache;
import ads.manager.CallbackDispatcher;
import floor.FloorLoader;
import adinfo.AdExtraInfo;
import oc.AdExtraPlatformInfo;
import report.AdEventReporter;
import ads.creator.AbstractAdLoader;
import ads.creator.AppOpenLoader;
import ads.creator.BannerLoader;
import ads.creator.InterstitialAdFactory;
import ads.creator.NativeAdFactory;
import ads.creator.NativeBannerAdFactory;
import ads.creator.RewardedAdFactory;
import ads.creator.RewardedInterstitialAdFactory;
import ads.creator.VideoAdFactory;
import appcontext.AppContextHolder;
import app.ads3.AdCallbackAdapter;

import com.applovin.impl.c9_2;
import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.ad.data.GlobalConfig;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.listener.OptAdLoadExListener;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import com.jalvator.ads.optBean.net.AdPlacementData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subclasses must also be AdContainer instances, because the constructor and loadAd cast this to
 * AdContainer and would throw ClassCastException otherwise.
 */
public abstract class AdWaterfallLoader implements LoadListReceiver {

    /**
     * 广告加载结束回调
     */
    public OptAdLoadListener loadListener;

    /**
     * Passed to AdEventReporter.reportLoadFinish when a working run finishes.
     */
    public AdExtraInfo stats;
    /**
     * Key under which loaders are read from and added to the cache manager, and under which the
     * interceptor is registered in the constructor.
     */
    public final String placementId;
    /**
     * Passed to every loader that loadAd creates.
     */
    public String sessionId;


    /**
     * Receives the price from notifyCacheEcpm; setCallback replaces it and restarts its 9 second
     * timeout.
     */
    public AdCallback callback = null;

    /**
     * When above zero, each working finishWork decrements it and schedules another run instead of
     * the 30 second auto-load timer.
     */
    public int retryCount = 0;
    /**
     * The full sorted candidate list of the current run. It is replaced in onLoadList, sorted in
     * place by isCacheFull, and pruned on failures; it is synchronized on itself where it is
     * copied or changed.
     */
    public final ArrayList<OptAdInfoInner> cachedAds = new ArrayList<>();
    /**
     * Holds entries that failed with state -2009. loadFromCache merges them back into nonBidAds,
     * and while it is non-empty the two-loaders-at-or-above-top-price rule in isCacheFull cannot
     * report full.
     */
    public final ArrayList<OptAdInfoInner> failedAds = new ArrayList<>();//加载失败的广告
    /**
     * Entries with bid type 1, loaded through FloorBidder in bidAds rather than through the
     * waterfall.
     */
    public final ArrayList<OptAdInfoInner> bidAds = new ArrayList<>();
    /**
     * All non-bid entries, including those left out of platformGroups for being priced at or below
     * a cached loader. loadSerially walks this list.
     */
    public final ArrayList<OptAdInfoInner> nonBidAds = new ArrayList<>();
    //Admob 动态底价独立列表
    public final ArrayList<OptAdInfoInner> admobAds = new ArrayList<>();
    //互比价兜底
    public final ArrayList<OptAdInfoInner> admobFallbackAds = new ArrayList<>();
    /**
     * One list per platform key, in first-seen order, each started as its own concurrent branch by
     * loadConcurrently.
     */
    public final ArrayList<ArrayList<OptAdInfoInner>> platformGroups = new ArrayList<>();
    /**
     * Every platform key seen in the last groupAds, including 1001 for bids. isCacheFull compares
     * its size with the number of keys among cached loaders.
     */
    public final ArraySet<Integer> platformSet = new ArraySet<>();
    /**
     * Reset to 0.0 at the start of each concurrent phase; when no loader is cached it is the base
     * for the randomised price in notifyCacheEcpm.
     */
    public Double metaBidEcpm = 0.0;
    /**
     * Reset to 0.0 before the bid branch starts; notifyCacheEcpm passes it on when it beats the
     * cached price.
     */
    public Double toponCustomPrice = 0.0;
    /**
     * Last seen instance ids of the placement rule; shouldReload forces a reload when they change.
     */
    public String instanceIds = "";
    /**
     * Seven minutes, i.e. 420000 ms. A run started longer ago than this makes shouldReload return
     * true.
     */
    public long cacheExpireMillis = 7 * 60 * 1000L;
    /**
     * Set when a concurrent phase starts. Because it begins at 0, the first shouldReload call
     * always sees the cache as expired.
     */
    public long lastLoadTime = 0;
    /**
     * Next synthetic platform key for platform-4 entries when bit 2 of flags is set. groupAds
     * restarts it at 2001 so the keys stay clear of real ids and of 1001.
     */
    public int sortIndex = 2001;

    /**
     * Guards the working flag in startWork and stopWork.
     */
    public final Object lock = new Object();
    /**
     * Checked by bidAds and loadAd, so clearing it makes every new branch release its latch count
     * at once instead of starting a request.
     */
    public volatile boolean working = false;
    public final AtomicBoolean canceling = new AtomicBoolean(false);
    /**
     * Set by finishWork, and by finishLoad when another automatic run follows; read through
     * isLoadComplete.
     */
    public final AtomicBoolean loadComplete = new AtomicBoolean(false);
    /**
     * One id per instance, handed to every loader it creates.
     */
    public final UUID requestId = UUID.randomUUID();
    /**
     * Start of the current run; finishLoad reports the elapsed time from it.
     */
    public long loadStartTime = 0;
    public boolean autoLoadEnabled;
    /**
     * Counts outstanding branches of the current phase. It is replaced at each phase, and
     * releaseLatch always counts down whichever latch is current.
     */
    public CountDownLatch mainLatch;
    public CountDownLatch toponLatch;
    /**
     * Becomes true on the first successful load. It decides whether finishWork posts the success
     * or the failure task and whether the first-load notification is sent.
     */
    public volatile boolean hasLoaded = false;
    public volatile OptAdInfoInner firstLoadedInner = null;
    /**
     * Handles of scheduled TimeoutTask runs, kept so they can be cancelled: the 30 second
     * auto-load timer, the 10 second task set on stop, the 9 second callback timeout and the end
     * timeout.
     */
    public RunnableScheduledFuture workTimeoutTask, initTask, callbackTimeoutTask, endTimeoutTask;

    /**
     * Bit field of strategy switches; see isAdmobDynamicFloor and the shifts in groupAds, loadAd,
     * isCacheFull and shouldReload.
     */
    public int flags = 0;

    public boolean enabled = false;

    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * One map shared by all loaders of this placement. It is passed to initPlatform, filled by
     * setParam, and loadAd overwrites the arg_transparent_for_admob entry before every request.
     */
    public final HashMap<String, Object> extraParams = new HashMap<>();

    public static final int DEFAULT_STRATEGY_MODE = ControllerData.STRATEGY_MODE_MIX;

    /**
     * getCacheManager is abstract and runs here before the subclass constructor body, so
     * subclasses must not make it depend on their own instance fields.
     */
    public AdWaterfallLoader(String placementId) {
        enabled = true;
        this.placementId = placementId;
        AdCache cacheManager = getCacheManager();
        PlacementLoadInterceptor cacheListener = new PlacementLoadInterceptor((AdContainer) this, placementId);
        cacheManager.listeners.put(placementId, cacheListener);
    }

    /**
     * Rebuilds every derived list from cachedAds. It first records the highest cached eCPM per
     * platform key; for example, a cached platform-7 loader at 3.0 keeps a platform-7 candidate at
     * 2.5 in nonBidAds and platformSet but out of platformGroups, since loading it could not
     * improve on the cache. It returns early, changing nothing, when cachedAds is empty.
     */
    public final void groupAds() {
        if (cachedAds.isEmpty()) {
            return;
        }

        HashMap<Integer, Double> maxEcpmMap = new HashMap<>();
        // The cached loader list is shared with other threads, so it is iterated under its own
        // monitor.
        List<AbstractAdLoader> loaders = getCacheManager().getCachedLoaders(placementId);
        synchronized (loaders) {
            for (AbstractAdLoader loader : loaders) {
                int key;
                // Uses the same key mapping as the grouping loop below, so that cached loaders and
                // candidates compare under matching keys.
                key = getPlatformKey(loader);
                double ecpm = loader.getEcpm();

                if (maxEcpmMap.containsKey(key)) {
                    Double existing = maxEcpmMap.get(key);
                    if (existing != null && ecpm > existing) {
                        maxEcpmMap.put(key, ecpm);
                    }
                } else {
                    maxEcpmMap.put(key, ecpm);
                }
            }
        }

        // Synthetic keys are handed out again from 2001 on each grouping, in cachedAds order.
        sortIndex = 2001;

        platformGroups.clear();
        platformSet.clear();
        bidAds.clear();
        nonBidAds.clear();
        admobAds.clear();
        admobFallbackAds.clear();

        HashMap<Integer, Integer> platformGroupIndexMap = new HashMap<>();
        synchronized (cachedAds) {
            // Iterates a snapshot so the grouping does not observe concurrent changes.
            ArrayList<OptAdInfoInner> list = new ArrayList<>(cachedAds);
            int nonBidGroupIndex = 0;

            for (OptAdInfoInner inner : list) {
                if (inner == null) continue;

                int key;
                // Only bid type 1 is routed to bidAds here. getPlatformKey maps the same bid
                // type to 1001.
                if (inner.getBidType() == 1) {
                    key = 1001;
                    platformSet.add(key);
                    bidAds.add(inner);
                    continue;
                } else if (isAdmobDynamicFloor()) {
                    key = inner.getPlatformId();
                    if (key == 4) {
                        inner.setAdmobDynamicFloor(true);
                        admobAds.add(inner);
                        AdLog.d("admob动态底价", "[" + placementId + "] 分离Admob，id:" + inner.getAdId());
                    } else {
                        nonBidAds.add(inner);
                    }
                } else {
                    nonBidAds.add(inner);
                    key = inner.getPlatformId();
                    // With bit 2 set, each platform-4 entry gets its own key, e.g. 2001, then
                    // 2002. The key is stored on the entry so getPlatformKey maps its loader back
                    // to the same value.
                    if (((flags >> 2) & 0x1) == 1 && key == 4) {
                        if (inner.getAdExtraPlatformInfo() == null) {
                            inner.setAdExtraPlatformInfo(new AdExtraPlatformInfo());
                        }
                        key = sortIndex;
                        inner.getAdExtraPlatformInfo().platformKey = sortIndex;
                        sortIndex++;
                    }
                }

                platformSet.add(key);

                if (maxEcpmMap.containsKey(key)) {
                    Double maxEcpm = maxEcpmMap.get(key);
                    if (maxEcpm != null && inner.getWeightEcpm() <= maxEcpm) {
                        continue;
                    }
                }

                // Under the dynamic floor, platform-4 entries are counted in platformSet but never
                // form a concurrent group; they are loaded separately after the bid result.
                if (key != 4 || !isAdmobDynamicFloor()) {
                    if (!platformGroupIndexMap.containsKey(key)) {
                        platformGroupIndexMap.put(key, nonBidGroupIndex);
                        ArrayList<OptAdInfoInner> group = new ArrayList<>();
                        platformGroups.add(group);
                        group.add(inner);
                        nonBidGroupIndex++;
                    } else {
                        Integer idx = platformGroupIndexMap.get(key);
                        // The index check keeps a stale map entry from reaching past the end of
                        // platformGroups.
                        if (idx != null && idx < platformGroups.size()) {
                            platformGroups.get(idx).add(inner);
                        }
                    }
                }
            }

            // 互比价兜底策略：当Admob动态底价启用且列表中存在至少2条广告时，将列表末尾的一条添加到兜底列表
            if (isAdmobDynamicFloor() && admobAds.size() > 1) {
                // 取列表最后一个元素（末尾）
                admobFallbackAds.add(admobAds.get(admobAds.size() - 1));
            }
        }
    }


    /**
     * Runs the bid branch. With no bid entries, or once work has stopped, it reports (-1.0, -1) to
     * the listener and releases one latch count itself.
     */
    public final void bidAds(final Context context, final AdPlacementData.AdPlacementRule adPlacementRule, final BidResultListener listener) {
        if (bidAds.isEmpty() || (!working)) {
            AdLog.d("algorithm", "[" + placementId + "] bid分支，无bid类型广告");
            listener.onBidResult(-1.0, -1);
            releaseLatch();
            return;
        }
        AdLog.d("algorithm", "[" + placementId + "] Bid 前Bid列表：" + AdListFormatter.describe(bidAds));
        // FloorBidder works on a copy, so a later groupAds clearing bidAds does not change the
        // list being bid on.
        ArrayList<OptAdInfoInner> copyBidList = new ArrayList<>(bidAds);
        AdLog.d("algorithm", "[" + placementId + "] bid分支，开始bid");
        FloorBidder.bid(context, adPlacementRule, copyBidList, new c9_2(this, copyBidList, listener, context, 7));
    }

    /**
     * Concurrent phase. The latch is sized as one count per platform group, plus one for the bid
     * branch, plus one more under the dynamic floor; every started branch must release exactly one
     * count or await never returns. The first group headed by platform 26 starts before the bid
     * request, and the remaining groups start after it.
     */
    public final void loadConcurrently(final Context context, final AdPlacementData.AdPlacementRule adPlacementRule) {
        cacheExpireMillis = 7 * 60 * 1000L;
        lastLoadTime = System.currentTimeMillis();
        // Array so the listener object can set it from its callback; it is read after await to
        // decide on the follow-up platform-4 request.
        final boolean[] bidHasFill = {false};
        int totalTasks = platformGroups.size() + 1;
        if (isAdmobDynamicFloor()) {
            totalTasks++;
        }
        if (totalTasks > 0) {
            metaBidEcpm = 0.0;
            mainLatch = new CountDownLatch(totalTasks);
            AdLog.d("algorithm", "[" + placementId + "] 开始全局并发，bid分支");
            for (ArrayList<OptAdInfoInner> list : platformGroups) {
                AdLog.d("algorithm", "[" + placementId + "] 开始全局并发，非bid分支，Topon优先");
                if (list != null && !list.isEmpty()) {
                    OptAdInfoInner adInfo = list.get(0);
                    if (adInfo.getPlatformId() == 26) {
                        loadAd(context, list, -1.0, true, false);
                        // Only one platform-26 group starts here; the second loop skips every
                        // group headed by platform 26.
                        break;
                    }
                }
            }
            toponCustomPrice = 0.0;
            bidAds(context, adPlacementRule, new PrebidResultListener(this, bidHasFill, context, adPlacementRule));
            for (ArrayList<OptAdInfoInner> list : platformGroups) {
                AdLog.d("algorithm", "[" + placementId + "] 开始全局并发，非bid分支，非Topon");
                if (list != null && !list.isEmpty() && list.get(0).getPlatformId() == 26) continue;
                loadAd(context, list, -1.0, true, false);
            }
            try {
                mainLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Under the dynamic floor, platform-4 entries are requested after the concurrent phase,
        // but only when the bid branch reported no fill and fewer than two platform-4 loaders are
        // cached.
        if (isAdmobDynamicFloor()) {
            if (!bidHasFill[0]) {
                if (hasDuplicateAdmob()) {
                    AdLog.d("admob动态底价", "[" + placementId + "] 并行阶段后置非Bid类型Admob平台有两个了，Pass");
                } else {
                    AdLog.d("admob动态底价", "[" + placementId + "] 并行阶段后置请求Admob，开始");
                    // A fresh single-count latch, because the phase latch has already reached
                    // zero.
                    mainLatch = new CountDownLatch(1);
                    loadAd(context, admobAds, -1.0, false, false);
                    try {
                        mainLatch.await();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    AdLog.d("admob动态底价", "[" + placementId + "] 并行阶段后置请求Admob，结束");
                }
            }
        }


        AdLog.d("admob动态底价", "[" + placementId + "] 并行阶段结束");
        if (!isCacheFull()) {
            AdLog.d("algorithm", "[" + placementId + "] 全局并发结束，库存不够，开始串行(bid独立)");
            // A second phase of blocking awaits must not run on the main thread, so from there it
            // is handed to TaskScheduler.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                TaskScheduler.execute(new PlacementReloadTask(this, context, adPlacementRule));
            } else {
                loadSerially(context, adPlacementRule);
            }
        } else {
            AdLog.d("algorithm", "[" + placementId + "] 全局并发结束，库存够了或者非auto，结束");
            finishLoad(context);
        }
    }

    /**
     * Serial phase. The latch takes one count for the bid branch, one for the non-bid list and,
     * under the dynamic floor, a third that the bid-branch listener object is given the chance to
     * release. The non-bid list is walked head first: each failure loads the next entry, and a
     * success ends the branch.
     */
    public final void loadSerially(final Context context, final AdPlacementData.AdPlacementRule adPlacementRule) {
        AdLog.d("algorithm", "[" + placementId + "] " + "开始局部串行(bid独立)");
        if (isAdmobDynamicFloor()) {
            mainLatch = new CountDownLatch(3);
        } else {
            mainLatch = new CountDownLatch(2);
        }

        bidAds(context, adPlacementRule, new AdmobPreBidRequest(this, context, adPlacementRule));

        // When two non-bid loaders already share a key, the non-bid request is skipped and its
        // count released so the await still returns.
        if (!hasDuplicatePlatform()) {
            AdLog.d("algorithm", "[" + placementId + "] " + "非Bid 总列表：" + AdListFormatter.describe(nonBidAds));
            loadAd(context, nonBidAds, -1.0, false, false);
        } else {
            AdLog.d("algorithm", "[" + placementId + "] 非Bid类型同一平台有两个了，无需请求非Bid类型: " + placementId);
            releaseLatch();
        }
        try {
            mainLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (isAdmobDynamicFloor()) {
            // The extra platform-4 request runs only when nothing at all is cached after the
            // phase.
            final boolean noCached = getCacheManager().getCachedLoaders(placementId).size() <= 0;
            if (noCached) {
                AdLog.d("admob动态底价", "[" + placementId + "] 没缓存，串行阶段补充请求Admob，开始");
                mainLatch = new CountDownLatch(1);
                if (admobFallbackAds.isEmpty()) {
                    // With ttt -2.0 and an empty cache the floor becomes max(-2.0, 0) = 0, so
                    // loadAd falls back to the 0.75 mid price.
                    loadAd(context, admobAds, -2.0, false, false);
                } else {
                    // With ttt -3.0 loadAd skips the floor computation and sets the floor to 0.0.
                    loadAd(context, admobFallbackAds, -3.0, false, false);
                }
                try {
                    mainLatch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                AdLog.d("admob动态底价", "[" + placementId + "] 没缓存，串行阶段补充请求Admob，结束");
            }
        }

        AdLog.d("admob动态底价", "[" + placementId + "] 串行阶段结束");
        AdLog.d("algorithm", "[" + placementId + "] 局部串行结束");
        finishLoad(context);
    }

    /**
     * Starts a loader for the head of the list and leaves the rest to onAdLoadResult. Each call
     * settles one latch count: it releases it at once on an empty list, when work has stopped or
     * when the head is skipped, and otherwise the load callback releases it later. ttt carries a
     * floor hint for platform 4, isFullLoad enables the skip check, and bbb becomes the loader's
     * loaded flag.
     */
    public final void loadAd(Context context, List<OptAdInfoInner> list, double ttt, boolean isFullLoad, boolean bbb) {
        if (list == null || list.isEmpty() || (!working)) {
            releaseLatch();
            return;
        }
        OptAdInfoInner adInfo = list.get(0);

        // The local named load actually means skip. With bit 1 of flags clear and at least two
        // cached loaders, the head is skipped when two cached loaders already have an eCPM at or
        // above its weight eCPM; e.g. head 2.0 against cached 3.0 and 2.5 is skipped.
        if (isFullLoad) {

            boolean load = true;
            if (adInfo != null) {
                load = false;
                if (((flags >> 1) & 0x1) == 0) {
                    List<AbstractAdLoader> cacheAdList = getCacheManager().getCachedLoaders(placementId);
                    if (cacheAdList.size() >= 2) {
                        int count = 0;
                        for (AbstractAdLoader cache : cacheAdList) {
                            if (adInfo.getWeightEcpm() <= cache.getEcpm()) {
                                count++;
                            }

                            if (count > 1) {
                                break;
                            }
                        }
                        load = count > 1;
                    }
                }
            }

            if (load) {
                releaseLatch();
                return;
            }
        }

        // Entries whose bid payload is exactly "not init" are passed over without a request.
        if (adInfo.getBidInfo() != null && adInfo.getBidInfo().payload != null && adInfo.getBidInfo().payload.equals("not init")) {
            releaseLatch();
            return;
        }

        if (((flags >> 6) & 0x1) == 1) {
            extraParams.put("arg_transparent_for_admob", Boolean.TRUE);
        } else {
            extraParams.put("arg_transparent_for_admob", Boolean.FALSE);
        }

        if (adInfo.getPlatformId() != 26) {
            // Platform 20 gets the second cached loader's eCPM as its floor, falling back to the
            // first or to 0.0; with cached eCPMs 5.0 and 3.0 the floor is 3.0.
            if (adInfo.getPlatformId() == 20) {
                List<AbstractAdLoader> cacheAdList = getCacheManager().getCachedLoaders(placementId);
                if (cacheAdList.size() > 1) {
                    adInfo.setCpmValueForFloor(cacheAdList.get(1).getEcpm());
                } else if (cacheAdList.size() > 0) {
                    adInfo.setCpmValueForFloor(cacheAdList.get(0).getEcpm());
                } else {
                    adInfo.setCpmValueForFloor(0.0);
                }
            } else if (adInfo.getPlatformId() == 4) {
                if (isAdmobDynamicFloor()) {
                    // Floor = max(ttt, top cached eCPM), raised by 12% below 50 and by 10% from 50
                    // up. For example, cached 10.0 gives 11.2 and cached 60.0 gives 66.0. A higher
                    // getHighPrice replaces the result and skips the weight; a zero floor uses a
                    // mid price instead. Floors below 0.01 are raised to 0.01, and a positive
                    // weight then multiplies the result, e.g. 11.2 × 0.9 = 10.08.
                    if (ttt > -3.0) {
                        double cachedEcpm = 0;
                        List<AbstractAdLoader> cacheAdList = getCacheManager().getCachedLoaders(placementId);
                        if (cacheAdList.size() > 0) {
                            cachedEcpm = cacheAdList.get(0).getEcpm();
                        }
                        double floor = Math.max(ttt, cachedEcpm);
                        double adjustedFloor;
                        if (floor < 50) {
                            adjustedFloor = floor * 1.12;
                            AdLog.d("admob动态底价", "缓存中的底价：" + adjustedFloor);
                        } else {
                            adjustedFloor = floor * 1.1;
                            AdLog.d("admob动态底价", "缓存中的底价：" + adjustedFloor);
                        }
                        boolean noAdjust = false;
                        if (adjustedFloor > 0) {
                            double highPrice = AdEventRelay.getInstance().getHighPrice(adInfo.getAdId());
                            if (highPrice > adjustedFloor) {
                                adjustedFloor = highPrice;
                                noAdjust = true;
                            }
                        } else if (admobFallbackAds.isEmpty()) {
                            adjustedFloor = AdEventRelay.getInstance().getMidPrice(0.75d, adInfo.getAdId());
                        } else {
                            adjustedFloor = AdEventRelay.getInstance().getMidPrice(0.6d, adInfo.getAdId());
                        }
                        if (adjustedFloor < 0.01) {
                            adjustedFloor = 0.01;
                        }
                        if (adjustedFloor > 0.01 && !noAdjust && adInfo.getAdmobDynamicWeight() > 1e-10) {
                            adjustedFloor *= adInfo.getAdmobDynamicWeight();
                            AdLog.d("admob动态底价", "动态底价系数：" + adInfo.getAdmobDynamicWeight() + " 乘上系数后的底价：" + adjustedFloor);
                        }
                        adInfo.setCpmValueForFloor(adjustedFloor);
                    } else {
                        adInfo.setCpmValueForFloor(0.0);
                    }
                }
            }
        } else if (isAdmobDynamicFloor() && isFullLoad) {
            AdLog.d("admob动态底价", "[" + placementId + "] Topon 启动等待");
            toponLatch = new CountDownLatch(1);
        }

        AdLog.d("algorithm", "[" + placementId + "] 准备开始加载广告：" + adInfo.getInstanceId());
        long loadStart = System.currentTimeMillis();
        AdContainer controller = (AdContainer) this;
        AbstractAdLoader adLoader;
        // 按控制器的广告形式创建对应的加载器
        switch (controller.adFormat) {
            case 0:
                adLoader = new AppOpenLoader(sessionId, placementId, adInfo, requestId);
                break;
            case 1:
                adLoader = new BannerLoader(sessionId, placementId, adInfo, requestId);
                break;
            case 2:
                adLoader = new InterstitialAdFactory(sessionId, placementId, adInfo, requestId);
                break;
            case 3:
                adLoader = new NativeAdFactory(sessionId, placementId, adInfo, requestId);
                break;
            case 4:
                adLoader = new NativeBannerAdFactory(sessionId, placementId, adInfo, requestId);
                break;
            case 5:
                adLoader = new RewardedAdFactory(sessionId, placementId, adInfo, requestId);
                break;
            case 6:
                adLoader = new RewardedInterstitialAdFactory(sessionId, placementId, adInfo, requestId);
                break;
            default:
                adLoader = new VideoAdFactory(sessionId, placementId, adInfo, requestId);
                break;
        }
        TopOnBidCallback loadCallback = new TopOnBidCallback(this, adInfo, loadStart, context, adLoader, list, isFullLoad, bbb);
        // Bid entries get their weight eCPM as cache price up front; non-bid entries other than
        // platform 4 get it in handleResult only after they succeed.
        if (adInfo.getBidType() != 0) {
            adLoader.setCacheEcpm(adInfo.getWeightEcpm());
        }
        adLoader.loaded = bbb;
        adLoader.listener = loadCallback;
        // The result arrives through the listener set on the line above, so it must be set before
        // initPlatform.
        adLoader.initPlatform(extraParams);
    }


    /**
     * Sends a price to the callback. With a cache it sends the larger of the top cached eCPM and
     * toponCustomPrice. Without one it sends toponCustomPrice if positive, otherwise metaBidEcpm
     * times a factor in [0.85, 0.95), e.g. 2.0 × 0.9 = 1.8. If neither price is positive it
     * finishes the callback. It also cancels the 9 second callback timeout.
     */
    public final void notifyCacheEcpm() {
        if (callbackTimeoutTask != null) {
            TaskScheduler.cancelTask(callbackTimeoutTask);
        }
        if (callback == null) return;

        AdCache iAdCacheManager = getCacheManager();
        List<AbstractAdLoader> cacheAdList = iAdCacheManager.getCachedLoaders(placementId);
        if (cacheAdList.size() >= 1) {
            AbstractAdLoader adDetails = cacheAdList.get(0);
            double ttt = adDetails.getEcpm();
            AdLog.d("algorithm", "[" + placementId + "] 有缓存，ToponCustom 缓存ecpm：" + ttt);
            if (toponCustomPrice > ttt) {
                ttt = toponCustomPrice;
            }
            AdLog.d("algorithm", "[" + placementId + "] 有缓存，ToponCustom 传价格：" + ttt);
            callback.onProgress(ttt);
        } else {
            if (toponCustomPrice > 0) {
                callback.onProgress(toponCustomPrice);
            } else if (metaBidEcpm > 0) {
                double factor = 0.85 + (0.1 * (new Random().nextDouble()));
                AdLog.d("algorithm", "[" + placementId + "] 没有缓存，没有meta bid，ToponCustom 传admob bidding 随机值:" + factor);
                callback.onProgress(metaBidEcpm * factor);
            } else {
                AdLog.d("algorithm", "[" + placementId + "] 没有缓存，没有meta bid，没有admob bidding 啥也没有传竞价失败");
                callback.onFinish();
            }
        }
    }

    /**
     * Maps a cached loader to the key groupAds used for its entry: the platform id, the stored
     * synthetic key for platform 4 under bit 2, and 1001 for bid type 1, which overrides both.
     */
    public final int getPlatformKey(AbstractAdLoader adLoader) {
        OptAdInfoInner adInfo = adLoader.adInfo;
        int key = adInfo.getPlatformId();

        if ((((flags >> 2) & 0x1) == 1) && key == 4 && adInfo.getAdExtraPlatformInfo() != null) {
            key = adInfo.getAdExtraPlatformInfo().platformKey;
        }

        // bid
        if (adInfo.getBidType() == 1) {
            key = 1001;
        }

        return key;
    }

    /**
     * Decides whether the cache holds enough stock to stop loading. More than 22 loaders always
     * counts as full. The bid rules can only return not full; after them bit 3 selects a fullness
     * test on the top candidate alone, and otherwise a chain of rules applies in turn. Sorting
     * cachedAds here also fixes the order finishLoad uses to pick the bid winner.
     */
    public final boolean isCacheFull() {
        List<AbstractAdLoader> loaders = getCacheManager().getCachedLoaders(placementId);
        AdLog.d("algorithm", "[" + placementId + "] isCacheFull count: " + loaders.size());

        if (loaders.size() > 22) {
            AdLog.d("algorithm", "[" + placementId + "] isCacheFull 防止意外，库存大于22个，满: " + placementId);
            return true;
        }

        // Stays -1 when there are no candidates, so every loader then passes the
        // at-or-above-top-price count below.
        double firstCandidateEcpm = -1;
        synchronized (cachedAds) {
            FloorPricing.INSTANCE.sortAds(cachedAds, isAdmobDynamicFloor());

            ArrayList<OptAdInfoInner> list = new ArrayList<>(cachedAds);
            boolean hasFirstCandidate = false;
            OptAdInfoInner bidAdInfo = null;
            double closestBidEcpm = -1d;
            int candidateIndex = 0;
            if (!list.isEmpty()) {
                firstCandidateEcpm = list.get(0).getWeightEcpm();
            }

            // Finds the first entry with any non-zero bid type; candidateIndex is its position, so
            // 0 means a bid entry is ranked first.
            for (OptAdInfoInner inner : list) {
                if (inner.getBidType() != 0) {
                    double bidEcpm = inner.getWeightBidEcpm();
                    bidAdInfo = inner;
                    closestBidEcpm = bidEcpm;
                    hasFirstCandidate = true;
                    break;
                }
                candidateIndex++;
            }

            double maxLoadedEcpm = -1;
            int loadedCount = 0;
            for (AbstractAdLoader loader : loaders) {
                if (loader.loaded) {
                    double loaderEcpm = loader.getEcpm();
                    maxLoadedEcpm = Math.max(loaderEcpm, maxLoadedEcpm);
                    loadedCount++;
                }
            }

            // Not full when the bid entry's price beats every loaded loader, when it ranks first
            // with fewer than two loaded loaders and is not a priority platform, or when nothing
            // is loaded at all.
            if (hasFirstCandidate && closestBidEcpm > -1) {
                if (closestBidEcpm > maxLoadedEcpm) {
                    return false;
                }

                if (candidateIndex == 0 && loadedCount < 2) {
                    if (!isPriorityPlatform(bidAdInfo)) {
                        AdLog.d("algorithm", "[" + placementId + "] isCacheFull Bid 缓存不满，有Bid，Bid是第一名，需要两个Bid");
                        return false;
                    }
                }

                if (loadedCount < 1) {
                    AdLog.d("algorithm", "[" + placementId + "] isCacheFull Bid 缓存不满，有Bid，Bid不是第一名，需要一个Bid");
                    return false;
                }
            }
        }

        // Bit 3: full exactly when the top candidate's ad id matches a cached loader.
        if (((flags >> 3) & 0x1) == 1) {
            synchronized (loaders) {
                if (loaders.size() >= 1) {
                    for (AbstractAdLoader loader : loaders) {
                        OptAdInfoInner loaderAdInfo = loader.adInfo;
                        if (cachedAds.size() > 0 && cachedAds.get(0).getAdId() != null && cachedAds.get(0).getAdId().equals(loaderAdInfo.getAdId())) {
                            AdLog.d("algorithm", "[" + placementId + "] isCacheFull 开启单一缓存模式，第一名在缓存中，缓存满:" + loaders.size() + ", 第一名是：" + cachedAds.get(0).getAdId());
                            return true;
                        }
                    }
                }
            }

            if (cachedAds.size() > 0 && cachedAds.get(0).getAdId() != null) {
                AdLog.d("algorithm", "[" + placementId + "] isCacheFull 开启单一缓存模式，第一名不在缓存中，缓存不满，第一名是：" + cachedAds.get(0).getAdId());
            } else {
                AdLog.d("algorithm", "[" + placementId + "] isCacheFull 开启单一缓存模式，第一名不在缓存中，缓存不满");
            }

            return false;
        } else {
            ArraySet<Integer> cacheEcpmList = new ArraySet<>();

            synchronized (loaders) {
                // With bit 1 clear and at least two loaders and two candidates, it is full when
                // the top two candidates are both cached, or when the top candidate is cached
                // twice.
                if (((flags >> 1) & 0x1) == 0 && loaders.size() >= 2 && cachedAds.size() >= 2) {
                    boolean cached1 = false;
                    boolean cached2 = false;

                    for (AbstractAdLoader loader : loaders) {
                        OptAdInfoInner loaderAdInfo = loader.adInfo;
                        if (cachedAds.get(0).getAdId() != null && cachedAds.get(0).getAdId().equals(loaderAdInfo.getAdId())) {
                            if (cached1) {
                                cached2 = true;
                            }
                            cached1 = true;
                        }

                        if (cachedAds.get(1).getAdId() != null && cachedAds.get(1).getAdId().equals(loaderAdInfo.getAdId())) {
                            cached2 = true;
                        }

                        if (cached1 && cached2) {
                            AdLog.d("algorithm", "[" + placementId + "] isCacheFull 非必要不请求，待请求列表前两名，或者两个第一名在缓存里");
                            return true;
                        }
                    }
                }

                int count = 0;
                for (AbstractAdLoader loader : loaders) {
                    if (loader.getEcpm() >= firstCandidateEcpm) {
                        count++;
                    }

                    // Full once two loaders price at or above the top candidate, unless failedAds
                    // still holds entries to retry.
                    if (count >= 2 && failedAds.isEmpty()) {
                        AdLog.d("algorithm", "[" + placementId + "] isCacheFull 检测库存，已满，同一平台有两个");
                        return true;
                    }
                    int platformKey = getPlatformKey(loader);

                    cacheEcpmList.add(platformKey);
                }

                if (!cachedAds.isEmpty()) {
                    boolean allNoPriority = true;
                    for (OptAdInfoInner adInfo : cachedAds) {
                        if (isPriorityPlatform(adInfo)) {
                            allNoPriority = false;
                            break;
                        }
                    }

                    // When no candidate is a priority platform, any single cached loader is
                    // enough.
                    if (allNoPriority && loaders.size() >= 1) {
                        return true;
                    }
                }
            }

            int platformCount = platformSet.size();
            // Compares only the number of distinct keys among cached loaders with the number of
            // keys in platformSet, and needs at least two platforms.
            if (cacheEcpmList.size() >= platformCount && platformCount >= 2) {
                AdLog.d("algorithm", "[" + placementId + "] isCacheFull 检测库存，已满，每个平台均有一个");
                return true;
            } else {
                AdLog.d("algorithm", "[" + placementId + "] isCacheFull 检测库存，库存不够");
                return false;
            }
        }
    }

    /**
     * True when two cached loaders have platform id 4, compared by raw id, so synthetic keys and
     * loaded flags do not matter here.
     */
    public final boolean hasDuplicateAdmob() {
        List<AbstractAdLoader> loaders = getCacheManager().getCachedLoaders(placementId);
        ArraySet<Integer> loadedPlatforms = new ArraySet<>();

        for (AbstractAdLoader loader : loaders) {
            OptAdInfoInner adInfo = loader.adInfo;
            int platformId = adInfo.getPlatformId();
            if (platformId == 4) {
                if (loadedPlatforms.contains(platformId)) {
                    return true;
                }
                loadedPlatforms.add(platformId);
            }
        }

        return false;
    }

    /**
     * 检测非Bid缓存中同一平台是否已有两个
     */
    public final boolean hasDuplicatePlatform() {
        // Only loaders whose loaded flag is false are counted. Keys come from getPlatformKey, so
        // platform-4 loaders with distinct synthetic keys do not collide.
        List<AbstractAdLoader> loaders = getCacheManager().getCachedLoaders(placementId);
        ArraySet<Integer> loadedPlatforms = new ArraySet<>();

        for (AbstractAdLoader loader : loaders) {
            if (!loader.loaded) {
                int platformId = getPlatformKey(loader);
                if (loadedPlatforms.contains(platformId)) {
                    return true;
                }
                loadedPlatforms.add(platformId);
            }
        }

        return false;
    }

    /**
     * Null is not a priority platform. Platforms 35 and 14 count only for ad types 2, 4 and 5, and
     * platform 20 only for ad type 4.
     */
    public final boolean isPriorityPlatform(OptAdInfoInner adInfo) {
        if (adInfo == null) {
            return false;
        }

        return adInfo.getPlatformId() == 10 || adInfo.getPlatformId() == 24 || adInfo.getPlatformId() == 12 || adInfo.getPlatformId() == 22 || adInfo.getPlatformId() == 7 || adInfo.getPlatformId() == 23 || adInfo.getPlatformId() == 17 ||
                adInfo.getPlatformId() == 26 ||
                (adInfo.getPlatformId() == 35 && (adInfo.getAdType() == 2 || adInfo.getAdType() == 4 || adInfo.getAdType() == 5)) ||
                (adInfo.getPlatformId() == 14 && (adInfo.getAdType() == 2 || adInfo.getAdType() == 4 || adInfo.getAdType() == 5)) ||
                (adInfo.getAdType() == 4 && adInfo.getPlatformId() == 20);
    }

    // 将超时失败的广告重新加入非Bid列表后局部加载
    public final void loadFromCache(final Context context, AdPlacementData.AdPlacementRule adPlacementRule) {
        // Failed entries are merged without duplicates and the list re-sorted, so loadSerially
        // walks them in price order; failedAds is then emptied.
        if (!failedAds.isEmpty()) {
            synchronized (nonBidAds) {
                for (OptAdInfoInner adInfo : failedAds) {
                    if (!nonBidAds.contains(adInfo)) {
                        nonBidAds.add(adInfo);
                    }
                }
                FloorPricing.INSTANCE.sortAds(nonBidAds, isAdmobDynamicFloor());
            }
            failedAds.clear();
        } else {
            synchronized (nonBidAds) {
                FloorPricing.INSTANCE.sortAds(nonBidAds, isAdmobDynamicFloor());
            }
        }
        if (!nonBidAds.isEmpty() || !bidAds.isEmpty()) {
            int count = 0;
            // Indexes are renumbered over cachedAds, not nonBidAds.
            for (OptAdInfoInner adInfo : cachedAds) {
                adInfo.setIndex(count++);
            }
            loadStartTime = System.currentTimeMillis();
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                TaskScheduler.execute(new PlacementReloadTask(this, context, adPlacementRule));
            } else {
                loadSerially(context, adPlacementRule);
            }
        } else {
            AdLog.d("algorithm", "[" + placementId + "] 局部加载，没有可用的广告list");
            // Nothing left to load, so the run ends and the failure or success task is posted
            // according to hasLoaded.
            finishWork(true, false);
        }
    }

    /**
     * Returns true when any reason applies, and evaluates all reasons even once one holds: no
     * non-bid or failed entries left, bit 0 of flags set, the 7 minute window passed, the shared
     * sort data changed, an empty cache, or new instance ids.
     */
    public final boolean shouldReload(AdPlacementData.AdPlacementRule adPlacementRule) {
        boolean needReload = (nonBidAds.isEmpty() && failedAds.isEmpty());
        if ((flags & 1) == 1) {
            needReload = true;
        }

        if (System.currentTimeMillis() - lastLoadTime > cacheExpireMillis) {
            needReload = true;
        }

        // The static flag is cleared by the first loader that reads it, so other placements
        // checking afterwards do not see that change.
        boolean controllerDataChanged = AdSortHelper.dataChanged;
        if (controllerDataChanged) {
            AdSortHelper.dataChanged = false;
        }
        if (controllerDataChanged) {
            needReload = true;
        }

        int count = getCacheManager().getCachedLoaders(placementId).size();
        if (count == 0) {
            needReload = true;
        }

        // A null rule value counts as "", and the new value is stored so the same ids do not
        // trigger again.
        if (instanceIds != null && !instanceIds.equals(adPlacementRule.getInstanceIds() == null ? "" : adPlacementRule.getInstanceIds())) {
            if (adPlacementRule.getInstanceIds() == null) {
                instanceIds = "";
            } else {
                instanceIds = adPlacementRule.getInstanceIds();
            }
            needReload = true;
        }

        return needReload;
    }

    /** A full load: the list is grouped and loaded concurrently off the main thread; none ends the run. */
    @Override
    public final void onLoadList(Context context, AdPlacementData.AdPlacementRule adPlacementRule, List<OptAdInfoInner> loadList) {
        // cachedAds is replaced before groupAds, which reads it.
        synchronized (cachedAds) {
            cachedAds.clear();
            cachedAds.addAll(loadList);
        }
        groupAds();
        if (loadList.isEmpty()) {
            AdLog.d("algorithm", "[" + placementId + "] 完整加载，没有可用的广告list");
            finishWork(true, false);
            return;
        }
        int index = 0;
        for (OptAdInfoInner adInfo : loadList) {
            adInfo.setIndex(index++);
        }
        loadStartTime = System.currentTimeMillis();
        // loadConcurrently blocks on latches, so from the main thread it is moved to
        // TaskScheduler.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            TaskScheduler.execute(new PlacementRefreshTask(this, context, adPlacementRule));
        } else {
            loadConcurrently(context, adPlacementRule);
        }
    }

    public final void loadListFromNetwork(final Context context, final AdPlacementData.AdPlacementRule adPlacementRule) {
        AdLog.d("algorithm", "[" + placementId + "] 完整加载，开始获取加载列表");
        // The list arrives later through the CallbackDispatcher, whose path this class receives
        // through onLoadList.
        FloorLoader.fetchLoadList(context, adPlacementRule, new CallbackDispatcher(this, context, 26, adPlacementRule));
    }

    /**
     * Each call restarts a 9 second TimeoutTask (code 3); notifyCacheEcpm cancels it.
     */
    public final void setCallback(AdCallback adCallback) {
        this.callback = adCallback;
        if (this.callbackTimeoutTask != null) {
            TaskScheduler.cancelTask(callbackTimeoutTask);
        }
        callbackTimeoutTask = TaskScheduler.schedule(new TimeoutTask(this, 3), 9L, TimeUnit.SECONDS);
    }

    /**
     * Schedules a 10 second TimeoutTask (code 0) on every call, then under the lock clears working
     * and cancels the auto-load timer if it was working.
     */
    public final void stopWork() {
        initTask = TaskScheduler.schedule(new TimeoutTask(this, 0), 10L, TimeUnit.SECONDS);
        synchronized (lock) {
            if (working) {
                AdLog.d("algorithm", "[" + placementId + "] stopWork");
                if (workTimeoutTask != null) {
                    TaskScheduler.cancelTask(workTimeoutTask);
                }
                workTimeoutTask = null;
                working = false;
            }
        }
    }

    /**
     * Schedules a run even when already working; the task is only submitted while the lock is
     * held.
     */
    public final void startWork(boolean autoLoad) {
        synchronized (lock) {
            if (!working) {
                working = true;
            }
            if (autoLoad) {
                AdLog.d("algorithm", "[" + placementId + "] 内部startWork");
            } else {
                AdLog.d("algorithm", "[" + placementId + "] 外部startWork");
            }
            scheduleWork(autoLoad);
        }
    }

    /**
     * Returns true when fewer than two loaded loaders reach ecpm, or when ecpm exceeds
     * firstPriceEcpm. With loaded 5.0 and 4.0, ecpm 3.0 and first price 6.0, it returns false;
     * with ecpm 7.0, it returns true.
     */
    public final boolean hasEnoughHighEcpm(double ecpm, double firstPriceEcpm) {
        List<AbstractAdLoader> loaders = getCacheManager().getCachedLoaders(placementId);
        synchronized (loaders) {
            int count = 0;
            for (AbstractAdLoader loader : loaders) {
                if (loader.loaded && loader.getEcpm() >= ecpm) {
                    count++;
                }
            }

            if (count < 2 || ecpm > firstPriceEcpm) {
                return true;
            } else {
                return false;
            }
        }
    }

    public final void scheduleWork(boolean autoLoad) {
        Context context = AppContextHolder.getInstance().getContext();
        // The context comes from the global holder, so the caller does not need to supply one.
        TaskScheduler.execute(new CacheTask(this, context, autoLoad, 2));
    }

    /**
     * Clears only the load listener; the cache listener and scheduled tasks stay in place.
     */
    public final void destroy() {
        loadListener = null;
    }


    /**
     * Ends a load phase. needAutoLoad is worked out before finishWork runs and needs a success,
     * auto-load on, a cache that is not full and no duplicate key. Afterwards every bid candidate
     * after the first receives a loss with the first as winner.
     */
    public final void finishLoad(Context context) {
        // isCacheFull sorts cachedAds, so the loop below sees candidates in price order.
        boolean needAutoLoad = hasLoaded && autoLoadEnabled && !isCacheFull() && !hasDuplicatePlatform();
        if (needAutoLoad) {
            loadComplete.set(true);
            canceling.set(false);
        }

        // Exceptions from loss listeners are swallowed so that finishing always proceeds.
        try {
            synchronized (cachedAds) {
                if (!cachedAds.isEmpty()) {
                    OptAdInfoInner adInfo = null;
                    int count = 0;
                    for (OptAdInfoInner it : cachedAds) {
                        if (it == null) continue;
                        if (count == 0) {
                            adInfo = it;
                        }
                        if (count > 0) {
                            BidResult bidResult = it.getBidInfo();
                            if (bidResult != null) {
                                BidCallback listener = bidResult.listener;
                                if (listener != null) {
                                    listener.onBidLoss(it, adInfo, LossReason.LOST_TO_HIGHER_BIDDER);
                                }
                            }
                        }
                        count++;
                    }
                }
            }
        } catch (Exception e) {
        }

        // Load time is reported and the result posted only while working; after stopWork the run
        // ends silently.
        if (working) {
            long costTime = System.currentTimeMillis() - loadStartTime;
            AdEventReporter.reportLoadFinish(costTime, hasLoaded, stats);
            finishWork(true, false);
        } else {
            finishWork(false, false);
        }

        // 检查是否需要继续自动加载流程
        if (needAutoLoad) {
            scheduleWork(true);
        }
    }

    /**
     * Resets state at the end of a run and posts TimeoutTask 4 on success (or when forced),
     * otherwise 5. While working, it either arms the 30 second auto-load timer (code 6) when
     * retries are used up, or spends one retry on an immediate run. Any Throwable is swallowed.
     */
    public final void finishWork(boolean notifyResult, boolean forceFinishSuccess) {
        try {
            AdLog.d("algorithm", "[" + placementId + "] 算法流程结束，结束");
            AdLog.d("algorithm", "[" + placementId + "] =========================");
            boolean result = hasLoaded || forceFinishSuccess;
            canceling.set(false);
            loadComplete.set(true);

            if (endTimeoutTask != null) {
                TaskScheduler.cancelTask(endTimeoutTask);
            }
            if (notifyResult) {
                if (result) {
                    AdCallbackAdapter.getInstance().runOnMainThread(new TimeoutTask(this, 4));
                } else {
                    AdCallbackAdapter.getInstance().runOnMainThread(new TimeoutTask(this, 5));
                }
            }

            if (working) {
                if (workTimeoutTask != null) {
                    TaskScheduler.cancelTask(workTimeoutTask);
                }

                if (autoLoadEnabled && retryCount == 0) {
                    workTimeoutTask = TaskScheduler.schedule(new TimeoutTask(this, 6), 30L, TimeUnit.SECONDS);
                } else if (retryCount > 0) {
                    retryCount--;
                    if (retryCount < 0) {
                        retryCount = 0;
                    }
                    scheduleWork(false);
                }
            }
        } catch (Throwable t) {
        }
    }

    public boolean isLoadComplete() {
        return loadComplete.get();
    }

    /**
     * Records one loader's result. A success is added to the cache and notifies the listener on
     * the main thread: the first success of the instance sends the load notification, and the
     * extended listener hears every success. A failure notifies the extended listener and, for
     * platforms in the test-mode list, shows a Toast with the error. The cache is refreshed either
     * way.
     */
    public final void handleResult(Context context, final OptAdInfoInner optAdInfoInner, AbstractAdLoader adLoader, boolean success, int err, int subErr, String errorMsg) {
        if (success) {
            // Non-bid prices other than platform 4 are fixed to the weight eCPM before the loader
            // is cached, so cache ordering uses that value.
            if (optAdInfoInner.getBidType() == 0 && optAdInfoInner.getPlatformId() != 4) {
                adLoader.setCacheEcpm(optAdInfoInner.getWeightEcpm());
            }

            getCacheManager().addLoader(placementId, adLoader);
            AdLog.d("algorithm", "[" + placementId + "] 加载广告成功：" + optAdInfoInner.getInstanceId());

            if (!hasLoaded) {
                OptAdInfo optAdInfo = adLoader.actualAd.adInfo;
                AdCallbackAdapter.getInstance().runOnMainThread(new AdLoadNotifyTask(this, optAdInfo, 0));
            }

            if (loadListener instanceof OptAdLoadExListener) {
                OptAdInfo optAdInfo = adLoader.actualAd.adInfo;
                AdCallbackAdapter.getInstance().runOnMainThread(new AdLoadNotifyTask(this, optAdInfo, 1));
            }

            hasLoaded = true;
            if (firstLoadedInner == null) {
                firstLoadedInner = optAdInfoInner;
                System.currentTimeMillis();
            }
        } else {
            if (loadListener instanceof OptAdLoadExListener) {
                OptAdInfo optAdInfo = new OptAdInfo();
                optAdInfo.setValueFromInner(optAdInfoInner);
                AdCallbackAdapter.getInstance().runOnMainThread(new AdLoadFailTask(this, optAdInfo, err, subErr, errorMsg, 1));
            }
            GlobalConfig globalConfig = AdConfigManager.getInstance().getGlobalConfig();
            if (globalConfig != null && globalConfig.getTestModeAdnId() != null && globalConfig.getTestModeAdnId().contains(optAdInfoInner.getPlatformId())) {
                Toast.makeText(context, "type:" + optAdInfoInner.getAdType() + " platform:" + optAdInfoInner.getPlatformId() + " error:" + errorMsg, Toast.LENGTH_LONG).show();
            }
            AdLog.d("algorithm", "[" + placementId + "] 加载广告失败：" + optAdInfoInner.getInstanceId());
        }
        getCacheManager().refresh();
    }

    /**
     * Bit 5 of flags; e.g. flags 0x20 turns it on.
     */
    public final boolean isAdmobDynamicFloor() {
        return ((flags >> 5) & 0x1) == 1;
    }

    /**
     * Reads the field once, so the null check and countDown act on the same latch even if a phase
     * swaps mainLatch concurrently.
     */
    public final void releaseLatch() {
        CountDownLatch latch = mainLatch;
        if (latch != null) {
            latch.countDown();
        }
    }

    public final boolean isWorking() {
        return working;
    }

    /**
     * Stored in the map shared by every loader this instance starts.
     */
    public void setParam(Object obj, String key) {
        extraParams.put(key, obj);
    }

    public final boolean isAutoLoad() {
        return autoLoadEnabled;
    }

    /**
     * Load callback entry point. The parameters feed handleResult in order: isOpened is the
     * success flag, state the error code and error the sub-code. A success releases the branch's
     * latch count. A failure removes the entry and starts the next head of the same list, passing
     * isBidding and removeFirst on unchanged, until the list is empty. Any Throwable releases the
     * count so the waiting phase cannot hang.
     */
    public static void onAdLoadResult(AdWaterfallLoader adLoader, Context context, OptAdInfoInner adInfo, AbstractAdLoader listener,
                                      List<OptAdInfoInner> list, boolean isOpened, boolean isBidding, int state, int error, String message, boolean removeFirst) {
        try {
            adLoader.handleResult(context, adInfo, listener, isOpened, state, error, message);
            if (isOpened) {
                adLoader.releaseLatch();
            } else if (adLoader.cachedAds.contains(adInfo) || list.contains(adInfo)) {
                synchronized (adLoader.nonBidAds) {
                    adLoader.nonBidAds.remove(adInfo);
                }
                synchronized (adLoader.cachedAds) {
                    adLoader.cachedAds.remove(adInfo);
                }
                // Under the dynamic floor, platform-4 entries stay in their list so later phases
                // can request them again with a different floor.
                if (adLoader.isAdmobDynamicFloor()) {
                    if (adInfo.getPlatformId() != 4) {
                        list.remove(adInfo);
                    }
                } else {
                    list.remove(adInfo);
                }
                if (state == -2009) {
                    if (!adLoader.failedAds.contains(adInfo)) {
                        adLoader.failedAds.add(adInfo);
                    }
                }
                // A platform-4 request under the dynamic floor makes one attempt per call;
                // otherwise the branch ends only when its list runs out.
                if (list.isEmpty() || (adInfo.getPlatformId() == 4 && adLoader.isAdmobDynamicFloor())) {
                    adLoader.releaseLatch();
                } else {
                    adLoader.loadAd(context, list, -1.0, isBidding, removeFirst);
                }
            }
        } catch (Throwable t) {
            adLoader.releaseLatch();
        }
    }

    /**
     * Supplies the cache that every method here reads from and adds to; it is also called from the
     * constructor.
     */
    public abstract AdCache getCacheManager();
}
