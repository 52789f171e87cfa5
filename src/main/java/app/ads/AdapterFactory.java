/*
 * Returns one shared show adapter per platform type. It creates the adapter on first request by
 * reflection, from the class that AdComponent's platform entry names, and keeps it in a static
 * cache for later calls.
 */
package app.ads;

import android.util.SparseArray;

import com.jalvator.ads.optActualAd.ad.BaseActualAdAdapter;
import com.jalvator.ads.optActualAd.impl.AdPlatform;

import ads.core.AdComponent;

public abstract class AdapterFactory {

    /**
     * Maps platform type to its adapter. It also serves as the lock in getAdapter, so lookup,
     * creation and insertion happen as one step across threads.
     */
    public static final SparseArray adapterCache = new SparseArray();

    public static BaseActualAdAdapter getAdapter(int platformType) {
        synchronized (adapterCache) {
            BaseActualAdAdapter adapter = (BaseActualAdAdapter) adapterCache.get(platformType);
            if (adapter == null) {
                AdComponent component = AdComponent.getInstance();
                AdPlatform platform = component.getPlatform(platformType);
                Class adapterClass = null;
                if (platform != null) {
                    adapterClass = platform.getShowAdapterClass();
                }
                // When the platform is unknown or names no class, null is returned and nothing is
                // cached, so the next call tries again.
                if (adapterClass != null) {
                    try {
                        // newInstance needs an accessible no-argument constructor. If it fails,
                        // the stack trace is printed and null is returned without caching.
                        adapter = (BaseActualAdAdapter) adapterClass.newInstance();
                    } catch (IllegalAccessException illegalAccessException) {
                        illegalAccessException.printStackTrace();
                        adapter = null;
                    } catch (InstantiationException instantiationException) {
                        instantiationException.printStackTrace();
                        adapter = null;
                    }
                }
                if (adapter != null) {
                    adapterCache.put(platformType, adapter);
                }
            }
            return adapter;
        }
    }
}
