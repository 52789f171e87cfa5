package ad.floor;

import android.content.Context;

import app.ads.config.AdConfig;

/** Takes a newly accepted ad config into the floor and load-list state. */
public final class FloorConfigLoader {
    private FloorConfigLoader() {
    }

    /**
     * A new config may change every placement's ad list, so the next waterfall check loads its
     * whole list instead of topping up the old one (AdSortHelper.dataChanged).
     */
    public static void apply(Context context, AdConfig adConfig) {
        if (adConfig != null) {
            AdSortHelper.dataChanged = true;
        }
    }
}
