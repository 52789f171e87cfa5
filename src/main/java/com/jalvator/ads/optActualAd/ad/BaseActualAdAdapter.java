/*
 * Abstract per-platform adapter that the ActualAd units fetch from AdapterFactory and call to
 * create each kind of ad with a listener. Subclasses also supply bid callback URLs, SDK setup,
 * cache rules and error-position filters. Each subclass names a BaseBidConfig class, which
 * getBaseBidConfig builds lazily and caches in baseBidConfig.
 */
package com.jalvator.ads.optActualAd.ad;

import android.app.Application;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optActualAd.impl.AppOpenAdapter;
import com.jalvator.ads.optActualAd.impl.BannerAdapter;
import com.jalvator.ads.optActualAd.impl.InterstitialAdapter;
import com.jalvator.ads.optActualAd.impl.NativeAdEventListener;
import com.jalvator.ads.optActualAd.impl.NativeAdapter;
import com.jalvator.ads.optActualAd.impl.PlaceholderAdapter;
import com.jalvator.ads.optActualAd.impl.RewardedAdapter;
import com.jalvator.ads.optActualAd.impl.SplashAdapter;

import ad.bid.LossReason;

public abstract class BaseActualAdAdapter {
    /**
     * Created on the first successful getBaseBidConfig call and reused after that; access goes
     * through the synchronized getter.
     */
    private BaseBidConfig baseBidConfig;


    /**
     * 获取竞价回调
     */
    abstract public String getBidNUrl(String equallyId, OptAdInfoInner adInfoInner, double price);

    abstract public String getBidBUrl(String equallyId, OptAdInfoInner adInfoInner, double price);

    /**
     * Takes the same inputs as the other two URL builders, plus the LossReason.
     */
    abstract public String getBidLUrl(String equallyId, OptAdInfoInner adInfoInner, double price, LossReason reason);

    /**
     * 获取
     */
    public synchronized BaseBidConfig getBaseBidConfig() {
        // If getBidConfig returns null or instantiation throws, the exception is ignored and null
        // is returned, and the next call tries again.
        if (baseBidConfig == null) {
            try {
                final Class<? extends BaseBidConfig> baseBidConfigClass = getBidConfig();
                baseBidConfig = baseBidConfigClass.newInstance();
                return baseBidConfig;
            } catch (Exception ignored) {
            }
        }
        return baseBidConfig;
    }

    /**
     * The class needs an accessible no-argument constructor, because getBaseBidConfig creates it
     * with Class.newInstance.
     */
    abstract public Class<? extends BaseBidConfig> getBidConfig();

    public abstract InterstitialAdapter createAppOpen(AdEventListener listener);

    public abstract RewardedAdapter createInterstitial(AdEventListener listener);

    public abstract AppOpenAdapter createRewarded(AdEventListener listener);

    public abstract BannerAdapter createBanner(AdEventListener listener);

    /**
     * ActualAdNative treats a null result as a missing platform (-2007).
     */
    public abstract NativeAdapter createNative(NativeAdEventListener listener);

    public abstract PlaceholderAdapter createVideo(AdEventListener listener);

    public abstract SplashAdapter createRewardedInterstitial(AdEventListener listener);

    /**
     * 当前adId是否是单次消耗
     *
     * @param adId 配置项
     *
     * @return true：仅使用一次。false：可以重复使用。
     */
    public abstract boolean isSingleCache(int adId);

    /**
     * 初始化
     */
    public abstract void onSdkInit(Application application);

    /**
     * 获取请求失败过滤position
     */
    public abstract String getRequestErrPosition(String position);

    /**
     * 获取显示失败过滤position
     */
    public abstract String getShowErrPosition(String position);

}
