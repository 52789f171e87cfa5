/*
 * Callback reporting one boolean value; PlayerControl.setFlagListener attaches it.
 */
package app.callbacks;

public interface FlagListener {
    void onFlagChanged(boolean flag);
}
