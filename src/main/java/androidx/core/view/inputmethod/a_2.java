package androidx.core.view.inputmethod;

/**
 * The app's own a_2 under AndroidX's package: a callback bound to its owner u and a kind. Kind 8
 * leads a FallbackCounter back to its StepCountManager; kind 13 is the subscription list's click
 * target and kind 0 a data component's factory.
 */
public final class a_2 {
    public final Object u;
    public final int kind;

    public a_2(Object u, int kind) {
        this.u = u;
        this.kind = kind;
    }

    /**
     * The music player's state callback (true while a track is loaded, false once stopped). None
     * of the app's owners above acts on it; the player only calls it when one was set.
     */
    public final void d(boolean active) {
    }
}
