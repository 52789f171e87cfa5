package swipe;

/** Hears a SwipeBackLayout's content swiped fully away: horizontally (true) or vertically (false). */
public interface SwipeBackHandler {
    void onSwipeFinished(boolean horizontal);
}
