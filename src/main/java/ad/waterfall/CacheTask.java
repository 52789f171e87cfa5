/*
 * Runnable that runs one deferred step chosen by type: types 0 to 2 run the cache check for three
 * waterfall loader variants, and every other type hands a placement's load to AdConfigManager.
 * Each cache check lets one pass run at a time through an atomic flag on the loader. It then reads
 * the placement rule, refreshes the loader's cache manager, and either ends at once, loads the
 * full ad list, or tops up from local data. A check that finds a pass already running only
 * notifies or adds a retry, and nothing here sets the flag back to false, so later checks stay
 * blocked until other code clears it. The other types get the app Context from AppContextHolder
 * and pass the placement id, listener, flag and a per-kind index to an AdLoadTask.
 */
package ad.waterfall;

import android.content.Context;

import lorveno.TaskScheduler;
import adloader.AdLoadTask;
import adloader.AdLoaderCache;
import adloader.AdUnitHolder;
import appcontext.AppContextHolder;
import autoload.AutoLoadRegistry;
import rd.PlacementManager;
import banner.BannerCacheHolder;
import banner.BannerPlacement;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.admanager.log.ThrowableLogHelper;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import com.jalvator.ads.optBean.net.AdPlacementData;
import ads.core.AdConfigManager;
import ads.manager.CallbackDispatcher;
import floor.FloorLoader;
import ad.floor.AdSortHelper;
import interstitial.InterstitialCacheHolder;
import interstitial.InterstitialPlacement;
import registry.LoaderRegistry;
import mixbanner.MixBannerNativeMgr;
import app.ads.placement.PlacementCache;
import app.ads.placement.PlacementLoader;
import reward.RewardCacheHolder;
import reward.RewardMgr;
import app.ads3.AdCallbackAdapter;
import videoautoload.VideoAutoLoadRegistry;
import sd.VideoPlacementManager;

import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Each branch casts target and context to its own classes, so a type paired with the wrong objects
 * throws ClassCastException; the casts sit outside any try, and only cases 0 to 2 catch errors,
 * and only around their config and load steps.
 */
public final class CacheTask implements Runnable {
    /**
     * 0 to 2 select a cache check, 3 to 9 select a loader kind, and any other value, negative
     * included, falls to the default branch.
     */
    public final int type;
    public final Object target;
    /**
     * Holds a Context for types 0 to 2 (first constructor) and an OptAdLoadListener for the rest
     * (second constructor), so the constructor used must match the type.
     */
    public final Object context;
    /**
     * In the cache checks, true suppresses the busy notice and the retry increment and makes the
     * first argument of the cache-full finish false; for the other types it is passed unchanged to
     * AdLoadTask.
     */
    public final boolean flag;

    /**
     * Used for the cache-check types 0 to 2, which cast context to Context.
     */
    public CacheTask(Object target, Context context, boolean flag, int type) {
        this.type = type;
        this.target = target;
        this.context = context;
        this.flag = flag;
    }

