package batch;

import java.util.ArrayList;
import java.util.List;

import app.eventqueue.EventRecord;

/** Stored events of one app version, taken together for one upload. */
public final class EventBatch {
    public final int version;
    public final List<EventRecord> events = new ArrayList<>();

    public EventBatch(int version) {
        this.version = version;
    }
}
