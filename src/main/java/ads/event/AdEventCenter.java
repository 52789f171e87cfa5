package ads.event;

import android.os.Bundle;

/**
 * Where the ad layer sends its internal events (such as a failed floor arrangement) when the app
 * has registered a listener; with none, they are dropped.
 */
public final class AdEventCenter {
    private static final AdEventCenter INSTANCE = new AdEventCenter();

    public EventListener eventListener;

    public static AdEventCenter getInstance() {
        return INSTANCE;
    }

    public interface EventListener {
        void onEvent(String name, Bundle params);
    }
}
