package com.google.android.exoplayer2.source;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.out.MBSplashHandler;

import java.util.List;

import ad.mintegral.MintegralSplashAd;
import ad.mintegral.MintegralSplashLoadListener;
import ad.mintegral.MintegralSplashShowListener;
import ad.waterfall.BaseWaterfallLoader;

/**
 * Tasks posted by the ad and network code; kind picks the task and how first, second and third
 * are read.
 */
public final class AdLoadRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;
    public final Object third;

    public AdLoadRunnable(Object first, Object second, int kind, Object third) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8: {
                // Loads a Mintegral splash unit: by its bid token when there is one.
                MintegralSplashAd ad = (MintegralSplashAd) first;
                String adId = (String) second;
                String token = (String) third;
                MBSplashHandler handler = new MBSplashHandler("", adId, true, 5);
                handler.setSplashLoadListener(new MintegralSplashLoadListener(ad, adId));
                handler.setSplashShowListener(new MintegralSplashShowListener(ad, adId));
                ad.splashHandler = handler;
                if (TextUtils.isEmpty(token)) {
                    handler.preLoad();
                } else {
                    handler.preLoadByToken(token);
                }
                break;
            }
            case 9:
                // The delayed fallback request of a waterfall; as the immediate one, it never
                // touches the group latches.
                ((BaseWaterfallLoader) first).loadInstances((Context) second, (List) third, true, false, true);
                break;
            // Kinds 17 and 18 were the HTTP client copy's own callbacks, built by no file here: AdLoadRunnableLibraryCopies.java
            default:
                throw new IllegalArgumentException("AdLoadRunnable has no task of kind " + kind);
        }
    }
}
