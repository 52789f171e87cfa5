package bytes;

import java.util.logging.Logger;

/**
 * Holds the logger named "okio.Okio".
 */
public abstract class OkioLog {
    /**
     * Logger.getLogger returns the same shared logger for this name on every lookup.
     */
    public static final Logger logger = Logger.getLogger("okio.Okio");
}
