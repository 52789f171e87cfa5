/*
 * Serves several roles from one class, with kind plus two untyped slots, extra and platformAd,
 * whose real types depend on the constructor used. The singleton (kind 5) is filled by applyConfig
 * with two AdHeadParam objects. The kind 7 instance holds a Gson and a TypeAdapter and acts as a
 * ResponseConverter that parses an OkHttp body. Kinds 0, 2 and 3, and any other, send bid win and
 * loss notices to a Mintegral BidResponsed or to Pangle app-open, interstitial or rewarded ads. As
 * an OnIdGotCallback it stores the id and starts AdInitReporter. Except applyConfig, each method
 * casts the slots without checks, so callers must build the instance with objects matching the
 * methods they will call.
 */
package ad.mintegral;

import android.content.Context;
import android.text.TextUtils;

import ads.core.AdInitReporter;
import ads.core.SdkInitializer;
import debug.DebugUtils;
import appcontext.AppContextHolder;
import ad.bid.BidCallback;
import ad.bid.LossReason;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.mbridge.msdk.interstitialvideo.out.MBBidInterstitialVideoHandler;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.mbbid.out.BidLossCode;
import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.ad.model.AdHeadParam;
import com.jalvator.ads.optAdApi.config.OptAdSdkConfig;
import com.jalvator.ads.optAdApi.helper.OnIdGotCallback;
import com.jalvator.ads.optUtils.AdIdUtil;

import converter.ResponseConverter;

import okhttp3.ResponseBody;

import java.io.Reader;

import ads.pangle.PangleAdUtils;

import app.http.HttpTask;

public final class MintegralBidAdapter implements BidCallback, OnIdGotCallback, ResponseConverter {

    /**
     * Volatile so the double-checked read in getInstance sees a fully built object once it is
     * non-null.
     */
    public static volatile MintegralBidAdapter instance;

    public final int kind;

    public Object extra;
    public Object platformAd;

