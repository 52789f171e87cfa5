// Stand-in for the Vungle (Liftoff Monetize) SDK, which no registry serves: not the real SDK. Ads are
// not served here; init completes so the app's platform setup runs.
package com.vungle.warren;

import com.vungle.warren.model.SessionData;

import java.util.ArrayList;
import java.util.List;

/** The SDK's session tracker: it keeps the session events it is given. */
public final class u {
    private static final u INSTANCE = new u();
    private final List<SessionData> events = new ArrayList<>();

    public static u b() {
        return INSTANCE;
    }

    public synchronized void d(SessionData data) {
        events.add(data);
    }
}
