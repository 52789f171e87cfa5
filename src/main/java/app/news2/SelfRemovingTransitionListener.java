/*
 * Transition listener that detaches itself from the transition when it ends, so it handles at most
 * one end event per registration. Every kind value takes the same path, and the start, cancel,
 * pause and resume callbacks do nothing.
 */
package app.news2;

import android.transition.Transition;

public final class SelfRemovingTransitionListener implements Transition.TransitionListener {
    public final int kind;

    @Override public final void onTransitionStart(Transition transition) {}
    @Override public final void onTransitionEnd(Transition transition) {
        switch (kind) {
            case 0:
                // The null check lets a null transition pass without error.
                if (transition != null) transition.removeListener(this);
                break;
            case 1:
                if (transition != null) transition.removeListener(this);
                break;
            case 2:
                if (transition != null) transition.removeListener(this);
                break;
            default:
                if (transition != null) transition.removeListener(this);
                break;
        }
    }
    /**
     * A cancel leaves the listener attached.
     */
    @Override public final void onTransitionCancel(Transition transition) {}
    @Override public final void onTransitionPause(Transition transition) {}
    @Override public final void onTransitionResume(Transition transition) {}

    public SelfRemovingTransitionListener(int kind) {
        this.kind = kind;
    }
}
