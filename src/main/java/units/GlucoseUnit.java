package units;

import android.animation.ValueAnimator;

import com.fentevan.health.ui.widget.StepArcProgressBar;

/**
 * An animator update listener shared by several views; type picks the branch and fixes how the
 * target is cast.
 */
public final class GlucoseUnit implements ValueAnimator.AnimatorUpdateListener {
    private final Object target;
    private final int type;

    public GlucoseUnit(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (type == 3) {
            // StepArcProgressBar.setCurrentValues: the arc follows the animated angle.
            StepArcProgressBar bar = (StepArcProgressBar) target;
            bar.currentAngle = (float) animation.getAnimatedValue();
            bar.invalidate();
        }
    }
}
