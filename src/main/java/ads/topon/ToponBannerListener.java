package ads.topon;

import android.content.Context;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.common.g.bq;
import com.anythink.network.admob.AdmobATBannerAdapter;
import com.jalvator.ads.adapter.topon.ToponPlatform;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdPlatform;

import lorveno.TaskScheduler;
import ads.core.AdComponent;

import java.lang.reflect.Field;

/**
 * Banner lifecycle callbacks that forward to ToponBannerAd. Most of them pick a networkType-specific
 * report when networkType has been resolved (> -1), and a generic one otherwise.
 */
public final class ToponBannerListener implements ATBannerExListener {
    public final ToponBannerAd banner;
    public final String adId;

    public ToponBannerListener(ToponBannerAd banner, String adId) {
        this.banner = banner;
        this.adId = adId;
    }

    @Override
    public final void onDeeplinkCallback(boolean b, ATAdInfo atAdInfo, boolean b1) {

    }

    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

    }

    @Override
    public final void onBannerClicked(ATAdInfo info) {
        AdLog.d("third", "[Topon] [Banner] 点击，adId：" + adId);
        // networkType stays -1 until onBannerLoaded resolves it, so a click before that takes the
        // else branch.
        if (banner.networkType > -1) {
            banner.reportRewardStatus(banner.networkType);
        } else {
            banner.reportImpression();
        }
    }

    @Override
    public final void onBannerFailed(AdError adError) {
        // A failure always reports a bid price of 0 first.
        banner.reportBidPrice(0);
        // These defaults stay when adError is null. A non-numeric code keeps -100, while message
        // still takes the description.
        var code = -100;
        String message = "failedToReceiveAd";
        if (adError != null) {
            var codeStr = adError.getCode();
            message = adError.getDesc();
            try {
                code = Integer.parseInt(codeStr);
            } catch (Exception ignore) {

            }
        }
        AdLog.d("third", "[Topon] [Banner] 加载失败，adId：" + adId + " code：" + code + " message：" + message);
        banner.reportShowFailure(-1001, code, message);
    }

    @Override
    public final void onBannerLoaded() {
        // maxEcpm stays 0.0 unless the top ad resolves to platform code 4, so other networks
        // report a bid price of 0 here.
        var maxEcpm = 0.0;
        if (banner.bannerView != null && banner.bannerView.checkAdStatus() != null
                && banner.bannerView.checkAdStatus().getATTopAdInfo() != null) {
            var atAdInfo = banner.bannerView.checkAdStatus().getATTopAdInfo();
            if (atAdInfo != null) {
                banner.networkType = ToponUtils.toPlatformCode(atAdInfo.getNetworkFirmId());
                if (banner.networkType == 4) {
                    // Stops the 30 ms fallback from BannerSourceListener, so its onImpression call
                    // does not also fire after the load has arrived.
                    var future = banner.timeoutFuture;
                    if (future != null) {
                        TaskScheduler.cancelTask(future);
                    }
                    // AdMob price is read by reflection from the adapter's unit group info
                    var ecpm2 = 0.0;
                    try {
                        Field field = atAdInfo.getClass().getDeclaredField("a");
                        field.setAccessible(true);
                        Object obj = field.get(atAdInfo);
                        if (obj instanceof AdmobATBannerAdapter) {
                            final bq info = ((AdmobATBannerAdapter) obj).getUnitGroupInfo();
                            if (info != null) {
                                Field fieldK = info.getClass().getDeclaredField("K");
                                fieldK.setAccessible(true);
                                ecpm2 = fieldK.getDouble(info);
                            }
                        }
                    } catch (Throwable t) {
                        AdLog.d("third", "[Topon] [***] 计算ecpm2异常：" + t.getMessage() + " ***");
                        t.printStackTrace();
                    }
                    // The price is chosen in this order: the reflected value if positive, else
                    // banner.fallbackEcpm if positive, else estimateEcpm for the placement with
                    // 2.5 and 20.5. The !(x > 0.0) form also sends NaN to the estimate.
                    if (ecpm2 > 0) {
                        maxEcpm = ecpm2;
                    } else {
                        maxEcpm = banner.fallbackEcpm;
                        if (!(maxEcpm > 0.0)) {
                            maxEcpm = ToponUtils.estimateEcpm(atAdInfo.getPlacementId(), 2.5, 20.5);
                        }
                    }
                }
            }
        }
        // The bid price goes out before the platform checks, so it is reported even when the load
        // is rejected below.
        banner.reportBidPrice(maxEcpm);
        // Platform 26 must be a ToponPlatform, otherwise the load ends with -2006.
        AdPlatform adPlatform = AdComponent.getInstance().getPlatform(26);
        if (!(adPlatform instanceof ToponPlatform)) {
            var msg = "load interstitial exception, platformId = 26error : adPlatform error adId : " + adId;
            banner.reportShowFailure(-2006, 0, msg);
            return;
        }
        ToponPlatform platform = (ToponPlatform) adPlatform;
        // An adId can be marked loaded only once. A second load of the same id ends with -2009,
        // before addLoadedAdId runs.
        if (platform.hasLoadedAdId(adId)) {
            var msg = "load interstitial exception, platformId = 26error : ad has loaded adId : " + adId;
            banner.reportShowFailure(-2009, 0, msg);
            return;
        }

        if (banner.bannerView != null && banner.bannerView.checkAdStatus() != null
                && banner.bannerView.checkAdStatus().getATTopAdInfo() != null) {
            var atAdInfo = banner.bannerView.checkAdStatus().getATTopAdInfo();
            // A load served by a custom AdMob adapter, per isAdmobCustom on the ext info, ends
            // with failure code 3 and is not marked loaded.
            if (atAdInfo != null
                    && ToponUtils.isAdmobCustom(atAdInfo.getExtInfoMap())) {
                banner.reportShowStart();
                AdLog.d("third", "[Topon] [Banner] 加载到自定义Adapter，强制失败，adId：" + adId);
                banner.reportShowFailure(3, 0, "load failed custom");
                return;
            }
            var plf = AdComponent.getInstance().getPlatform(26);
            if (plf instanceof ToponPlatform) {
                ToponPlatform pf = (ToponPlatform) plf;
                // The mark makes hasLoadedAdId reject later loads of this id until
                // ToponBannerAd.removeLoadedAdId3 clears it on show, release or a new reportEvent.
                pf.addLoadedAdId(banner.adId);
            }
            if (atAdInfo != null) {
                banner.networkType = ToponUtils.toPlatformCode(atAdInfo.getNetworkFirmId());
            }
            // For network firm id 2 the reported ecpm is maxEcpm from above, which is 0.0 unless
            // the platform code was 4. Other networks report the SDK's own ecpm.
            if (atAdInfo != null && atAdInfo.getNetworkFirmId() == 2) {
                AdLog.d("third", "[Topon] [Banner] 计算ecpm2：" + maxEcpm);
                banner.reportEcpm(maxEcpm);
            } else if (atAdInfo != null) {
                banner.reportEcpm(atAdInfo.getEcpm());
            }
            AdLog.d("third", "[Topon] [Banner] 加载成功，adId：" + adId);
            if (banner.networkType > -1) {
                banner.reportCallback(banner.networkType);
            } else {
                banner.reportClose();
            }
        } else {
            // Reached when the view, its status or its top ad info is missing.
            var code = -9999;
            String message = "failedToReceiveAd";
            AdLog.d("third", "[Topon] [Banner] 加载失败，adId：" + adId + " code：" + code + " message：" + message);
            banner.reportShowFailure(code, 0, message);
        }
    }

    @Override
    public final void onBannerShow(ATAdInfo info) {
        AdLog.d("third", "[Topon] [Banner] show成功，adId：" + adId);
        if (banner.networkType > -1) {
            banner.reportReward(banner.networkType);
            if (banner.networkType == 4) {
                banner.reportPaidEvent(ToponUtils.toAdPaid(info, 1));
            }
        } else {
            banner.reportComplete();
        }
    }

    @Override
    public final void onBannerClose(ATAdInfo info) {
        AdLog.d("third", "[Topon] [Banner] 关闭，adId：" + adId);
        banner.reportClick();
    }

    @Override
    public final void onBannerAutoRefreshed(ATAdInfo info) {
        // Handled exactly like a show, so each refresh sends the reward report again, plus the
        // paid event for platform code 4.
        AdLog.d("third", "[Topon] [Banner] show成功，adId：" + adId);
        if (banner.networkType > -1) {
            banner.reportReward(banner.networkType);
            if (banner.networkType == 4) {
                banner.reportPaidEvent(ToponUtils.toAdPaid(info, 1));
            }
        } else {
            banner.reportComplete();
        }
    }

    @Override
    public final void onBannerAutoRefreshFail(AdError adError) {

    }
}
