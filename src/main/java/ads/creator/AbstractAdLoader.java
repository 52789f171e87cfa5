/*
 * Wraps one configured ad slot. The constructor asks a subclass for its ActualAd and copies the
 * slot's info and expiry onto it. initPlatform then starts platform init with an InitCallback,
 * which later loads the ad. Events come back through the loader's listener, which callers set
 * after construction, and notifyError reports failures only when that listener is present. getEcpm
 * prefers a dynamic floor price cached by setCacheEcpm and otherwise uses the configured weighted
 * eCPM.
 */
package ads.creator;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optActualAd.impl.AdPlatform;
import ads.core.AdComponent;
import app.ads3.AdCallbackAdapter;
import report.AdEventReporter;
import cd.AdEventListener;

import java.util.HashMap;
import java.util.UUID;

public abstract class AbstractAdLoader {
    public final OptAdInfoInner adInfo;
    public final String unitId;
    public final ActualAd actualAd;
    /**
     * Set to the current time by AdEventForwarder when a show succeeds, even if no listener is
     * attached.
     */
    public long lastCallbackTime = 0;
    public AdEventListener listener;
    /**
     * -1 means no cached price; getEcpm treats anything below 1E-10 as unset.
     */
    public double cachedEcpm = -1;    // 缓存的动态底价
    public boolean loaded = false;

    public AbstractAdLoader(String templateAdId, String unitAdId, OptAdInfoInner optAdInfo, UUID loaderId) {
        this.unitId = unitAdId;
        this.adInfo = optAdInfo;
        this.listener = null;

        actualAd = createActualAd(optAdInfo);
        // If the subclass returns null, actualAd stays null and none of the setup below runs.
        if (actualAd == null) return;
        actualAd.logTag = (unitAdId);
        actualAd.adInfoInner = (optAdInfo);
        actualAd.adInfo.setValueFromInner(optAdInfo);

        // The configured expiry is in seconds, so 3600 becomes 3,600,000 ms. Anything under 59,000
        // ms is ignored and the ad keeps its own default expiry.
        long adExpiredMillis = 1000L * optAdInfo.getAdExpiredTime();
        if (adExpiredMillis >= 59000) actualAd.expireMillis = (adExpiredMillis);

        // Overrides any configured expiry for this type and platform pair: 13,800,000 ms is 230
        // minutes.
        if (actualAd.adType == 5 && actualAd.platform == 4) {
            actualAd.expireMillis = (13800000L);// 类型 5、平台 4 的广告有效期固定为 230 分钟
        }
    }

    /**
     * The cached value wins unless it is below 1E-10, so both -1 and 0 fall through to the
     * weighted eCPM. For example, a cache of -1 with a weight of 2.5 returns 2.5. The result is 0
     * only when adInfo is null.
     */
    public final double getEcpm() {
        double ecpm = cachedEcpm;
        if (cachedEcpm < 1E-10d) {
            OptAdInfoInner adInfo = this.adInfo;
            if (adInfo == null) return 0d;
            ecpm = adInfo.getWeightEcpm();
        }
        return ecpm;
    }

    /**
     * Looks up the slot's platform and initializes it with an InitCallback that carries map as the
     * load parameters. When the platform is missing, it reports "not supported" through
     * notifyError and records a failed load.
     */
    public final void initPlatform(HashMap map) {
        AdComponent sInstance = AdComponent.getInstance();
        OptAdInfoInner adInfo = this.adInfo;
        AdPlatform adPlat = sInstance.getPlatform(adInfo.getPlatformId());

        if (adPlat != null) {
            AdPlatform adPlat2 = adPlat;
            // Platforms 29, 28 and 32 are initialized by the first registered of 4, 29, 28 and 32.
            // The original platform goes into InitCallback so it can be marked initialized on
            // success.
            if (adPlat2.getAdPlatformId() == 29 || adPlat2.getAdPlatformId() == 28 || adPlat2.getAdPlatformId() == 32) {
                // 由可用的平台代为初始化，原平台随回调传入
                AdPlatform adPlat4 = AdComponent.getInstance().getPlatform(4);

                if (adPlat4 == null)
                    adPlat4 = AdComponent.getInstance().getPlatform(29);

                if (adPlat4 == null)
                    adPlat4 = AdComponent.getInstance().getPlatform(28);

                if (adPlat4 == null)
                    adPlat4 = AdComponent.getInstance().getPlatform(32);

                adPlat2 = adPlat4 != null ? adPlat4 : adPlat2;
            } else {
                // Any other platform initializes itself, and InitCallback receives null, so it
                // marks nothing on success.
                adPlat = null;
            }
            adPlat2.init(new InitCallback(this, adPlat, map));
        } else if (adPlat == null) {
            AdLog.d("framework", "loadAd 平台不支持");
            int adType = adInfo.getAdType();
            OptAdErrorEnum error = OptAdErrorEnum.ERROR_INIT_PLATFORM_NOT_SUPPORTED;
            notifyError(adType, error.getCode(), 0, error.getMsg());
            AdEventReporter.reportLoadResult(adInfo, 0L, null, false);
        } else {
            int adType = adInfo.getAdType();
            OptAdErrorEnum error = OptAdErrorEnum.ERROR_INIT_PLATFORM_APPLICATION;
            notifyError(adType, error.getCode(), 0, error.getMsg());
            AdEventReporter.reportLoadResult(adInfo, 0L, null, false);
        }
    }

    public abstract ActualAd createActualAd(OptAdInfoInner optAdInfo);

    /**
     * adType is accepted but not passed on. The listener gets the error code, the platform's own
     * code, the message and unitId. With no listener the error is dropped.
     */
    public final void notifyError(int adType, int errorCode, int platformCode, String msg) {
        AdEventListener eventListener = this.listener;
        if (eventListener == null) return;
        eventListener.onAdLoadFailed(errorCode, platformCode, msg, unitId);
    }

    // 设置缓存的动态底价
    public final void setCacheEcpm(double ecpm) {
        AdLog.d("admob动态底价", "设置Cache Ecpm：" + ecpm);
        cachedEcpm = ecpm;
    }

    /**
     * Each call builds a new adapter bound to this loader; AppOpenLoader uses it as its ad's
     * callback.
     */
    public final AdCallbackAdapter createAdCallback() {
        return new AdCallbackAdapter(this, 14);
    }
}
