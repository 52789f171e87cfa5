package keyframes

import animation.Keyframe

/** The keyframes an animated value is read from, by animation progress from 0 to 1. */
interface ResourceListener {
    fun isEmpty(): Boolean
    fun isValueChanged(progress: Float): Boolean
    fun currentKeyframe(): Keyframe
    fun startProgress(): Float
    fun endProgress(): Float
    fun isCached(progress: Float): Boolean
}
