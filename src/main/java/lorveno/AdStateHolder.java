/*
 * Holds the single AdState, created when this class is first loaded.
 */
package lorveno;

public abstract class AdStateHolder {

    // ── Ad state singleton ────────────────────────────────────────────────────
    public static final AdState instance = new AdState();
}
