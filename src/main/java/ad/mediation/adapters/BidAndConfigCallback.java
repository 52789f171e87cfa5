/*
 * One class serves several roles, chosen by type and by which interface method runs; each branch
 * casts object and object2 without checking, so the creator must pair them with the type. As a
 * BidCallback it passes auction wins and losses to the bid holder in object2: a Bigo splash,
 * interstitial or reward ad for types 0 to 2, a Pangle banner for 5, a Pangle native ad for 6, and
 * a server-to-server bid response for any other type. As a RequestCallback it applies a fetched
 * remote ad config to the AdConfigManager in object, and as an OnIdGotCallback it stores device
 * ids and starts init reporting. showAd drives MBridge handlers held in both fields.
 */
package ad.mediation.adapters;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.out.BaseExtraInterfaceForHandler;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.ad.statistics.model.report.AdReportUpdateConfig;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.bid.bean.BidS2SBidResponse;
import com.jalvator.ads.optActualAd.ad.BaseActualAdAdapter;
import com.jalvator.ads.optAdApi.helper.OnIdGotCallback;
import com.jalvator.ads.optAdApi.helper.OptLoaderHelper;
import com.jalvator.ads.optBean.net.AdConfigRsp;
import com.jalvator.ads.optUtils.AdIdUtil;

import sg.bigo.ads.api.InterstitialAd;
import sg.bigo.ads.api.RewardVideoAd;
import sg.bigo.ads.api.SplashAd;

import ad.bid.BidCallback;
import ad.bid.LossReason;
import ad.floor.FloorConfigLoader;
import ads.core.AdConfigManager;
import ads.core.AdInitReporter;
import ads.core.SdkInitializer;
import ads.pangle.PangleAdUtils;
import app.ads.AdapterFactory;
import app.ads.config.AdConfig;
import app.event.AdUtils;
import app.storage2.MmkvCache;
import appcontext.AppContextHolder;
import net.RequestCallback;
import net.RequestError;
import report.AdReportSender;
import report.UrlReporter;
import debug.DebugUtils;

public final class BidAndConfigCallback implements BidCallback, RequestCallback, OnIdGotCallback {
    /**
     * Selects the branch in showAd, onBidLoss and onBidWin; onIdGot, onFailure and onSuccess
     * ignore it.
     */
    public final int type;
    /**
     * Its meaning depends on the role: the owning Bigo adapter in bid use, the MBridge bid handler
     * in showAd, the SdkInitializer in onIdGot, and the AdConfigManager in the request callbacks.
     */
    public Object object;
    /**
     * The object acted on: the ad whose bid is notified, the MBridge handler that showAd calls
     * show on, the Context in onIdGot, or the Runnable that runs after a config request ends.
     */
    public Object object2;

    public BidAndConfigCallback(int i, Object obj, Object obj2) {
        this.type = i;
        this.object = obj;
        this.object2 = obj2;
    }

    /**
     * Puts the handler in object2, the slot on which showAd calls show.
     */
    public BidAndConfigCallback(BaseExtraInterfaceForHandler baseExtraInterfaceForHandler, int i) {
        this.type = i;
        this.object2 = baseExtraInterfaceForHandler;
    }

    /**
     * Puts the handler in object, the slot on which showAd calls showFromBid.
     */
    public BidAndConfigCallback(BaseExtraInterfaceForHandler baseExtraInterfaceForHandler, int i, int arg_0) {
        this.type = i;
        this.object = baseExtraInterfaceForHandler;
    }

    public final void showAd() {
        int type2 = this.type;
        Object object3 = this.object;
        Object object4 = this.object2;
        // Type 3 reads the fields as new-interstitial handlers and any other type reads them as
        // reward-video handlers; each non-null slot is shown, so when both are set show runs first
        // and showFromBid second.
        if (type2 == 3) {
            if (((MBNewInterstitialHandler) object4) != null) {
                ((MBNewInterstitialHandler) object4).show();
            }
            if (((MBBidNewInterstitialHandler) object3) != null) {
                ((MBBidNewInterstitialHandler) object3).showFromBid();
                return;
            }
            return;
        }
        if (((MBRewardVideoHandler) object4) != null) {
            ((MBRewardVideoHandler) object4).show();
        }
        if (((MBBidRewardVideoHandler) object3) != null) {
            ((MBBidRewardVideoHandler) object3).showFromBid();
        }
    }

