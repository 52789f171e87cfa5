package nativead;

import android.content.Context;

import ads.core.SdkInitializer;
import ads.creator.NativeBannerAdFactory;
import adloader.AdLoadTask;
import app.ads.placement.PlacementCache;
import appcontext.AppContextHolder;

import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

/** A native placement: its id, the ad it last took for display, and its load. */
public final class NativeMgr {
    public final String placementId;

    public NativeBannerAdFactory currentAd;

    public NativeMgr(String placementId) {
        this.placementId = placementId;
    }

    /** Starts the placement's loader (native registry, type 4) once the ad config is there. */
    public void loadAd(boolean autoLoad, OptAdLoadListener listener) {
        Context context = AppContextHolder.getInstance().getContext();
        SdkInitializer.getInstance().runAfterInit(context,
                new AdLoadTask(PlacementCache.getInstance(), placementId, listener, autoLoad, 4));
    }
}
