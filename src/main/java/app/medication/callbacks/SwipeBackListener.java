package app.medication.callbacks;

/** What a SwipeBackLayout tells as its content is swiped away; app.push.OnSwipeBackListener is one. */
public interface SwipeBackListener {
}