    @Override
    public final void onBidLoss(OptAdInfoInner info, OptAdInfoInner winInfo, LossReason reason) {
        // These defaults hold when nothing overrides them: price 0.0 without a winner, and code
        // 102 for any LossReason that is neither BID_WIN_NOT_SHOW (mapped to 2) nor AD_LOAD_FAIL
        // or TIMEOUT (mapped to 1).
        double price = 0.0d;
        int lossReason = 102;
        int type2 = this.type;
        Object object3 = this.object2;
        if (type2 == 0) {
            if (reason == LossReason.BID_WIN_NOT_SHOW) {
                lossReason = 2;
            } else if (reason == LossReason.AD_LOAD_FAIL || reason == LossReason.TIMEOUT) {
                lossReason = 1;
            }
            // With a known winner, Bigo gets the winner's real eCPM and platform name; without
            // one, it gets price 0.0 and an empty name.
            if (winInfo != null) {
                price = winInfo.getRealEcpm();
                ((SplashAd) object3).getBid().notifyLoss(price, AdUtils.getPlatformName(winInfo.getPlatformId()), lossReason);
                return;
            }
            ((SplashAd) object3).getBid().notifyLoss(price, "", lossReason);
        } else if (type2 == 1) {
            if (reason == LossReason.BID_WIN_NOT_SHOW) {
                lossReason = 2;
            } else if (reason == LossReason.AD_LOAD_FAIL || reason == LossReason.TIMEOUT) {
                lossReason = 1;
            }
            if (winInfo != null) {
                price = winInfo.getRealEcpm();
                ((InterstitialAd) object3).getBid().notifyLoss(price, AdUtils.getPlatformName(winInfo.getPlatformId()), lossReason);
                return;
            }
            ((InterstitialAd) object3).getBid().notifyLoss(price, "", lossReason);
        } else if (type2 == 2) {
            if (reason == LossReason.BID_WIN_NOT_SHOW) {
                lossReason = 2;
            } else if (reason == LossReason.AD_LOAD_FAIL || reason == LossReason.TIMEOUT) {
                lossReason = 1;
            }
            if (winInfo != null) {
                price = winInfo.getRealEcpm();
                ((RewardVideoAd) object3).getBid().notifyLoss(price, AdUtils.getPlatformName(winInfo.getPlatformId()), lossReason);
                return;
            }
            ((RewardVideoAd) object3).getBid().notifyLoss(price, "", lossReason);
        } else if (type2 != 5) {
            if (type2 != 6) {
                // The S2S branch ignores the reason mapping above and sends nothing when the loss
                // URL is empty.
                BidS2SBidResponse bidS2SBidResponse = (BidS2SBidResponse) object3;
                if (!TextUtils.isEmpty(bidS2SBidResponse.getlUrl())) {
                    // Without info, or without an adapter registered for its platform, the raw
                    // loss URL is reported; otherwise the adapter rewrites it first.
                    if (info == null) {
                        UrlReporter.report(bidS2SBidResponse.getlUrl());
                    } else {
                        BaseActualAdAdapter baseActualAdAdapter = AdapterFactory.getAdapter(info.getPlatformId());
                        if (baseActualAdAdapter == null) {
                            UrlReporter.report(bidS2SBidResponse.getlUrl());
                        } else {
                            // The price passed to getBidLUrl is the winner's eCPM when one is
                            // known; otherwise it is this ad's own eCPM plus 0.2, so 1.5 becomes
                            // 1.7.
                            double realEcpm = info.getRealEcpm() + 0.2d;
                            if (winInfo != null) {
                                realEcpm = winInfo.getRealEcpm();
                            }
                            String bidLUrl = baseActualAdAdapter.getBidLUrl(bidS2SBidResponse.getlUrl(), info, realEcpm, reason);
                            // An empty rewritten URL means no report is sent.
                            if (!TextUtils.isEmpty(bidLUrl)) {
                                UrlReporter.report(bidLUrl);
                            }
                        }
                    }
                }
                return;
            } else if (reason == LossReason.BID_WIN_NOT_SHOW) {
                lossReason = 2;
            } else if (reason == LossReason.AD_LOAD_FAIL || reason == LossReason.TIMEOUT) {
                lossReason = 1;
            }
            String str = "";
            if (winInfo != null) {
                price = winInfo.getRealEcpm();
                ((PAGNativeAd) object3).loss(price, lossReason + str, PangleAdUtils.resolvePlatformName(winInfo.getPlatformId()));
                return;
            }
            ((PAGNativeAd) object3).loss(price, lossReason + str, "");
        } else {
            if (reason == LossReason.BID_WIN_NOT_SHOW) {
                lossReason = 2;
            } else if (reason == LossReason.AD_LOAD_FAIL || reason == LossReason.TIMEOUT) {
                lossReason = 1;
            }
            String str2 = "";
            if (winInfo != null) {
                price = winInfo.getRealEcpm();
                ((PAGBannerAd) object3).loss(price, lossReason + str2, PangleAdUtils.resolvePlatformName(winInfo.getPlatformId()));
                return;
            }
            ((PAGBannerAd) object3).loss(price, lossReason + str2, "");
        }
    }

