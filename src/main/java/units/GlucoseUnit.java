package units;

import android.animation.ValueAnimator;

import com.fentevan.health.ui.widget.StepArcProgressBar;

/**
 * An animator listener bound to its owner and a kind. Kind 3: the step ring's arc follows the
 * animated angle and is redrawn.
 */
public final class GlucoseUnit implements ValueAnimator.AnimatorUpdateListener {
    private final Object owner;
    private final int kind;

    public GlucoseUnit(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 3) {
            StepArcProgressBar bar = (StepArcProgressBar) owner;
            bar.currentAngle = (float) animation.getAnimatedValue();
            bar.invalidate();
        }
    }
}
