package ads.admob;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.jalvator.ads.ad.model.AdPaid;
import com.jalvator.ads.optAdApi.bean.OptAdPlatform;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;

/**
 * AdMob helpers shared by the AdMob wrappers: request builders, paid values, the network behind a
 * mediated ad, and the test-device key.
 */
public final class AdmobUtils {
    /** This device's AdMob test-device id, made once from its Android id. */
    public static String cachedKey;

    private AdmobUtils() {
    }

    /** A request; a floor given in hundredths goes to the AdMob network as its extras. */
    public static AdRequest.Builder newRequestBuilder(String floor) {
        AdRequest.Builder builder = new AdRequest.Builder();
        if (!TextUtils.isEmpty(floor)) {
            Bundle extras = new Bundle();
            extras.putString("floor", floor);
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        return builder;
    }

    /** A banner request: mode 1 collapses to the bottom, 0 and 2 (inline) don't collapse. */
    public static AdRequest.Builder newCollapsibleRequestBuilder(int mode, String floor) {
        Bundle extras = new Bundle();
        if (mode == 1) {
            extras.putString("collapsible", "bottom");
        }
        if (!TextUtils.isEmpty(floor)) {
            extras.putString("floor", floor);
        }
        AdRequest.Builder builder = new AdRequest.Builder();
        if (!extras.isEmpty()) {
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        return builder;
    }

    /**
     * The platform id of the network behind an AdMob ad source id, or -1 for a source the app
     * has no platform for.
     */
    public static int getPlatformId(String adSourceId) {
        if (adSourceId == null) {
            return -1;
        }
        switch (adSourceId) {
            case "5450213213286189855":
            case "1215381445328257950":
                return 4;
            case "6925240245545091930":
            case "1643326773739866623":
                return 7;
            case "1063618907739174004":
            case "1328079684332308356":
                return 9;
            case "1953547073528090325":
                return 12;
            case "504039719704837539":
                return 19;
            default:
                return -1;
        }
    }

    /**
     * The paid value of an AdMob impression of the given ad type: micros over 1000, AdMob's
     * precision types 1/2/3 mapped to the app's 2/3/1, the network from the ad source.
     */
    public static AdPaid buildPaid(int type, AdValue adValue, String adSourceId, String adSourceInstanceId) {
        int precision = 0;
        switch (adValue.getPrecisionType()) {
            case 1:
                precision = 2;
                break;
            case 2:
                precision = 3;
                break;
            case 3:
                precision = 1;
                break;
        }
        BigDecimal value = new BigDecimal(adValue.getValueMicros())
                .divide(new BigDecimal(1000), 6, RoundingMode.HALF_UP);
        return new AdPaid(value.doubleValue(), adValue.getCurrencyCode(), precision,
                OptAdPlatform.getPlatFormName(4), type, getPlatformId(adSourceId),
                adSourceInstanceId == null ? "" : adSourceInstanceId);
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
