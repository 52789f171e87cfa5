package videoautoload;

import ad.waterfall.PlacementLoader;

import java.util.HashMap;

/** The video placements' loaders, by placement id; AdLoadTask builds them. */
public final class VideoAutoLoadRegistry {
    public static volatile VideoAutoLoadRegistry sInstance;

    public final HashMap<String, PlacementLoader> loaders = new HashMap<>();

    public static VideoAutoLoadRegistry getInstance() {
        if (sInstance == null) {
            synchronized (VideoAutoLoadRegistry.class) {
                if (sInstance == null) {
                    sInstance = new VideoAutoLoadRegistry();
                }
            }
        }
        return sInstance;
    }
}
