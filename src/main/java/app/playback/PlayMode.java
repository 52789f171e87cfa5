/*
 * Enumerates three play modes, SINGLE_CYCLE, LIST_CYCLE and RANDOM, with ordinals 0, 1 and 2.
 */
package app.playback;

public enum PlayMode {
    SINGLE_CYCLE,
    LIST_CYCLE,
    RANDOM
}