    /**
     * The first check skips locking once created; the second, under the SdkInitializer.class lock,
     * keeps two racing threads from both constructing. The shared instance always has kind 5.
     */
    public static MintegralBidAdapter getInstance() {
        if (instance == null) {
            synchronized (SdkInitializer.class) {
                if (instance == null) {
                    instance = new MintegralBidAdapter();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a header with an empty url, the app id picked by isDebug, adAppId, and appName as the
     * key. A null or empty appLang falls back to DebugUtils.getLanguage(), so "" yields the device
     * language while "en" is kept.
     */
    public static AdHeadParam createHeadParam(String adAppId, String appName, String appLang, boolean isDebug) {

        AdHeadParam headParam = new AdHeadParam();
        headParam.setUrl("");
        if (isDebug) {
            headParam.setApp_id("YOUR_DEBUG_APP_ID");
        } else {
            headParam.setApp_id("YOUR_APP_ID");
        }
        headParam.setAd_app_id(adAppId);


        if (TextUtils.isEmpty(appLang)) {
            headParam.setApp_lang(DebugUtils.getLanguage());
        } else {
            headParam.setApp_lang(appLang);
        }

        headParam.setKey(appName);

        return headParam;
    }

    /**
     * Same as createHeadParam except that the url is read from AppContextHolder's serverUrl.
     */
    public static AdHeadParam createHeadParamWithUrl(String adAppId, String appName, String appLang, boolean isDebug) {
        AdHeadParam headParam = new AdHeadParam();

        headParam.setUrl(AppContextHolder.getInstance().serverUrl);

        if (isDebug) {
            headParam.setApp_id("YOUR_DEBUG_APP_ID");
        } else {
            headParam.setApp_id("YOUR_APP_ID");
        }
        headParam.setAd_app_id(adAppId);


        if (TextUtils.isEmpty(appLang)) {
            headParam.setApp_lang(DebugUtils.getLanguage());
        } else {
            headParam.setApp_lang(appLang);
        }

        headParam.setKey(appName);

        return headParam;
    }

    /**
     * Both kind 1 constructors keep the handler, but in different slots: a plain handler goes in
     * platformAd, a bid handler in extra.
     */
    public MintegralBidAdapter(MBInterstitialVideoHandler platformAd) {
        this.kind = 1;
        this.platformAd = platformAd;
    }

    public MintegralBidAdapter(MBBidInterstitialVideoHandler extra) {
        this.kind = 1;
        this.extra = extra;
    }

    public MintegralBidAdapter() {
        this.kind = 5;
    }

    /**
     * Callers supply matching types: kind 0 expects a BidResponsed in platformAd and an HttpTask
     * in extra whose own extra is a Context, kind 2 a PAGAppOpenAd, kind 3 a PAGInterstitialAd,
     * and other bid kinds a PAGRewardedAd.
     */
    public MintegralBidAdapter(int kind, Object extra, Object platformAd) {
        this.kind = kind;
        this.extra = extra;
        this.platformAd = platformAd;
    }

    /**
     * Kind 7 holds the Gson and TypeAdapter that convert reads from platformAd and extra.
     */
    public MintegralBidAdapter(Gson platformAd, TypeAdapter extra) {
        this.kind = 7;
        this.platformAd = platformAd;
        this.extra = extra;
    }

    /**
     * Overwrites both slots: platformAd gets the header with the server url, extra the one with an
     * empty url, both built from the same config values.
     */
    public final void applyConfig(OptAdSdkConfig optAdSdkConfig) {
        platformAd = createHeadParamWithUrl(optAdSdkConfig.getAppId(), optAdSdkConfig.getAppKey(), optAdSdkConfig.getLanguage(), optAdSdkConfig.isDebug());
        extra = createHeadParam(optAdSdkConfig.getAppId(), optAdSdkConfig.getAppKey(), optAdSdkConfig.getLanguage(), optAdSdkConfig.isDebug());
    }

    @Override
    public final Object convert(Object resp) throws java.io.IOException {
        // resp must be a ResponseBody, with platformAd a Gson and extra a TypeAdapter, as in the
        // kind 7 constructor.
        final ResponseBody body = (ResponseBody) resp;
        Gson gson = (Gson) platformAd;
        Reader reader = body.charStream();
        final JsonReader jsonReader = new JsonReader(reader);
        // A second reader is created over the same Reader only to learn the strictness the Gson
        // instance is configured with, so parsing follows that setting.
        jsonReader.setStrictness(gson.newJsonReader(reader).getStrictness());
        try {
            final Object instance = ((TypeAdapter) extra).read(jsonReader);
            // Peeking after the read checks for leftover input: trailing whitespace still reaches
            // END_DOCUMENT, but a second JSON value makes the call fail instead of returning.
            final JsonToken lastToken = jsonReader.peek();
            // END_DOCUMENT marks the end of the document; anything else means unread input remains
            if (lastToken != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            } else {
                return instance;
            }
        } finally {
            // The body is closed on success, on a read error and on the leftover-input error
            // alike.
            body.close();
        }
    }

    @Override
    public final void onBidWin(OptAdInfoInner ad, OptAdInfoInner secondPrice) {
        // Price sent to Pangle when no second price is known.
        final Double winPrice = 0D;
        switch (kind) {
            // The Mintegral win notice carries no price; it only needs the Context held inside the
            // HttpTask.
            case 0:
                ((BidResponsed) platformAd).sendWinNotice((Context) ((HttpTask) extra).extra);
                break;
            // Pangle receives the runner-up's real eCPM, for example 1.5 when secondPrice reports
            // 1.5, or 0.0 when secondPrice is null.
            case 2:
                if (secondPrice != null) {
                    ((PAGAppOpenAd) platformAd).win(secondPrice.getRealEcpm());
                } else {
                    ((PAGAppOpenAd) platformAd).win(winPrice);
                }
                break;
            case 3:
                if (secondPrice != null) {
                    ((PAGInterstitialAd) platformAd).win(secondPrice.getRealEcpm());
                } else {
                    ((PAGInterstitialAd) platformAd).win(winPrice);
                }
                break;
            default:
                if (secondPrice != null) {
                    ((PAGRewardedAd) platformAd).win(secondPrice.getRealEcpm());
                } else {
                    ((PAGRewardedAd) platformAd).win(winPrice);
                }
                break;
        }
    }

    @Override
    public final void onBidLoss(OptAdInfoInner winAd, OptAdInfoInner lossAd, LossReason lossReason) {
        // The string reasons "2", "1" and "102" are the values passed to Pangle's loss call below.
        final Double defaultEcpm = 0D;
        final String BID_LOSS = "102";
        final String BID_WON = "2";
        final String AD_ERROR = "1";
        final LossReason AD_LOAD_FAIL = LossReason.AD_LOAD_FAIL;
        final LossReason BID_WIN_NOT_SHOW = LossReason.BID_WIN_NOT_SHOW;
        final LossReason TIMEOUT = LossReason.TIMEOUT;

        switch (kind) {
            case 0:
                BidLossCode code;
                // Mintegral codes: a higher bidder gives bidPriceNotHighest, a timeout gives
                // bidTimeOut, and every other reason, AD_LOAD_FAIL included, gives
                // bidWinButNotShow.
                if (lossReason == LossReason.LOST_TO_HIGHER_BIDDER) {
                    code = BidLossCode.bidPriceNotHighest();
                } else if (lossReason == TIMEOUT) {
                    code = BidLossCode.bidTimeOut();
                } else {
                    code = BidLossCode.bidWinButNotShow();
                }
                ((BidResponsed) platformAd).sendLossNotice((Context) ((HttpTask) extra).extra, code);
                break;
            case 2:
                String reason;
                // Pangle reasons: BID_WIN_NOT_SHOW gives "2", AD_LOAD_FAIL or TIMEOUT gives "1",
                // and anything else, LOST_TO_HIGHER_BIDDER included, gives "102".
                if (lossReason == BID_WIN_NOT_SHOW) {
                    reason = BID_WON;
                } else if (lossReason == AD_LOAD_FAIL || lossReason == TIMEOUT) {
                    reason = AD_ERROR;
                } else {
                    reason = BID_LOSS;
                }
                String platform;
                // lossAd supplies the reported eCPM and platform name; when it is null the notice
                // is sent with 0.0 and an empty platform name.
                if (lossAd != null) {
                    platform = PangleAdUtils.resolvePlatformName(lossAd.getPlatformId());
                    ((PAGAppOpenAd) platformAd).loss(lossAd.getRealEcpm(), reason, platform);
                } else {
                    platform = "";
                    ((PAGAppOpenAd) platformAd).loss(defaultEcpm, reason, platform);
                }
                break;
            case 3:
                if (lossReason == BID_WIN_NOT_SHOW) {
                    reason = BID_WON;
                } else if (lossReason == AD_LOAD_FAIL || lossReason == TIMEOUT) {
                    reason = AD_ERROR;
                } else {
                    reason = BID_LOSS;
                }
                if (lossAd != null) {
                    platform = PangleAdUtils.resolvePlatformName(lossAd.getPlatformId());
                    ((PAGInterstitialAd) platformAd).loss(lossAd.getRealEcpm(), reason, platform);
                } else {
                    platform = "";
                    ((PAGInterstitialAd) platformAd).loss(defaultEcpm, reason, platform);
                }
                break;
            default:
                if (lossReason == BID_WIN_NOT_SHOW) {
                    reason = BID_WON;
                } else if (lossReason == AD_LOAD_FAIL || lossReason == TIMEOUT) {
                    reason = AD_ERROR;
                } else {
                    reason = BID_LOSS;
                }
                if (lossAd != null) {
                    platform = PangleAdUtils.resolvePlatformName(lossAd.getPlatformId());
                    ((PAGRewardedAd) platformAd).loss(lossAd.getRealEcpm(), reason, platform);
                } else {
                    platform = "";
                    ((PAGRewardedAd) platformAd).loss(defaultEcpm, reason, platform);
                }
                break;
        }
    }

    @Override
    public final void onIdGot(String type, String id) {
        // The id is stored before init starts; platformAd must be a Context and extra an
        // SdkInitializer whose config gives the debug flag.
        AdIdUtil.setId(type, id);
        AdInitReporter.getInstance().init((Context) platformAd, ((SdkInitializer) extra).sdkConfig.isDebug(), true);
    }
}
