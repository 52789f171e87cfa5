/*
 * Supplies an animated value for a frame. evaluateAt copies the frame's timing and endpoint values
 * into one reused frameState and passes it to getValue, which here returns the stored value and
 * can be overridden to compute one.
 */
package animation;

import core.HomeAdClickCallback;

public class AnimatedValue {

    public final AnimationFrameState frameState = new AnimationFrameState();
    public Object value = null;
    
	public AnimatedValue() {}

	public AnimatedValue(HomeAdClickCallback value) {
		this.value = value;
	}

	public Object getValue(AnimationFrameState state) {
		return value;
	}

	public final Object evaluateAt(
			float frame,
			float startFrame,
			Object startValue,
			Object endValue,
			float endFrame,
			float localProgress,
			float overallProgress) {
				
		// frameState is overwritten on every call, so getValue should read it before the next
		// evaluateAt rather than keep a reference to it.
		frameState.overallProgress = overallProgress;
		frameState.currentFrame = frame;
		frameState.startValue = startValue;
		frameState.endValue = endValue;
		frameState.startFrame = startFrame;
		frameState.endFrame = endFrame;
		frameState.progress = localProgress;
		
		return getValue(frameState);
	}

}
