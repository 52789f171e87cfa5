package com.jalvator.ads.optUtils;

import android.content.Context;
import android.provider.Settings;

/**
 * Device ids for ad requests. The android id is read from the system; no advertising-id service
 * is linked here, so the advertising id stays empty until the host app sets one, and limited ad
 * tracking reads 0.
 */
public final class AdIdUtil {
    /** Told when the ids are known. */
    public interface InitListener {
        void onInitEnd();
    }

    private static volatile String androidId = "";
    private static volatile String gaid = "";
    private static volatile int lmt;

    private AdIdUtil() {
    }

    public static void init(Context context, InitListener listener) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (id != null) {
                androidId = id;
            }
        } catch (Exception ignored) {
        }
        if (listener != null) {
            listener.onInitEnd();
        }
    }

    public static void setId(String androidId, String gaid) {
        if (androidId != null) {
            AdIdUtil.androidId = androidId;
        }
        if (gaid != null) {
            AdIdUtil.gaid = gaid;
        }
    }

    public static int getLmt() {
        return lmt;
    }
}