    @Override
    public final void onBidWin(OptAdInfoInner info, OptAdInfoInner winInfo) {
        // The win price is the winner's eCPM when winInfo is given and 0.0 otherwise; Bigo ads
        // also get the winner's platform name, while Pangle ads get only the price.
        double price = 0.0d;
        int type2 = this.type;
        Object object3 = this.object2;
        if (type2 == 0) {
            if (winInfo != null) {
                price = winInfo.getRealEcpm();
                ((SplashAd) object3).getBid().notifyWin(price, AdUtils.getPlatformName(winInfo.getPlatformId()));
                return;
            }
            ((SplashAd) object3).getBid().notifyWin(price, "");
        } else if (type2 == 1) {
            if (winInfo != null) {
                price = winInfo.getRealEcpm();
                ((InterstitialAd) object3).getBid().notifyWin(price, AdUtils.getPlatformName(winInfo.getPlatformId()));
                return;
            }
            ((InterstitialAd) object3).getBid().notifyWin(price, "");
        } else if (type2 == 2) {
            if (winInfo != null) {
                price = winInfo.getRealEcpm();
                ((RewardVideoAd) object3).getBid().notifyWin(price, AdUtils.getPlatformName(winInfo.getPlatformId()));
                return;
            }
            ((RewardVideoAd) object3).getBid().notifyWin(price, "");
        } else if (type2 != 5) {
            if (type2 != 6) {
                // The nUrl and bUrl of the response are handled independently, and each is
                // reported only when it is non-empty.
                BidS2SBidResponse bidS2SBidResponse = (BidS2SBidResponse) object3;
                String nUrl = bidS2SBidResponse.getnUrl();
                String bUrl = bidS2SBidResponse.getbUrl();
                if (info == null) {
                    if (!TextUtils.isEmpty(nUrl)) {
                        UrlReporter.report(nUrl);
                    }
                    if (!TextUtils.isEmpty(bUrl)) {
                        UrlReporter.report(bUrl);
                    }
                } else {
                    BaseActualAdAdapter baseActualAdAdapter = AdapterFactory.getAdapter(info.getPlatformId());
                    if (baseActualAdAdapter == null) {
                        if (!TextUtils.isEmpty(nUrl)) {
                            UrlReporter.report(nUrl);
                        }
                        if (!TextUtils.isEmpty(bUrl)) {
                            UrlReporter.report(bUrl);
                        }
                    } else {
                        // With an adapter, each URL is rewritten using this ad's own eCPM, not the
                        // winner's as in onBidLoss, and an empty rewrite is skipped.
                        if (!TextUtils.isEmpty(nUrl)) {
                            String bidNUrl = baseActualAdAdapter.getBidNUrl(nUrl, info, info.getRealEcpm());
                            if (!TextUtils.isEmpty(bidNUrl)) {
                                UrlReporter.report(bidNUrl);
                            }
                        }
                        if (!TextUtils.isEmpty(bUrl)) {
                            String bidBUrl = baseActualAdAdapter.getBidBUrl(bUrl, info, info.getRealEcpm());
                            if (!TextUtils.isEmpty(bidBUrl)) {
                                UrlReporter.report(bidBUrl);
                            }
                        }
                    }
                }
            } else if (winInfo != null) {
                price = winInfo.getRealEcpm();
                ((PAGNativeAd) object3).win(price);
                return;
            } else {
                ((PAGNativeAd) object3).win(price);
                return;
            }
        } else if (winInfo != null) {
            price = winInfo.getRealEcpm();
            ((PAGBannerAd) object3).win(price);
        } else {
            ((PAGBannerAd) object3).win(price);
        }
    }

