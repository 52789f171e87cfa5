package ads.topon;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;
import com.anythink.core.common.g.bq;
import com.anythink.network.admob.AdmobATBannerAdapter;
import com.jalvator.ads.admanager.log.AdLog;

import lorveno.TaskScheduler;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/**
 * Per-source status callbacks for one banner load. Only the bidding events act, and only for
 * sources whose platform code is 4; the other codes are just logged.
 */
public final class BannerSourceListener implements ATAdSourceStatusListener {
    public final ToponBannerAd banner;
    public final String adId;

    public BannerSourceListener(ToponBannerAd banner, String adId) {
        this.banner = banner;
        this.adId = adId;
    }

    @Override
    public final void onAdSourceLoadFilled(ATAdInfo atAdInfo) {

    }

    @Override
    public final void onAdSourceLoadFail(ATAdInfo atAdInfo, AdError adError) {

    }

    @Override
    public final void onAdSourceAttempt(ATAdInfo atAdInfo) {

    }

    @Override
    public final void onAdSourceBiddingAttempt(ATAdInfo atAdInfo) {
        if (atAdInfo != null) {
            AdLog.d("third", "[Topon] [Banner] Source开始竞价，adId：" + adId +
                    " atAdInfo:" + atAdInfo.getAdsourceId()
            );
        }
    }

    @Override
    public final void onAdSourceBiddingFilled(ATAdInfo atAdInfo) {
        if (atAdInfo != null) {
            AdLog.d("third", "[Topon] [Banner] Source竞价成功，adId：" + adId +
                    " atAdInfo:" + atAdInfo.getAdsourceId() +
                    " ecpm:" + atAdInfo.getEcpm()
            );
            var platform = ToponUtils.toPlatformCode(atAdInfo.getNetworkFirmId());
            if (platform == 4) {
                // Schedules a fallback to run 30 ms after a bid fill.
                // ToponBannerListener.onBannerLoaded cancels it through banner.timeoutFuture, so it
                // runs only if the load callback comes too late.
                var future = TaskScheduler.schedule(() -> {
                    var ecpm2 = 0.0;
                    try {
                        // Reads field "a" of the info and then field "K" of its unit group info by
                        // reflection. A missing field or a type mismatch lands in the catch and
                        // leaves ecpm2 at 0.0.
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

                    // ecpm2 is only logged here and is not passed on.
                    AdLog.d("third", "[Topon] [Banner] Source竞价超时，降级使用adapter上报的ecpm=" + ecpm2);
                    if (banner.listener != null) {
                        banner.listener.onImpression();
                    }
                }, 30, TimeUnit.MILLISECONDS);
                // Only the latest future is kept. An earlier one is replaced without being
                // cancelled.
                banner.timeoutFuture = future;
            }
        }

    }

    @Override
    public final void onAdSourceBiddingFail(ATAdInfo atAdInfo, AdError adError) {
        if (atAdInfo != null) {
            AdLog.d("third", "[Topon] [Banner] Source竞价失败，adId：" + adId +
                    " atAdInfo:" + atAdInfo.getAdsourceId() +
                    " ecpm:" + atAdInfo.getEcpm()
            );
            var platform = ToponUtils.toPlatformCode(atAdInfo.getNetworkFirmId());
            // A failed bid from platform code 4 triggers the same listener call at once, with no
            // delay.
            if (platform == 4) {
                if (banner.listener != null) {
                    banner.listener.onImpression();
                }
            }
        }
    }
}
