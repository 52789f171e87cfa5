package listener;

/**
 * Told once how an ad network's init ended, with the network's platform id.
 */
public interface AdPlatformInitListener {
    void onInitSuccess(int platformId);

    void onInitFailure(int platformId, AdInitError error);
}
