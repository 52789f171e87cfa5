package events;

import android.os.Bundle;

/**
 * Takes one analytics event's parameters.
 */
public interface EventReceiver {
    void logEvent(Bundle bundle);
}
