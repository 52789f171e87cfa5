/*
 * Update listener shared by both AnimatedView animators. The kind chosen at construction decides
 * which owner field gets each animated value, and postInvalidate then schedules a redraw from
 * whatever thread the update runs on.
 */
package app.anim;

import android.animation.ValueAnimator;

public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final AnimatedView owner;

    public ValueUpdateListener(AnimatedView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 0:
                owner.scale = (Float) animator.getAnimatedValue();
                owner.postInvalidate();
                return;
            // Any kind other than 0 writes shakeOffset, so kind 1 and every other value behave
            // alike.
            default:
                owner.shakeOffset = (Float) animator.getAnimatedValue();
                owner.postInvalidate();
                return;
        }
    }
}