    /**
     * Used for types 3 and up; the listener is stored in the context field and cast back in run.
     */
    public CacheTask(Object target, boolean flag, OptAdLoadListener listener, int type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
        this.context = listener;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                BaseWaterfallLoader target = (BaseWaterfallLoader) this.target;
                Context context = (Context) this.context;
                boolean flag = this.flag;
                com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(new StringBuilder("["), target.adPlacement, "] 调用检查缓存方法checkCache[手动模式]", "algorithm");
                // A loader whose work has not started is left untouched and the task just returns.
                if (target.workStarted) {
                    // Atomic test-and-set admits at most one pass at a time; losing the race takes
                    // the busy branch at once instead of waiting.
                    if(!target.loading.compareAndSet(false,true)){
                        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(new StringBuilder("["), target.adPlacement, "] 缓存模组检查缓存中断，在运行中", "algorithm");
                        // The busy notice needs a listener and flag false, while the retry count
                        // rises whenever flag is false, even with no listener.
                        if(target.loadListener!=null&&!flag){
                            target.loadListener.cannotConcurrencyLoadByPlacementIsLoading();
                        }
                        if(!flag){
                            target.retryCount+=1;
                        }
                    }else {
                        // Marks the pass incomplete and drops any pending timeout from the
                        // previous pass, then clears the first-loaded state this pass will fill.
                        target.loadComplete.set(false);
                        RunnableScheduledFuture runnableScheduledFuture = target.timeoutFuture;
                        if (runnableScheduledFuture != null) {
                            TaskScheduler.cancelTask(runnableScheduledFuture);
                        }

                        target.firstLoaded = false;
                        target.firstLoadedAd = null;
                        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(new StringBuilder("["), target.adPlacement, "] 开始检测缓存", "algorithm");
                        try {
                            AdConfigManager instance = AdConfigManager.getInstance();
                            AdPlacementData.AdPlacementRule placementRule = instance.getPlacementRule(context, target.adPlacement);
                            // A null rule ends the flow at once through finishFlow(true, false),
                            // the same call the catch block makes.
                            if (placementRule == null) {
                                target.finishFlow(true, false);
                            } else {
                                // getClass() acts as a null check on the extra info: a null throws
                                // NullPointerException, which the catch below turns into
                                // finishFlow(true, false).
                                placementRule.getAdExtraInfo().getClass();
                                target.sessionId = placementRule.getAdExtraInfo().sessionId;

                                target.reporter = placementRule.getAdExtraInfo();
                                // Without a setting, the earlier minCacheCount, reserveLast and
                                // fallbackDelaySeconds stay in force.
                                if (placementRule.getSetting() != null) {
                                    target.minCacheCount = placementRule.getSetting().getCacheCount();
                                    // Only a floor-preload value of exactly 1 turns reserveLast
                                    // on; 0, 2 or any other value turns it off.
                                    target.reserveLast = placementRule.getSetting().getFloorPreload() == 1;
                                    target.fallbackDelaySeconds = placementRule.getSetting().getFloorPreloadInterval();

                                    AdLog.d("algorithm", "[" + target.adPlacement + "] 检测配置，缓存个数：" + target.minCacheCount);

                                    AdLog.d("algorithm", "[" + target.adPlacement + "] 检测配置，是否兜底：" + target.reserveLast);

                                    AdLog.d("algorithm", "[" + target.adPlacement + "] 检测配置，兜底间隔：" + target.fallbackDelaySeconds);

                                }
                                // Refresh runs first because isCacheFull and getAds below both
                                // read the cache manager.
                                target.getCacheManager().refresh();
                                if (target.isCacheFull()) {
                                    AdLog.d("algorithm", "[" + target.adPlacement + "] 检测缓存时缓存已满，不进行加载，直接结束");

                                    // A full cache ends the pass without loading; the first
                                    // argument is !flag, so a flagged call passes false there.
                                    target.finishFlow(!flag, true);
                                } else {
                                    // A full load is chosen when any of four holds: localAds and
                                    // noFillAds are both empty, more than 60000 ms have passed
                                    // since requestStartTime, the shared dataChanged flag was set,
                                    // or the cache manager holds no ads for this placement.
                                    // Example: with local ads present and requestStartTime 70 s
                                    // ago, 70000 > 60000 forces a full load.
                                    boolean isEmpty = target.localAds.isEmpty();
                                    boolean pendingFull = false;
                                    boolean needFull = isEmpty && target.noFillAds.isEmpty();
                                    if (System.currentTimeMillis()-target.requestStartTime>60000L) {
                                        needFull = true;
                                    }
                                    String placementId = target.adPlacement;
                                    // the pending flag triggers one full load and is then reset
                                    if (AdSortHelper.dataChanged) {
                                        AdSortHelper.dataChanged = false;
                                        pendingFull = true;
                                    }
                                    boolean fullOrPending = needFull;
                                    if (pendingFull) {
                                        fullOrPending = true;
                                    }
                                    boolean fullLoad = fullOrPending;
                                    // Zero cached ads for the placement overrides all the other
                                    // results and forces a full load.
                                    if (target.getCacheManager().getAds(placementId).size() == 0) {
                                        fullLoad = true;
                                    }
                                    if (fullLoad) {
                                        AdLog.d("algorithm", "[" + target.adPlacement + "] 缓存不满，需要完整加载");

                                        AdLog.d("algorithm", "[" + target.adPlacement + "] 完整加载，开始获取加载列表");

                                        // The full path fetches a fresh load list and hands the
                                        // result to a CallbackDispatcher built with the loader,
                                        // context, rule and kind value 24.
                                        FloorLoader.fetchLoadList(context, placementRule, new CallbackDispatcher(target,context,24,placementRule));
                                    } else {
                                        AdLog.d("algorithm", "[" + target.adPlacement + "] 缓存不满，需要局部加载补充");

                                        // Otherwise only the local list is loaded, to top up the
                                        // cache.
                                        target.loadLocalAds(context, placementRule);
                                    }
                                }

                            }
                        } catch (Throwable th) {
                            // Any error in the config or load steps ends the pass as failed, the
                            // same way a missing rule does.
                            th.printStackTrace();
                            AdLog.d("algorithm", "[" + target.adPlacement + "] 算法流程报错：" + ThrowableLogHelper.exception(th));

                            target.finishFlow(true, false);
                        }
                    }
                }
                return;
            }
            case 1: {
                WaterfallLoader target = (WaterfallLoader) this.target;
                Context context = (Context) this.context;
                boolean flag = this.flag;
                // Unlike case 0, the timeout is cancelled before the working check, so it is
                // dropped even when the loader is idle or busy.
                RunnableScheduledFuture runnableScheduledFuture = target.timeoutFuture;
                if (runnableScheduledFuture != null) {
                    TaskScheduler.cancelTask(runnableScheduledFuture);
                }
                com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(new StringBuilder("["), target.placementName, "] 调用检查缓存方法checkCache[自动模式-Lite]", "algorithm");

                // Nothing beyond that cancel happens while working is false.
                if (target.working) {


                    // Busy: with flag false, LoaderCallbackTask kind 1 is posted to the main
                    // thread, and if enabled is also false one retry is added to the remaining
                    // count.
                    if(!target.loading.compareAndSet(false,true)){
                        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(new StringBuilder("["), target.placementName, "] 缓存模组检查缓存中断，在运行中", "algorithm");
                        if(!flag){
                            AdCallbackAdapter.getInstance().runOnMainThread(new LoaderCallbackTask(target,1));
                        }
                        if(!flag&&!target.enabled){
                            target.setRemainingRetries(target.getRemainingRetries()+1);
                        }
                    } else {
                        target.loadComplete.set(false);

                        // Cancels the work and end timers of any earlier pass before arming a new
                        // end timer.
                        RunnableScheduledFuture runnableScheduledFuture2 = target.workFuture;
                        if (runnableScheduledFuture2 != null) {
                            TaskScheduler.cancelTask(runnableScheduledFuture2);
                        }
                        RunnableScheduledFuture runnableScheduledFuture3 = target.endFuture;
                        if (runnableScheduledFuture3 != null) {
                            TaskScheduler.cancelTask(runnableScheduledFuture3);
                        }
                        // LoaderCallbackTask kind 2 runs after 50 seconds unless a later pass
                        // cancels it through endFuture.
                        target.endFuture = TaskScheduler.schedule(new LoaderCallbackTask(target,2), 50L, TimeUnit.SECONDS);

                        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(new StringBuilder("["), target.placementName, "] 开始检测缓存", "algorithm");

                        target.hasLoaded = false;
                        target.firstLoadedAd = null;


                        try {
                            AdConfigManager instance = AdConfigManager.getInstance();
                            AdPlacementData.AdPlacementRule placementRule = instance.getPlacementRule(context, target.placementName);
                            // A missing rule is logged as a config error and ends the run through
                            // finishAlgorithm(true, false).
                            if (placementRule == null) {
                                AdLog.d("algorithm", "[" + target.placementName + "] 获取配置异常");
                                target.finishAlgorithm(true, false);
                            } else {
                                // Same null check as case 0: a null extra info throws into the
                                // catch and finishes as failed.
                                placementRule.getAdExtraInfo().getClass();
                                target.placementId = placementRule.getAdExtraInfo().sessionId;
                                target.statsReporter = placementRule.getAdExtraInfo();
                                // strategyFlags keeps its last value when the rule has no setting.
                                if (placementRule.getSetting() != null) {
                                    target.strategyFlags = placementRule.getSetting().getBinaryConfig();
                                }
                                target.getCacheManager().refresh();
                                // Bit 4 of the binary config selects preload mode. Example: 16
                                // (binary 10000) gives 16 >> 4 = 1 and 1 & 1 = 1, so preload; 32
                                // gives 2 & 1 = 0, so the normal path.
                                int flagBits = target.strategyFlags >> 4;

                                // Preload also needs enabled and flag to be false; it loads the
                                // full ad list whatever the cache holds and clears the first-load
                                // mark.
                                if ((flagBits & 1) == 1 && !target.enabled && !flag) {
                                    AdLog.d("algorithm", "[" + target.placementName + "] 预载模式");

                                    target.setFirstLoad(false);
                                    target.loadAdList(context, placementRule);
                                } else {
                                    boolean isCacheFull = target.isCacheFull();
                                    // isFirstLoad forces one load even when the cache is full. It is
                                    // cleared on every path that loads.
                                    if (!isCacheFull || target.isFirstLoad()) {
                                        target.setFirstLoad(false);
                                        // shouldReload chooses between a full list load and a
                                        // local top-up.
                                        if (target.shouldReload(placementRule)) {
                                            AdLog.d("algorithm", "[" + target.placementName + "] 缓存不满，需要完整加载");

                                            target.loadAdList(context, placementRule);
                                        } else {
                                            AdLog.d("algorithm", "[" + target.placementName + "] 缓存不满，需要局部加载补充");

                                            target.loadLocally(context, placementRule);
                                        }
                                    } else {
                                        AdLog.d("algorithm", "[" + target.placementName + "] 检测缓存时缓存已满，不进行加载，直接结束");

                                        // Same cache-full finish as case 0, with !flag as the
                                        // first argument.
                                        target.finishAlgorithm(!flag, true);
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            th.printStackTrace();
                            AdLog.d("algorithm", "[" + target.placementName + "] 算法流程报错：" + ThrowableLogHelper.exception(th));

                            // Errors end the run through finishAlgorithm(true, false), matching
                            // the missing-rule path.
                            target.finishAlgorithm(true, false);
                        }
                    }

                }
                return;
            }
            case 2: {
                AdWaterfallLoader target = (AdWaterfallLoader) this.target;
                Context context = (Context) this.context;
                boolean flag = this.flag;
                // initTask is cancelled up front, before the working check, as case 1 does with
                // its timeout.
                RunnableScheduledFuture runnableScheduledFuture = target.initTask;
                if (runnableScheduledFuture != null) {
                    TaskScheduler.cancelTask(runnableScheduledFuture);
                }
                com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(new StringBuilder("["), target.placementId, "] 调用检查缓存方法checkCache[自动模式]", "algorithm");


                if (target.working) {
                    // canceling guards the single pass here; the busy handling mirrors case 1 with
                    // TimeoutTask kind 1 and retryCount in place of the remaining-retries setter.
                    if(!target.canceling.compareAndSet(false,true)){
                        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(new StringBuilder("["), target.placementId, "] 缓存模组检查缓存中断，在运行中", "algorithm");
                        if(!flag){
                            AdCallbackAdapter.getInstance().runOnMainThread(new TimeoutTask(target, 1));
                        }
                        if(!flag&&!target.autoLoadEnabled){
                            target.retryCount+=1;
                        }
                    } else {
                        target.loadComplete.set(false);

                        // Clears both earlier timers, then arms TimeoutTask kind 2 to run after 50
                        // seconds.
                        RunnableScheduledFuture runnableScheduledFuture2 = target.workTimeoutTask;
                        if (runnableScheduledFuture2 != null) {
                            TaskScheduler.cancelTask(runnableScheduledFuture2);
                        }
                        RunnableScheduledFuture runnableScheduledFuture3 = target.endTimeoutTask;
                        if (runnableScheduledFuture3 != null) {
                            TaskScheduler.cancelTask(runnableScheduledFuture3);
                        }
                        target.endTimeoutTask = TaskScheduler.schedule(new TimeoutTask(target, 2), 50L, TimeUnit.SECONDS);


                        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(new StringBuilder("["), target.placementId, "] 开始检测缓存", "algorithm");

                        target.hasLoaded = false;
                        target.firstLoadedInner = null;


                        try {
                            AdConfigManager instance = AdConfigManager.getInstance();
                            AdPlacementData.AdPlacementRule placementRule = instance.getPlacementRule(context, target.placementId);
                            // A missing rule is logged and the run ends through finishWork(true,
                            // false).
                            if (placementRule == null) {
                                AdLog.d("algorithm", "[" + target.placementId + "] 获取配置异常");
                                target.finishWork(true, false);
                            } else {
                                placementRule.getAdExtraInfo().getClass();
                                target.sessionId = placementRule.getAdExtraInfo().sessionId;

                                target.stats = placementRule.getAdExtraInfo();
                                if (placementRule.getSetting() != null) {
                                    target.flags = placementRule.getSetting().getBinaryConfig();
                                }
                                target.getCacheManager().refresh();
                                // Same bit-4 test as case 1: a flags value of 48 gives 3 & 1 = 1,
                                // so preload runs when autoLoadEnabled and flag are both false.
                                int flagBits = target.flags >> 4;
                                if ((flagBits & 1) == 1 && !target.autoLoadEnabled && !flag) {
                                    AdLog.d("algorithm", "[" + target.placementId + "] 预载模式");

                                    // Here enabled plays the first-load role: it forces one load
                                    // even with a full cache and is cleared on each path that
                                    // loads.
                                    target.enabled = false;
                                    target.loadListFromNetwork(context, placementRule);
                                } else {
                                    boolean isCacheFull = target.isCacheFull();
                                    if (!isCacheFull || target.enabled) {
                                        target.enabled = false;
                                        if (target.shouldReload(placementRule)) {
                                            AdLog.d("algorithm", "[" + target.placementId + "] 缓存不满，需要完整加载");

                                            target.loadListFromNetwork(context, placementRule);
                                        } else {
                                            AdLog.d("algorithm", "[" + target.placementId + "] 缓存不满，需要局部加载补充");

                                            target.loadFromCache(context, placementRule);
                                        }
                                    } else {
                                        AdLog.d("algorithm", "[" + target.placementId + "] 检测缓存时缓存已满，不进行加载，直接结束");
                                        // A full cache with enabled false ends without loading,
                                        // passing !flag first.
                                        target.finishWork(!flag, true);
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            th.printStackTrace();
                            AdLog.d("algorithm", "[" + target.placementId + "] 算法流程报错：" + ThrowableLogHelper.exception(th));

                            // Errors end the run as failed through finishWork(true, false).
                            target.finishWork(true, false);
                        }
                    }

                }
                return;
            }
            case 3: {
                // Types 3 to 9 and the default follow one pattern: take the placement id from the
                // typed target, cast the context field back to the listener, get the app Context,
                // and pass an AdLoadTask to loadConfig. The last argument is type minus 3 for
                // types 3 to 9 and 7 for the default.
                AdLoaderCache cache = AdLoaderCache.getInstance();
                String str = ((AdUnitHolder)this.target).placementId;
                OptAdLoadListener listener = (OptAdLoadListener) this.context;
                boolean flag = this.flag;
                // getClass() makes a null singleton throw NullPointerException here, and nothing
                // in this branch catches it.
                cache.getClass();
                Context context = AppContextHolder.getInstance().getContext();
                // AdLoadTask is handed to loadConfig rather than run directly, with index 0 for
                // this holder.
                AdConfigManager.getInstance().loadConfig(
                        context,
                        new AdLoadTask(cache, str, listener, flag, 0)
                );
                return;
            }
            case 4: {
                // Same pattern as case 3 for banner placements, with index 1.
                BannerCacheHolder cache = BannerCacheHolder.getInstance();
                String str = ((BannerPlacement)this.target).placementId;
                OptAdLoadListener listener = (OptAdLoadListener) this.context;
                boolean flag = this.flag;
                cache.getClass();
                Context context = AppContextHolder.getInstance().getContext();
                AdConfigManager.getInstance().loadConfig(
                        context,
                        new AdLoadTask(cache, str, listener, flag, 1)
                );
                return;
            }
            case 5: {
                AdLog.d("framework", "后台整点加载控制，结束");
                // Same pattern for interstitial placements, with index 2, after the framework log
                // line.
                InterstitialCacheHolder cache = InterstitialCacheHolder.getInstance();
                String str = ((InterstitialPlacement)this.target).placementId;
                OptAdLoadListener listener = (OptAdLoadListener) this.context;
                boolean flag = this.flag;
                cache.getClass();
                Context context = AppContextHolder.getInstance().getContext();
                AdConfigManager.getInstance().loadConfig(
                        context,
                        new AdLoadTask(cache, str, listener, flag, 2)
                );
                return;
            }
            case 6: {
                // Same pattern through LoaderRegistry for mixed banner-native placements, with
                // index 3.
                LoaderRegistry cache = LoaderRegistry.getInstance();
                String str = ((MixBannerNativeMgr)this.target).placementId;
                OptAdLoadListener listener = (OptAdLoadListener) this.context;
                boolean flag = this.flag;
                cache.getClass();
                Context context = AppContextHolder.getInstance().getContext();
                AdConfigManager.getInstance().loadConfig(
                        context,
                        new AdLoadTask(cache, str, listener, flag, 3)
                );
                return;
            }
            case 7: {
                // Same pattern through PlacementCache, with index 4.
                PlacementCache cache = PlacementCache.getInstance();
                String str = ((PlacementLoader)this.target).placementId;
                OptAdLoadListener listener = (OptAdLoadListener) this.context;
                boolean flag = this.flag;
                cache.getClass();
                Context context = AppContextHolder.getInstance().getContext();
                AdConfigManager.getInstance().loadConfig(
                        context,
                        new AdLoadTask(cache, str, listener, flag, 4)
                );
                return;
            }
            case 8: {
                // Same pattern for reward placements, with index 5.
                RewardCacheHolder cache = RewardCacheHolder.getInstance();
                String str = ((RewardMgr)this.target).placementId;
                OptAdLoadListener listener = (OptAdLoadListener) this.context;
                boolean flag = this.flag;
                cache.getClass();
                Context context = AppContextHolder.getInstance().getContext();
                AdConfigManager.getInstance().loadConfig(
                        context,
                        new AdLoadTask(cache, str, listener, flag, 5)
                );
                return;
            }
            case 9: {
                // Same pattern through AutoLoadRegistry, with index 6.
                AutoLoadRegistry cache = AutoLoadRegistry.getInstance();
                String str = ((PlacementManager)this.target).placementId;
                OptAdLoadListener listener = (OptAdLoadListener) this.context;
                boolean flag = this.flag;
                cache.getClass();
                Context context = AppContextHolder.getInstance().getContext();
                AdConfigManager.getInstance().loadConfig(
                        context,
                        new AdLoadTask(cache, str, listener, flag, 6)
                );
                return;
            }

            default:{
                // Every type outside 0 to 9 lands here, so its target is cast to
                // VideoPlacementManager and the load gets index 7.
                AdLog.d("framework", "后台整点加载控制，结束");
                VideoAutoLoadRegistry cache = VideoAutoLoadRegistry.getInstance();
                String str = ((VideoPlacementManager)this.target).placementId;
                OptAdLoadListener listener = (OptAdLoadListener) this.context;
                boolean flag = this.flag;
                cache.getClass();
                Context context = AppContextHolder.getInstance().getContext();
                AdConfigManager.getInstance().loadConfig(
                        context,
                        new AdLoadTask(cache, str, listener, flag, 7)
                );
            }
        }
    }
}
