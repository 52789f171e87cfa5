package ads.topon;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.common.g.bq;
import com.anythink.network.admob.AdmobATRewardedVideoAdapter;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.jalvator.ads.adapter.topon.ToponPlatform;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optActualAd.impl.AdPlatform;
import ads.core.AdComponent;
import lorveno.TaskScheduler;

import java.lang.reflect.Field;

public final class ToponRewardListener implements ATRewardVideoListener {
    public final ToponRewardedAd owner;
    public final String adId;

    @Override
    public final void onRewardedVideoAdLoaded() {
        //load成功回调
        ATAdInfo adInfo = null;
        double ecpm = 0.0;
        if (owner.rewardVideoAd != null && owner.rewardVideoAd.checkAdStatus() != null && owner.rewardVideoAd.checkAdStatus().getATTopAdInfo() != null) {
            adInfo = owner.rewardVideoAd.checkAdStatus().getATTopAdInfo();
            if (adInfo != null) {
                owner.networkType = ToponUtils.toPlatformCode(adInfo.getNetworkFirmId());
            }

            if (adInfo != null && owner.networkType == 4) {
                if (owner.timeoutTask != null) {
                    TaskScheduler.cancelTask(owner.timeoutTask);
                }
                // eCPM of the AdMob unit group, read from the adapter held by the ad info
                double unitEcpm = 0.0;
                try {
                    Field adapterField = adInfo.getClass().getDeclaredField("a");
                    adapterField.setAccessible(true);
                    Object adapter = adapterField.get(adInfo);
                    if (adapter instanceof AdmobATRewardedVideoAdapter) {
                        bq unitGroupInfo = ((AdmobATRewardedVideoAdapter) adapter).getUnitGroupInfo();
                        if (unitGroupInfo != null) {
                            Field ecpmField = unitGroupInfo.getClass().getDeclaredField("K");
                            ecpmField.setAccessible(true);
                            unitEcpm = ecpmField.getDouble(unitGroupInfo);
                        }
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                ecpm = unitEcpm;
                if (!(ecpm > 0.0)) {
                    ecpm = owner.ecpm;
                    if (!(ecpm > 0.0)) {
                        ecpm = ToponUtils.estimateEcpm(adInfo.getPlacementId(), 10.5, 100.5);
                    }
                }
            }
            owner.reportBidPrice(ecpm);

        } else {
            owner.reportBidPrice(0.0);
        }

        AdPlatform adPlatform = AdComponent.getInstance().getPlatform(26);
        if (!(adPlatform instanceof ToponPlatform)) {
            owner.reportShowFailure(-2006, 0, "load interstitial exception, platformId = 26error : adPlatform error adId : " + adId);
            return;
        }

        ToponPlatform toponPlatform = (ToponPlatform) adPlatform;
        if (toponPlatform.hasLoadedAdId(adId)) {
            owner.reportShowFailure(-2009, 0, "load interstitial exception, platformId = 26error : ad has loaded adId : " + adId);
            return;
        }
        if (owner.rewardVideoAd == null || owner.rewardVideoAd.checkAdStatus() == null || owner.rewardVideoAd.checkAdStatus().getATTopAdInfo() == null) {
            AdLog.d("third", "[Topon] [激励] 加载失败，adId：" + adId + " code：-9999 message：failedToReceiveAd");
            owner.reportShowFailure(-9999, 0, "failedToReceiveAd");
        } else {
            adInfo = owner.rewardVideoAd.checkAdStatus().getATTopAdInfo();
            if (adInfo != null && ToponUtils.isAdmobCustom(adInfo.getExtInfoMap())) {
                owner.reportShowStart();
                AdLog.d("third", "[Topon] [激励] 加载到自定义Adapter，强制失败，adId：" + adId);
                owner.reportShowFailure(3, 0, "load failed custom");
            } else {
                AdPlatform adPlatform1 = AdComponent.getInstance().getPlatform(26);
                if (adPlatform1 instanceof ToponPlatform) {
                    final ToponPlatform loadedPlatform = (ToponPlatform) adPlatform1;
                    loadedPlatform.addLoadedAdId(owner.adId);

                }

                if (adInfo != null) {
                    owner.networkType = ToponUtils.toPlatformCode(adInfo.getNetworkFirmId());
                }
                if (adInfo != null) {
                    if (adInfo.getNetworkFirmId() == 2) {
                        owner.reportEcpm(ecpm);
                    } else {
                        owner.reportEcpm(adInfo.getEcpm());
                    }
                }
                AdLog.d("third", "[Topon] [激励] 加载成功，adId：" + adId);
                if (owner.networkType > -1) {
                    owner.reportCallback(owner.networkType);
                } else {
                    owner.reportClose();
                }
            }
        }
    }

    @Override
    public final void onRewardedVideoAdFailed(AdError adError) {
        //载失败回调，adError包含错误码和错误信息
        owner.reportBidPrice(0.0);

        int code = -100;
        String message = "failedToReceiveAd" ;
        if (adError != null) {
            message = adError.getDesc();
            try {
                code = Integer.parseInt(adError.getCode());
            } catch (Exception ignored) {
            }
        }

        AdLog.d("third", "[Topon] [激励] 加载失败，adId：" + adId + " code：" + code + " message：" + message);
        owner.reportShowFailure(-1001, code, message);
    }

    @Override
    public final void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
        // 广告开始播放。
        AdLog.d("third", "[Topon] [激励] show成功，adId：" + adId);

        if (owner.networkType > -1) {
            owner.reportReward(owner.networkType);
            if (owner.networkType == 4) {
                owner.reportPaidEvent(ToponUtils.toAdPaid(atAdInfo, 4));
            }
        } else {
            owner.reportComplete();
        }
    }

    @Override
    public final void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
        //广告播放结束。
    }

    @Override
    public final void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
        // 广告播放失败。
        int code = -100;
        String message = "" ;
        if (adError != null) {
            message = adError.getDesc();
            try {
                code = Integer.parseInt(adError.getCode());
            } catch (Exception ignored) {
            }
        }

        AdLog.d("third", "[Topon] [激励] show失败，adId：" + adId + " code：" + code + " message：" + message);
        owner.reportPlayError(-4002, code, message);
    }

    @Override
    public final void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
        if (owner.networkType > -1) {
            owner.reportRewardStatus(owner.networkType);
        } else {
            owner.reportImpression();
        }
    }

    @Override
    public final void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
        //广告关闭
        AdLog.d("third", "[Topon] [激励] 关闭，adId：" + adId);
        owner.reportClick();

    }

    @Override
    public final void onReward(ATAdInfo atAdInfo) {
        //广告奖励发放。
        AdLog.d("third", "[Topon] [激励] 获奖，adId：" + adId);
        int networkType = owner.networkType;
        if (networkType > -1) {
            AdEventListener listener = owner.listener;
            if (listener != null) {
                listener.onEvent2(1, networkType);
            }
        } else {
            owner.reportLoadFailure(1);
        }

    }

    public ToponRewardListener(ToponRewardedAd owner, String adId) {
        this.owner = owner;
        this.adId = adId;
    }
}
