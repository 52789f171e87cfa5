/*
 * Feeds each animator frame into a RecordDetailsProgress. The animated Float becomes showFraction,
 * and once it reaches 1 the view's showProgress takes the expanded flag.
 */
package app.medication.callbacks;

import android.animation.ValueAnimator;

import com.fentevan.health.ui.widget.RecordDetailsProgress;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final RecordDetailsProgress progressView;
    public final boolean expanded;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        int iIntValue = RecordDetailsProgress.DEFAULT_ZERO;
        RecordDetailsProgress recordDetailsProgress = this.progressView;
        recordDetailsProgress.getClass();
        // The animator must produce Float values; any other type makes this cast throw.
        Float f = (Float) animation.getAnimatedValue();
        recordDetailsProgress.showFraction = f;
        float fFloatValue = f.floatValue();
        // Example: 0.4 only updates the fraction, while 1.0 also sets showProgress. A layout pass
        // is requested on every frame.
        if (fFloatValue >= 1.0f) {
            recordDetailsProgress.showProgress = this.expanded;
        }
        recordDetailsProgress.requestLayout();
    }

    public ProgressAnimatorListener(RecordDetailsProgress recordDetailsProgress, boolean z) {
        this.progressView = recordDetailsProgress;
        this.expanded = z;
    }
}