    @Override // com.jalvator.ads.optAdApi.helper.OnIdGotCallback
    public final void onIdGot(String androidId, String gaid) {
        // The ids are stored first; then init reporting starts with the debug flag read from the
        // SdkInitializer held in object, and object2 must be a Context.
        AdIdUtil.setId(androidId, gaid);
        AdInitReporter.getInstance().init((Context) this.object2, ((SdkInitializer) this.object).sdkConfig.isDebug(), true);
    }

    @Override
    public final void onFailure(RequestError remoteConfigError) {
        AdLog.d("framework", "加载远程配置失败：" + remoteConfigError.toString());
        // The completion Runnable also runs on failure, before remoteLoading is reset to false, so
        // it runs while the flag is still true.
        Runnable runnable = (Runnable) this.object2;
        if (runnable != null) {
            runnable.run();
        }
        ((AdConfigManager) this.object).remoteLoading.set(false);
    }

    @Override
    public final void onSuccess(Object obj) {
        AdConfigRsp adConfigRsp = (AdConfigRsp) obj;
        // Code 10004 leaves the current config in place and only writes a backdated request time.
        if (adConfigRsp != null && adConfigRsp.getCode() == 10004) {
            AdLog.d("framework", "加载远程配置10004");
            // Stored request time lies 3 hours minus a random 1 to 5 minutes in the past
            int intValue = new Double(Math.random() * 240000.0d).intValue() + 60000;
            // For example, a random value of 0.5 gives 120000 + 60000 = 180000 ms, so the stored
            // time is now minus 10620000 ms, which is 2 h 57 min ago.
            long currentTimeMillis = System.currentTimeMillis() - (10800000 - intValue);
            try {
                MmkvCache.getInstance().putLong(currentTimeMillis, "key_ad_request_time");
            } catch (Exception e) {
            }
        } else if (adConfigRsp != null && adConfigRsp.isSuccess() && adConfigRsp.getAdConfigData() != null && adConfigRsp.getAdConfigData().getPlacements() != null && !adConfigRsp.getAdConfigData().getPlacements().isEmpty()) {
            AdLog.d("framework", "加载远程配置成功");
            ((AdConfigManager) this.object).adConfig = new AdConfig(adConfigRsp, false);
            MmkvCache.putObject(adConfigRsp, "key_ad_request_data");
            long currentTimeMillis2 = System.currentTimeMillis();
            try {
                MmkvCache.getInstance().putLong(currentTimeMillis2, "key_ad_request_time");
            } catch (Exception e2) {
            }
            Context currentContext = AppContextHolder.getInstance().getContext();
            FloorConfigLoader.apply(currentContext, ((AdConfigManager) this.object).adConfig);
            MmkvCache.putString("key_config_loaded_app_version", DebugUtils.getAppVersion(currentContext));
            AdReportUpdateConfig adReportUpdateConfig = new AdReportUpdateConfig();
            AdReportSender.report(adReportUpdateConfig);
            OptLoaderHelper.resetAllAutoLoader();
            // Configured platforms are registered here only while the SdkInitializer is not yet
            // initialized.
            if (!SdkInitializer.getInstance().initialized) {
                AdConfigManager.registerConfiguredPlatforms((AdConfigManager) this.object);
            }
        }
        // This runs after every response, including 10004 and rejected ones, and always before
        // remoteLoading is reset.
        Runnable runnable2 = (Runnable) this.object2;
        if (runnable2 != null) {
            runnable2.run();
        }
        ((AdConfigManager) this.object).remoteLoading.set(false);
    }
}
