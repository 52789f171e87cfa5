/*
 * Describes one animation segment: its start and end values and frames, either one interpolator or
 * separate x and y interpolators, and optional path control points. getStartProgress and
 * getEndProgress turn frames into fractions of the composition's frame span. Each result is
 * computed on the first call and cached, with Float.MIN_VALUE marking a value not yet computed.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

public class Keyframe {

	public final LottieComposition composition;
	public final float startFrame;
	public Float endFrame; // this is nullable
	public final Object startValue;
	public Object endValue;
	public float startProgress = Float.MIN_VALUE;
	public float endProgress = Float.MIN_VALUE;

	public final Interpolator interpolator;

	public final Interpolator xInterpolator;

	public final Interpolator yInterpolator;

	@Nullable public PointF pathCp1 = null;
	@Nullable public PointF pathCp2 = null;

	public float cachedStartFrame = -3987645.8f;
	public float cachedEndFrame = -3987645.8f;
	public int cachedStartFrameIndex = 784923401;
	public int cachedEndFrameIndex  = 784923401;

	/**
	 * Single-interpolator keyframe; the x and y interpolators stay null.
	 */
	public Keyframe(LottieComposition composition, @Nullable Object startValue, @Nullable Object endValue,
                   @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
		this.composition = composition;
		this.startValue = startValue;
		this.endValue = endValue;
		this.interpolator = interpolator;
		this.xInterpolator = null;
		this.yInterpolator = null;
		this.startFrame = startFrame;
		this.endFrame = endFrame;
	}

	/**
	 * Per-axis keyframe; endFrame is null, so getEndProgress gives 1 whenever a composition is
	 * set.
	 */
	public Keyframe(LottieComposition composition, Object startValue, Object endValue,
                   Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
		this.composition = composition;
		this.startValue = startValue;
		this.endValue = endValue;
		this.interpolator = null;
		this.xInterpolator = xInterpolator;
		this.yInterpolator = yInterpolator;
		this.startFrame = startFrame;
		this.endFrame = null;
	}
    public Keyframe(LottieComposition composition, PointF startValue, PointF endValue,
                   Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator,
                   float startFrame, @Nullable Float endFrame) {
		this.composition = composition;
		this.startValue = startValue;
		this.endValue = endValue;
		this.interpolator = interpolator;
		this.xInterpolator = xInterpolator;
		this.yInterpolator = yInterpolator;
		this.startFrame = startFrame;
		this.endFrame = endFrame;
	}

	/**
	 * Constant keyframe with no composition. Start and end are the same object and the frames span
	 * the whole float range, so the progress getters return 0 and 1.
	 */
	public Keyframe(Object startValue) {
		composition = null;
		this.startValue = startValue;
		endValue = startValue;
		interpolator = null;
		xInterpolator = null;
		yInterpolator = null;
		startFrame = Float.MIN_VALUE;
		endFrame = Float.MAX_VALUE;
	}

	/**
	 * True only when all three interpolators are null, as in the single-value constructor.
	 */
	public final boolean hasNoInterpolators() {
		return interpolator == null && xInterpolator == null && yInterpolator == null;
	}


	/**
	 * Example: composition frames 0 to 60 and startFrame 15 give (15 - 0) / 60 = 0.25. A
	 * composition whose end frame equals its start frame divides by zero and yields infinity or
	 * NaN, since float division does not throw.
	 */
	public final float getStartProgress() {
		if (composition == null) {
			return 0f;
		}
		if (startProgress == Float.MIN_VALUE) {
			startProgress = (startFrame - composition.getStartFrame()) / (composition.getEndFrame() - composition.getStartFrame());
		}
		return startProgress;
	}

	/**
	 * Adds the segment's length, as a fraction of the span, to getStartProgress, which fills that
	 * cache too. Example: span 0 to 60 and frames 15 to 30 give 0.25 + 15 / 60 = 0.5; a null
	 * endFrame gives 1.
	 */
	public final float getEndProgress() {
		if (composition == null) {
			return 1f;
		}
		if (endProgress == Float.MIN_VALUE) {
			if (endFrame == null) {
				endProgress = 1f;
			} else {
				float startProgress = getStartProgress();
				float durationFrames = endFrame - startFrame;
				float durationProgress = durationFrames / (composition.getEndFrame() - composition.getStartFrame());
				endProgress = startProgress + durationProgress;
			}
		}
		return endProgress;
	}

	@Override public final String toString() {
		return "Keyframe{" +
				"startValue=" + startValue +
				", endValue=" + endValue +
				", startFrame=" + startFrame +
				", endFrame=" + endFrame +
				", interpolator=" + interpolator +
				'}';
	}
}
