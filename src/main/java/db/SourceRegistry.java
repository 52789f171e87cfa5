// Stand-in for the Open Measurement SDK internals that the ad SDKs' copy inside the app calls
// (adsession/, app/ads/audio/, app/event/ImageTransition): not the SDK. No measurement script is
// injected into ad views; the state the copy reads and writes is kept so that it runs.
package db;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class SourceRegistry {
    public static final SourceRegistry INSTANCE = new SourceRegistry();
    public final ArrayList items = new ArrayList();

    public Collection getAll() {
        return Collections.unmodifiableCollection(items);
    }
}
