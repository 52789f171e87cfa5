package ad.floor;

/**
 * Shared mark that the ad sort data changed: AdWaterfallLoader.shouldReload and CacheTask's
 * BaseWaterfallLoader check read and clear it, so the first loader to check after a change
 * reloads its whole list.
 */
public final class AdSortHelper {
    public static boolean dataChanged;
}
