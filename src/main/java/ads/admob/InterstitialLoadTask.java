/*
 * Posted to the main thread by InterstitialAdWrapper to start one interstitial request with the
 * application context. It parses the floor and server CPM from the extras and hands them to an
 * InterstitialLoadCallback, which receives the result. An exception thrown while starting the
 * request is reported to the wrapper as -2006.
 */
package ads.admob;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.admanager.log.ThrowableLogHelper;

import appcontext.AppContextHolder;

import java.util.Map;

public final class InterstitialLoadTask implements Runnable {
    public final InterstitialAdWrapper wrapper;
    public final Map extras;

    public InterstitialLoadTask(InterstitialAdWrapper wrapper, Map extras) {
        this.wrapper = wrapper;
        this.extras = extras;
    }

    @Override
    public void run() {
        InterstitialAdWrapper ad = wrapper;
        try {
            AdLog.d("third", "[Admob] [插页] 开始加载，adId：" + ad.adUnitId);
            Context context = AppContextHolder.getInstance().getContext();
            String hashRate = "";
            double floorCpm = -1;
            double serverCpm = -1;
            try {
                if(extras != null){
                    hashRate = (String)extras.get("arg_cpm_for_floor");
                    // Floor strings are in hundredths, so "250" gives 2.5, and a missing or empty
                    // value keeps -1. A failed cast or a missing entry stops the parsing, but the
                    // request still goes ahead with the values already set.
                    floorCpm = !TextUtils.isEmpty(hashRate) ? Double.parseDouble(hashRate) / 100 : -1;
                    serverCpm = (double) extras.get("arg_cpm_for_server");
                    ((Boolean) extras.get("arg_transparent_for_admob")).booleanValue();
                }
            } catch (Exception exception) {
            }
            // The raw floor string goes to the request builder, while the parsed values go to the
            // callback.
            InterstitialAd.load(context, ad.adUnitId, AdmobUtils.newRequestBuilder(hashRate).build(), new InterstitialLoadCallback(this, floorCpm, serverCpm));
        } catch (Exception e) {
            AdLog.d("third", "[Admob] [插页] 加载失败，adId：" + ad.adUnitId + " code：-2006 message：" + ThrowableLogHelper.exception(e));
            ad.reportShowFailure(-2006, 0, "load interstitial exception, platformId = 4error : " + ThrowableLogHelper.exception(e));
        }
    }
}
