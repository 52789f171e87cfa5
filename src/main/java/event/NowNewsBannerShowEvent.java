package event;

/**
 * Asks the health page to load its news banner ad again.
 */
public final class NowNewsBannerShowEvent {
}
