package omstate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import adsession.AdSessionImpl;

/**
 * Every ad session that exists (sessions) and those that have started and not yet finished
 * (activeSessions).
 */
public final class SessionRegistry {
    public static final SessionRegistry instance = new SessionRegistry();

    public final ArrayList<AdSessionImpl> sessions = new ArrayList<>();
    public final ArrayList<AdSessionImpl> activeSessions = new ArrayList<>();

    /** The started sessions, whose views are tracked, read-only. */
    public Collection<AdSessionImpl> sessions() {
        return Collections.unmodifiableCollection(activeSessions);
    }
}
