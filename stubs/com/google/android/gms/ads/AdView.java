// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry here serves:
// not the real SDK. No ad is served: each load fills with a plain stand-in ad (no creative, no network).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;
    private boolean loaded;
    private boolean impressed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** Loads on the main thread: the stand-in's plain view, of the ad size, is placed in this view. */
    public void loadAd(AdRequest request) {
        responseInfo = new ResponseInfo(null);
        loaded = false;
        impressed = false;
        StandIn.post(() -> {
            float density = getResources().getDisplayMetrics().density;
            removeAllViews();
            addView(StandIn.plainView(getContext()), (int) (adSize.getWidth() * density), (int) (adSize.getHeight() * density));
            loaded = true;
            if (adListener != null) adListener.onAdLoaded();
            recordImpression();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        recordImpression();
    }

    /** A loaded banner makes its impression once it is on a window. */
    private void recordImpression() {
        if (!loaded || impressed || !isAttachedToWindow()) return;
        impressed = true;
        if (adListener != null) adListener.onAdImpression();
        StandIn.paid(onPaidEventListener);
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public boolean isCollapsible() {
        return false;
    }

    public void destroy() {
        adListener = null;
        removeAllViews();
    }
}
