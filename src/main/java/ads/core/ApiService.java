package ads.core;

/** Told once the ad config is loaded, from the cache, the bundled asset or the server. */
public interface ApiService {
    void onConfigLoaded();
}
