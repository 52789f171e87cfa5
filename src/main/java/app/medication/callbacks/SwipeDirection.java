/*
 * Axes along which the swipe-back drag may move the content view.
 */
package app.medication.callbacks;

public enum SwipeDirection {
    VERTICAL,
    HORIZONTAL,
    ALL
}
