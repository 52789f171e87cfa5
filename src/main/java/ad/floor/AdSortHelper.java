package ad.floor;

/**
 * Shared mark that the ad sort data changed: AdWaterfallLoader.shouldReload reads and clears it,
 * so the first loader to check after a change reloads its list.
 */
public final class AdSortHelper {
    public static boolean dataChanged;
}
