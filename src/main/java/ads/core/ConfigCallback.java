package ads.core;

/** A step that runs once the ad config has loaded, or hears that none came. */
public interface ConfigCallback extends Runnable {
    void onFailure();
}
