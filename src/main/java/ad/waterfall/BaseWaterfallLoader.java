/*
 * Drives the waterfall load for one ad placement: onLoadList stores the candidate ads, classifyAds
 * splits them into bid ads, per-group waterfall ads and an optional reserved fallback ad, and
 * loadGlobal runs the bid branch, the fallback and the groups while blocking on CountDownLatches.
 * Each request goes through loadInstances, which builds a loader for the host's ad type;
 * handleLoadResult takes each outcome and either counts down a latch or tries the next ad in the
 * same list. Once the latches open, finishLoad sends bid-loss notices and finishFlow tells the
 * listener and decides whether another round is scheduled. startWork must run first, because
 * loadInstances only releases its latch while workStarted is false.
 */
package ad.waterfall;

import android.content.Context;
import android.widget.Toast;

import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.ad.data.GlobalConfig;
import com.jalvator.ads.ad.data.GroupData;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import android.os.Looper;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadExListener;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import com.jalvator.ads.optBean.net.AdPlacementData;

import lorveno.TaskScheduler;
import ads.core.AdConfigManager;
import ads.creator.AbstractAdLoader;
import ads.creator.AppOpenLoader;
import ads.creator.BannerLoader;
import ads.creator.InterstitialAdFactory;
import ads.creator.NativeAdFactory;
import ads.creator.NativeBannerAdFactory;
import ads.creator.RewardedAdFactory;
import ads.creator.RewardedInterstitialAdFactory;
import ads.creator.VideoAdFactory;
import ad.bid.BidResult;
import ad.bid.LossReason;
import ad.floor.FloorBidder;
import ad.floor.FloorPricing;
import ad.mintegral.ActionRunnable;
import appcontext.AppContextHolder;
import cache.AdCache;
import strategy.AdLoadHost;
import report.AdEventReporter;
import adinfo.AdExtraInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseWaterfallLoader implements LoadListReceiver {

    public static final int STRATEGY_WATERFALL = ControllerData.STRATEGY_MODE_WATERFALL;

    //广告位
    public final String adPlacement;
    /**
     * Passed to every ad loader created in loadInstances; this class never assigns it.
     */
    public String sessionId;

    //网络请求开始时间
    public long requestStartTime = 0;

    //计时逻辑
    public RunnableScheduledFuture timeoutFuture;
    /**
     * Delayed start of the reserved fallback request; loadGlobal cancels any earlier one before it
     * schedules a new one, and stopWork cancels it.
     */
    public RunnableScheduledFuture fallbackFuture;
    /**
     * Gate for all loading: loadInstances starts a request only while this is true, and finishLoad
     * and finishFlow report or reschedule only while it is true; volatile so that stopWork's
     * change is seen on worker threads.
     */
    public volatile boolean workStarted = false;
    //当前是否在广告请求过程中
    public final AtomicBoolean loading = new AtomicBoolean(false);
    //当前是否广告请求结束
    public final AtomicBoolean loadComplete = new AtomicBoolean(false);

    /**
     * Client callback that may be null; every notification here checks for null or uses
     * instanceof, so destroy can clear it at any time.
     */
    public OptAdLoadListener loadListener;
    public final UUID uuid = UUID.randomUUID();
    /**
     * Extra rounds still owed: finishFlow decrements it, clamps it at zero and queues another load
     * while it is above zero.
     */
    public int retryCount = 0;
    //瀑布流是否加载过广告
    public volatile boolean firstLoaded = false;

    //首次返回的广告
    public volatile OptAdInfoInner firstLoadedAd = null;
    /**
     * finishLoad subtracts this from the current time to report the waterfall's duration; this
     * class never sets it.
     */
    public long waterfallStartTime = 0;
    public int minCacheCount = 1;
    /**
     * When true, finishLoad restarts loading if the cache is still short, and finishFlow schedules
     * a follow-up task 30 s later once no retries are left.
     */
    public boolean repeating;
    //是否暂存最后一个广告作为兜底请求
    public boolean reserveLast = false;
    /**
     * Zero or negative means the reserved ad is requested immediately instead of after this many
     * seconds.
     */
    public int fallbackDelaySeconds = 0;

    /**
     * Count 1, recreated by loadGlobal and loadLocalSerial, which await it before calling
     * finishLoad.
     */
    public CountDownLatch waterfallLatch;
    /**
     * Recreated for each group with the group's size; each ad counts it down once when it
     * succeeds, runs out of candidates or is skipped.
     */
    public CountDownLatch groupLatch;

    /**
     * Lists of OptAdInfoInner built by classifyAds; loadGlobal walks it while holding its monitor.
     */
    public final ArrayList groups = new ArrayList();
    public OptAdInfoInner pendingAd; // 暂存的广告（取自 groups 中最后一组的最后一个广告）
    public final ArrayList localAds = new ArrayList(); // 本地存储广告
    /**
     * Ads with bid type 1 that are still in localAds; loadGlobal hands them to FloorBidder.
     */
    public final ArrayList bidAds = new ArrayList();
    /**
     * Every non-bid ad placed into groups, in rule order, including the one later taken out as
     * pendingAd.
     */
    public final ArrayList waterfallAds = new ArrayList();
    /**
     * Ads that failed with error -2009; loadLocalAds merges them back into localAds before the
     * next bid.
     */
    public final ArrayList noFillAds = new ArrayList();
    /**
     * Keyed by the type string given to putExtra and passed to initPlatform of every created
     * loader.
     */
    public final HashMap extras = new HashMap();
    public AdExtraInfo reporter;

    /**
     * getCacheManager is called here, before subclass field initializers have run, so an override
     * must not depend on them; the cast means every concrete loader must be an AdLoadHost.
     */
    public BaseWaterfallLoader(String adPlacement) {
        this.adPlacement = adPlacement;
        getCacheManager().listeners.put(adPlacement, new CacheReuseListener((AdLoadHost)this, adPlacement));
    }

    //单个实例加载结束的处理：成功则释放计数，失败则移除并尝试列表中的下一个
    public static void handleLoadResult(BaseWaterfallLoader loader, Context context, OptAdInfoInner ad,
                                        AbstractAdLoader adLoader, List adInfoList, boolean result,
                                        boolean checkCacheFull, int errorCode, int errorType, String errorMsg,
                                        boolean fromGroup, boolean isFallback) {
        try {
            // The cache and the listener are updated before the latch is released, so a thread
            // blocked in loadGlobal sees the new ad when it checks isCacheFull.
            loader.onInstanceLoaded(context, ad, adLoader, result, errorCode, errorType, errorMsg);
            if (result) {
                loader.releaseLatch(fromGroup, isFallback);
            } else if (loader.localAds.contains(ad) || adInfoList.contains(ad)) {
                synchronized (loader.localAds) {
                    loader.localAds.remove(ad);
                }
                adInfoList.remove(ad);
                //错误码 -2009 的实例留到下次局部加载时再加入
                if (errorCode == -2009 && !loader.noFillAds.contains(ad)) {
                    loader.noFillAds.add(ad);
                }
                if (adInfoList.isEmpty()) {
                    loader.releaseLatch(fromGroup, isFallback);
                } else {
                    loader.loadInstances(context, adInfoList, checkCacheFull, fromGroup, isFallback);
                }
            }
        } catch (Exception e) {
            // Any exception still releases the latch, so the waiting thread in loadGlobal or
            // loadLocalSerial is not left blocked.
            loader.releaseLatch(fromGroup, isFallback);
        }
    }

    /**
     * Cancels pending timeout and fallback tasks and clears workStarted, after which loadInstances
     * only releases latches; it does nothing if work was never started.
     */
    public final void stopWork() {
        synchronized (this) {
            if (workStarted) {
                AdLog.d("algorithm", "[" + this.adPlacement + "] stopWork");
                if (this.timeoutFuture != null) {
                    TaskScheduler.cancelTask(this.timeoutFuture);
                }

                if (this.fallbackFuture != null) {
                    TaskScheduler.cancelTask(this.fallbackFuture);
                }

                this.timeoutFuture = null;
                workStarted = false;
            }

        }
    }

    /**
     * repeat only picks the log text (internal or external start) and is passed on to
     * scheduleLoad.
     */
    public final void startWork(boolean repeat) {
        synchronized (this) {
            if (!workStarted) {
                workStarted = true;
            }

            if (repeat) {
                AdLog.d("algorithm", "[" + this.adPlacement + "] 内部startWork");
            } else {
                AdLog.d("algorithm", "[" + this.adPlacement + "] 外部startWork");
            }

            this.scheduleLoad(repeat);
        }
    }

    public final void scheduleLoad(boolean shouldRetry) {
        final Context activity = AppContextHolder.get().getContext();
        TaskScheduler.execute(new CacheTask(this, activity, shouldRetry, 0));
    }

    public final void loadLocalAds(Context context, AdPlacementData.AdPlacementRule adPlacementRule) {
        //bid之前，把之前暂存的广告加回 localAds 并重新排序
        if(!noFillAds.isEmpty()){
            synchronized(localAds) {
                Iterator iterator = noFillAds.iterator();
                while (iterator.hasNext()) {
                   OptAdInfoInner ad = (OptAdInfoInner) iterator.next();
                   if (!localAds.contains(ad)) {
                       localAds.add(ad);
                   }
                }
                // Re-sorted after the merge so that the returned ads are ordered together with the
                // rest.
                FloorPricing.INSTANCE.sortAds(BaseWaterfallLoader.this.localAds, false);
            }
            //加了之后清空
            noFillAds.clear();
        }

        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(new StringBuilder("["), adPlacement,
                "] 局部加载，开始bid", "algorithm");
        // The bid runs on localAds itself; its handler is tagged 0, while loadGlobal's bid branch
        // uses 1.
        FloorBidder.bid(context, adPlacementRule, localAds, new BidResultHandler(this, context, 0));
    }

    //缓存数量是否已达到 minCacheCount
    public final boolean isCacheFull() {
        // Example: with minCacheCount 1, a single cached ad gives 1 >= 1, so the cache counts as
        // full.
        return getCacheManager().getAds(adPlacement).size() >= minCacheCount;
    }

    public final void onInstanceLoaded(Context activity, OptAdInfoInner ad, AbstractAdLoader adLoader, boolean result,
                                  int errorCode, int errorType, String errorMsg) {
        if (result) {
            // The loader's cache ecpm is taken from the ad's weighted ecpm before it enters the
            // cache.
            adLoader.setCacheEcpm(ad.getWeightEcpm());
            getCacheManager().put(adPlacement, adLoader);
            AdLog.d("algorithm", "[" + adPlacement + "] 加载广告成功："+ ad.getInstanceId());
            //回调客户首次填充成功
            if(!firstLoaded && loadListener != null){
                loadListener.onAdLoadFirst(adLoader.actualAd.adInfo);
            }

            if (loadListener instanceof OptAdLoadExListener) {
                OptAdInfo info = adLoader.actualAd.adInfo;
                ((OptAdLoadExListener) loadListener).onInstanceLoadEnd(OptStatus.STATUS_SUCCESS, info,null);
            }

            firstLoaded = true;
            if (firstLoadedAd == null) {
                firstLoadedAd = ad;
                System.currentTimeMillis();
            }
        } else {
            // On failure the info sent to the listener is built from the inner ad data.
            if (loadListener instanceof OptAdLoadExListener) {
                OptAdInfo info = new OptAdInfo();
                info.setValueFromInner(ad);
                ((OptAdLoadExListener) loadListener).onInstanceLoadEnd(OptStatus.STATUS_FAILED, info, new OptAdError(errorCode, errorType, errorMsg));
            }
            //测试模式下弹出 toast
            GlobalConfig config = AdConfigManager.getInstance().getGlobalConfig();
            // A long toast with the type, platform and error text appears only when the global
            // config lists test-mode platforms and this ad's platform is among them.
            if(config != null && config.getTestModeAdnId() !=null) {
                if (config.getTestModeAdnId().contains(ad.getPlatformId()) ) {
                    String msg = "type:" + ad.getAdType() + " " + "platform:" + ad.getPlatformId() + " " + "error"+":" + errorMsg;
                    Toast.makeText(activity,msg,Toast.LENGTH_LONG).show();
                }
            }
            AdLog.d("algorithm", "[" + adPlacement + "] 加载广告失败："+ ad.getInstanceId());
        }
        // Listeners of the cache are notified after both success and failure.
        getCacheManager().notifyChanged();
    }

    public final void finishFlow(boolean notifyListener, boolean loadSuccess) {
        AdLog.d("algorithm", "[" + adPlacement + "] 算法流程结束，结束");
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(new StringBuilder("["), adPlacement,
                "] =========================", "algorithm");
        // The result counts as success if any ad has loaded (firstLoaded) or the caller passed
        // true; every caller in this class passes false, so it rests on firstLoaded.
        if (!firstLoaded && !loadSuccess) {
            loadSuccess = false;
        } else {
            loadSuccess = true;
        }

        this.loading.set(false);
        this.loadComplete.set(true);
        if (notifyListener) {
            // On success the listener gets the first cached ad's info, which need not be the ad
            // just loaded, and an empty cache still turns into a no-ad failure.
            if (loadSuccess) {
                List followCaches = this.getCacheManager().getAds(this.adPlacement);
                if (followCaches.size() != 0) {
                    if (this.loadListener != null) {
                        this.loadListener.onAdLoadEnd(OptStatus.STATUS_SUCCESS, ((AbstractAdLoader)followCaches.get(0)).actualAd.adInfo, null);
                    }
                } else {
                    if (this.loadListener != null) {
                        OptAdErrorEnum err = OptAdErrorEnum.ERROR_LOAD_WF_NO_AD;
                        this.loadListener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, new OptAdError(err.getCode(), 0, err.getMsg()));
                    }
                }
            } else if (this.loadListener != null) {
                OptAdErrorEnum err = OptAdErrorEnum.ERROR_LOAD_WF_NO_AD;
                this.loadListener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, new OptAdError(err.getCode(), 0, err.getMsg()));
            }
        }

        // Rescheduling happens only while work is started. Example: repeating with retryCount 0
        // schedules a follow-up task after 30 s, while retryCount 2 becomes 1 and a new load is
        // queued.
        if (this.workStarted) {
            if (this.timeoutFuture != null) {
                TaskScheduler.cancelTask(this.timeoutFuture);
            }

            if (this.repeating && this.retryCount == 0) {
                this.timeoutFuture = TaskScheduler.schedule(new ActionRunnable(this, 3), 30L, TimeUnit.SECONDS);
            } else if (this.retryCount > 0) {
                --this.retryCount;
                if (this.retryCount < 0) {
                    this.retryCount = 0;
                }

                this.scheduleLoad(false);
            }
        }

    }

    /**
     * Fallback requests never count down, since no latch counts them; group requests use
     * groupLatch and all others waterfallLatch, which must already exist or countDown throws
     * NullPointerException.
     */
    public final void releaseLatch(boolean groupRequest, boolean isFallback) {
        if (isFallback) {
            return;
        }
        if (groupRequest) {
            this.groupLatch.countDown();
        } else {
            this.waterfallLatch.countDown();
        }
    }

    public final void finishLoad(Context context){
        //没装满时重新启动加载
        if(firstLoaded && repeating && !isCacheFull()){
            this.loading.set(false);
            this.loadComplete.set(true);
            this.scheduleLoad(true);
        }
        //比价失败
        if(!localAds.isEmpty() ){
            OptAdInfoInner winner = null;
            int position = 0;
            for(Object adObj: localAds){
                if (adObj == null) continue;
                OptAdInfoInner ad = (OptAdInfoInner) adObj;
                if(position == 0 ){
                    winner = ad;
                }
                if(position >0){
                    //第二位置开始都是输家
                    BidResult bidinfo = ad.getBidInfo();
                    if(bidinfo != null && bidinfo.listener != null){
                        bidinfo.listener.onBidLoss(ad,winner, LossReason.LOST_TO_HIGHER_BIDDER);
                    }
                }
                position++;
            }
        }

        // The duration and outcome are reported and the listener is told only while work is
        // started; after stopWork the flow ends without callbacks.
        if (workStarted) {
            AdEventReporter.report(System.currentTimeMillis() - waterfallStartTime, firstLoaded, reporter);
            finishFlow(true,false);
        } else {
            finishFlow(false,false);
        }
    }

    public final void classifyAds(AdPlacementData.AdPlacementRule adPlacementRule) {
        bidAds.clear();
        waterfallAds.clear();
        pendingAd = null;
        // Only ads still in localAds are kept: bid-type ads go to bidAds, and the rest stay
        // grouped in rule order. groups is not cleared here, so callers clear it first, as
        // onLoadList does.
        if (adPlacementRule.getGroups() != null && !adPlacementRule.getGroups().isEmpty()) {
            for (GroupData group : adPlacementRule.getGroups()) {
                if (group.getAdList() == null || group.getAdList().isEmpty()) {
                    continue;
                }
                ArrayList<OptAdInfoInner> validAds = new ArrayList<>();
                for (OptAdInfoInner adInfoInner: group.getAdList()) {
                    if (localAds.contains(adInfoInner)) {
                        if (adInfoInner.getBidType() == 1) {
                            bidAds.add(adInfoInner);
                        } else {
                            waterfallAds.add(adInfoInner);
                            validAds.add(adInfoInner);
                        }
                    }
                }
                //空组丢掉
                if (!validAds.isEmpty()) {
                    groups.add(validAds);
                }
            }
        }

        //暂存最后一组的最后一个广告，作为兜底请求
        if (reserveLast && !groups.isEmpty()) {
            // Example: groups [[A, B], [C]] gives pendingAd C and groups [[A, B]], because the
            // emptied last group is dropped.
            List lastGroup = (List) groups.get(groups.size() - 1);
            if (lastGroup != null && !lastGroup.isEmpty()) {
                pendingAd = (OptAdInfoInner) lastGroup.get(lastGroup.size() - 1);
                lastGroup.remove(pendingAd);
            }
            //空组丢掉
            if (lastGroup.isEmpty()) {
                groups.remove(lastGroup);
            }
        }
    }

    /**
     * Blocks the calling thread on latches until the groups and the bid branch finish, so it must
     * not run on the main thread.
     */
    public final void loadGlobal(Context context, AdPlacementData.AdPlacementRule adPlacementRule) {
        requestStartTime = System.currentTimeMillis();
        // The single count stands for the bid branch; with no bid ads, or with work stopped, it is
        // released at once below.
        waterfallLatch = new CountDownLatch(1);
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(new StringBuilder("["), adPlacement,
                "] 开始全局请求，先发起bid分支", "algorithm");

        //先执行bid流程
        boolean hasBid = !this.bidAds.isEmpty();
        if (hasBid && workStarted) {
            //有bid的情况下才竞价
            com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(new StringBuilder("["), adPlacement,
                    "] bid分支，开始bid", "algorithm");
            FloorBidder.bid(context, adPlacementRule, bidAds, new BidResultHandler(this, context, 1));
        } else {
            com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(new StringBuilder("["), adPlacement,
                    "] bid分支，无bid类型广告", "algorithm");
            releaseLatch(false, false);
        }

        // The reserved ad loads as a fallback (isFallback true), so it never counts down a latch
        // and nothing waits for it.
        if (pendingAd != null) {
            ArrayList<OptAdInfoInner> singleAds = new ArrayList<>();
            singleAds.add(pendingAd);

            // 如果计时器已经启动，先取消它
            if (fallbackFuture != null) {
                TaskScheduler.cancelTask(fallbackFuture);
            }
            if(fallbackDelaySeconds > 0){
                //过点时间启动兜底
                fallbackFuture = TaskScheduler.schedule(
                        new com.google.android.exoplayer2.source.AdLoadRunnable(this, context, 9, singleAds),
                        fallbackDelaySeconds, TimeUnit.SECONDS);
            }else{
                //不延迟，直接启动兜底请求
                com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(new StringBuilder("["), adPlacement,
                        "] 立即开始兜底请求", "algorithm");
                loadInstances(context, singleAds, true, false, true);
            }
        }

        int i = 0;

        synchronized (this.groups) {
            Iterator groupIterator = this.groups.iterator();

            while (groupIterator.hasNext()) {
                final List group = (List) groupIterator.next();
                AdLog.d("algorithm", "[" + adPlacement + "] 第" + i + "组开始请求");
                // Every ad in the group is requested in parallel, each in its own one-element
                // list, so a failure releases the group latch instead of moving on to a sibling
                // ad.
                this.groupLatch = new CountDownLatch(group.size());
                Iterator adIterator = group.iterator();

                while (adIterator.hasNext()) {
                    final OptAdInfoInner ad = (OptAdInfoInner) adIterator.next();
                    ArrayList<OptAdInfoInner> singleAds = new ArrayList<>();
                    singleAds.add(ad);
                    loadInstances(context, singleAds, true, true, false);
                }

                // Each group is fully awaited before the next; an interruption is only printed,
                // and the loop goes on.
                try {
                    this.groupLatch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                AdLog.d("algorithm", "[" + adPlacement + "] 第" + i + "组全部请求结束");
                ++i;
                // Example: with minCacheCount 1, the first group that caches an ad ends the loop,
                // and later groups are never requested.
                if (isCacheFull()) {
                    AdLog.d("algorithm", "[" + adPlacement + "] 缓存满，跳出组循环");
                    break;
                }
            }
        }

        try {
            // Then the bid branch is awaited before finishing.
            this.waterfallLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        finishLoad(context);
    }

    public final void loadLocalSerial(Context context) {

        String tag = this.adPlacement;
        AdLog.d("algorithm", "[" + tag + "] 开始局部串行");
        this.waterfallLatch = new CountDownLatch(1);
        // The whole localAds list shares one latch count: each failure removes the head and tries
        // the next, so ads load one at a time until one succeeds or the list runs out.
        // checkCacheFull is false, so a full cache does not stop the chain.
        this.loadInstances(context, localAds, false, false, false);

        try {
            this.waterfallLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        AdLog.d("algorithm", "[" + tag + "] 局部串行结束");
        finishLoad(context);
    }

    public final void loadInstances(final Context context, final List adInfoList, final boolean checkCacheFull,
                               final boolean fromGroup, final boolean isFallback) {
        // Only the head of the list is loaded, and handleLoadResult moves on by removing it; a
        // null or empty list, or stopped work, releases the latch instead.
        if (adInfoList != null && !adInfoList.isEmpty() && this.workStarted) {
            final OptAdInfoInner adInfo = (OptAdInfoInner)adInfoList.get(0);
            //已经填充完成，不再加载下一个对象了。
            if (checkCacheFull && this.isCacheFull()) {
                this.releaseLatch(fromGroup, isFallback);
                return;
            }
            // 如果bidInfo存在但payload为"not init"，跳过此广告
            if (adInfo.getBidInfo() != null && adInfo.getBidInfo().payload != null
                    && adInfo.getBidInfo().payload.equals("not init")) {
                this.releaseLatch(fromGroup, isFallback);
                return;
            }
            //平台20：以缓存中第二个（没有则第一个）广告的ecpm作为底价
            if(adInfo.getPlatformId() == 20){
                List<AbstractAdLoader> existed = getCacheManager().getAds(this.adPlacement);
                // Example: cached ecpms [5.0, 3.0] give a floor of 3.0, [5.0] gives 5.0, and an
                // empty cache gives 0.0.
                if(existed.size() > 1){
                    adInfo.setCpmValueForFloor(existed.get(1).getEcpm());
                }else if(existed.size() > 0){
                    adInfo.setCpmValueForFloor(existed.get(0).getEcpm());
                }else{
                    adInfo.setCpmValueForFloor(0.0);
                }
            }
            AdLog.d("algorithm", "[" + this.adPlacement + "] 准备开始加载广告：" + adInfo.getInstanceId());
            final long startTime = System.currentTimeMillis();
            AppContextHolder.get();
            AdLoadHost host = (AdLoadHost) this;
            AbstractAdLoader adLoader;
            // The loader class follows the host's ad type 0 to 6, and any other value gets
            // VideoAdFactory.
            switch (host.adType) {
                case 0:
                    adLoader = new AppOpenLoader(sessionId, adPlacement, adInfo, host.uuid);
                    break;
                case 1:
                    adLoader = new BannerLoader(sessionId, adPlacement, adInfo, host.uuid);
                    break;
                case 2:
                    adLoader = new InterstitialAdFactory(sessionId, adPlacement, adInfo, host.uuid);
                    break;
                case 3:
                    adLoader = new NativeAdFactory(sessionId, adPlacement, adInfo, host.uuid);
                    break;
                case 4:
                    adLoader = new NativeBannerAdFactory(sessionId, adPlacement, adInfo, host.uuid);
                    break;
                case 5:
                    adLoader = new RewardedAdFactory(sessionId, adPlacement, adInfo, host.uuid);
                    break;
                case 6:
                    adLoader = new RewardedInterstitialAdFactory(sessionId, adPlacement, adInfo, host.uuid);
                    break;
                default:
                    adLoader = new VideoAdFactory(sessionId, adPlacement, adInfo, host.uuid);
                    break;
            }
            // The callback receives the same list and flags, so the outcome can continue with this
            // list; it is set before initPlatform is called.
            adLoader.listener = new LoadCallback(this, adInfo, startTime, context, adLoader, adInfoList, checkCacheFull, fromGroup, isFallback);
            adLoader.initPlatform(this.extras);
        } else {
            this.releaseLatch(fromGroup, isFallback);
        }
    }

    /** A full load: the list is sorted into groups and loaded group by group off the main thread. */
    @Override
    public final void onLoadList(Context context, AdPlacementData.AdPlacementRule adPlacementRule, List<OptAdInfoInner> loadList) {
        // localAds is replaced under its own lock, which handleLoadResult and loadLocalAds also
        // take.
        synchronized (localAds) {
            localAds.clear();
            localAds.addAll(loadList);
        }
        groups.clear();
        classifyAds(adPlacementRule);
        // With nothing to load the flow ends at once, and the listener gets a no-ad failure.
        if (bidAds.isEmpty() && groups.isEmpty() && pendingAd == null) {
            AdLog.d("algorithm", "[" + adPlacement + "] 完整加载，没有可用的广告list");
            finishFlow(true, false);
        } else if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            TaskScheduler.execute(new RuleTask(this, context, adPlacementRule));
        } else {
            loadGlobal(context, adPlacementRule);
        }
    }

    public final void attach(AdCallback panelCallback) {
    }

    public final boolean isStarted() {
        return workStarted;
    }

    /**
     * Only the listener is dropped; loads in progress still fill the cache, but their callbacks
     * are skipped by the null and instanceof checks.
     */
    public final void destroy() {
        this.loadListener = null;
    }

    /**
     * A repeated type replaces the earlier value.
     */
    public void putExtra(Object extra, String type) {
        this.extras.put(type, extra);
    }

    public final boolean isRepeating() {
        return this.repeating;
    }

    public boolean isLoadComplete() {
        return loadComplete.get();
    }

    public abstract AdCache getCacheManager();
}
