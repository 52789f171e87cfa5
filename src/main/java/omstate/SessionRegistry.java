// Stand-in for the Open Measurement SDK internals that the ad SDKs' copy inside the app calls
// (adsession/, app/ads/audio/, app/event/ImageTransition): not the SDK. No measurement script is
// injected into ad views; the state the copy reads and writes is kept so that it runs.
package omstate;

import java.util.ArrayList;

import adsession.AdSessionImpl;

public final class SessionRegistry {
    public static final SessionRegistry instance = new SessionRegistry();
    public final ArrayList<AdSessionImpl> sessions = new ArrayList<>();
    public final ArrayList<AdSessionImpl> activeSessions = new ArrayList<>();
}
