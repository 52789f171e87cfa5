package event;

/**
 * Posted when the sleep report has been seen; show is whether the report tip stays on.
 */
public final class SleepReportTipEvent {

    public final boolean show;

    public SleepReportTipEvent(boolean show) {
        this.show = show;
    }

}
