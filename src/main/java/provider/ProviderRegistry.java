// Stand-in for the Open Measurement SDK internals that the ad SDKs' copy inside the app calls
// (adsession/, app/ads/audio/, app/event/ImageTransition): not the SDK. No measurement script is
// injected into ad views; the state the copy reads and writes is kept so that it runs.
package provider;

import java.util.Collection;

import omstate.SessionRegistry;

/** The active ad sessions, as SessionRegistry keeps them. */
public final class ProviderRegistry {
    public static final ProviderRegistry INSTANCE = new ProviderRegistry();

    public Collection getAll() {
        return SessionRegistry.instance.sessions();
    }
}
