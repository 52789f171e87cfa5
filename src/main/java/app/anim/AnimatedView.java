/*
 * Abstract base view that owns two animators, one for scale and one for shake. Each animator
 * writes its current value into a public field through a ValueUpdateListener and asks for a
 * redraw. Subclasses read scale and shakeOffset when they draw. The animators are built in the
 * constructor but are not started here.
 */
package app.anim;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public abstract class AnimatedView extends View {
    public ValueAnimator scaleAnimator;
    /**
     * Holds 0.5 until the scale animator first updates it; after that the animator moves it
     * linearly from 0.2 to 1.0 over 600 ms.
     */
    public float scale = 0.5f;
    public float shakeOffset = 0f;
    public ValueAnimator shakeAnimator;

    public boolean canClickAnimation = false;

    public AnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);

        scaleAnimator = ValueAnimator.ofFloat(0.2f, 1.0f);
        scaleAnimator.setInterpolator(new LinearInterpolator());
        scaleAnimator.setDuration(600);
        scaleAnimator.setRepeatCount(0);
        scaleAnimator.addUpdateListener(new ValueUpdateListener(this, 0));

        // The four keyframes are evenly spaced, so each leg takes about 200 ms: out to -0.12,
        // across to 0.12, then back to 0.
        shakeAnimator = ValueAnimator.ofFloat(0f, -0.12f, 0.12f, 0f);
        shakeAnimator.setInterpolator(new LinearInterpolator());
        shakeAnimator.setDuration(600);
        shakeAnimator.setRepeatCount(0);
        shakeAnimator.addUpdateListener(new ValueUpdateListener(this, 1));
    }

    public final int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // The cast truncates toward zero: at density 2.75, 3 dp gives 8.25 and the method returns
        // 8.
        return (int)(density * dp);
    }

    public void setCanClickAnimation(boolean canClickAnimation) {
        this.canClickAnimation = canClickAnimation;
    }
}
