/*
 * Value object for one event: transport name, optional code, encoded payload, event and uptime
 * timestamps, and string metadata. The metadata getters read autoMetadata with defaults,
 * toEventBuilder copies every field into a ReportStoreFactory, and equals, hashCode and toString
 * each cover all six fields.
 */
package app.metrics.encoding;

import java.util.HashMap;
import java.util.Map;

import app.report.ReportStoreFactory;

public final class EventInternal {
    public final String transportName;
    public final Integer code;
    public final SemaphoreConstants encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> autoMetadata;

    public EventInternal(
            String transportName,
            Integer code,
            SemaphoreConstants encodedPayload,
            long eventMillis,
            long uptimeMillis,
            Map<String, String> autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }

    public final String getStringMetadata(String key) {
        // A missing key, or a key mapped to null, yields an empty string, so callers never get
        // null.
        String value = autoMetadata.get(key);
        return value == null ? "" : value;
    }

    public final int getIntMetadata(String key) {
        String value = autoMetadata.get(key);
        // A missing key gives 0; a present value is parsed, so "12" gives 12 and a non-numeric
        // value throws NumberFormatException.
        return value == null ? 0 : Integer.valueOf(value);
    }

    public final ReportStoreFactory toEventBuilder() {
        ReportStoreFactory builder = new ReportStoreFactory();
        builder.setTransportName(transportName);
        builder.code = code;
        builder.setEncodedPayload(encodedPayload);
        builder.eventMillis = eventMillis;
        builder.uptimeMillis = uptimeMillis;
        // The builder gets its own HashMap copy, so adding metadata on the builder leaves this
        // event's map unchanged.
        builder.autoMetadata = new HashMap<>(autoMetadata);
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof EventInternal) {
            EventInternal that = (EventInternal) o;
            // code is the only field compared null-safely; the other objects are compared with
            // equals and the timestamps as primitives.
            return (this.transportName.equals(that.transportName))
                    && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
                    && (this.encodedPayload.equals(that.encodedPayload))
                    && (this.eventMillis == that.eventMillis)
                    && (this.uptimeMillis == that.uptimeMillis)
                    && (this.autoMetadata.equals(that.autoMetadata));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= transportName.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= encodedPayload.hashCode();
        h *= 1000003;
        // A long is folded to an int by XOR of its high and low words; for example eventMillis
        // 4294967297 has both words equal to 1 and folds to 0.
        h ^= (int) (eventMillis ^ (eventMillis >>> 32));
        h *= 1000003;
        h ^= (int) (uptimeMillis ^ (uptimeMillis >>> 32));
        h *= 1000003;
        h ^= autoMetadata.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "EventInternal{"
                + "transportName=" + transportName + ", "
                + "code=" + code + ", "
                + "encodedPayload=" + encodedPayload + ", "
                + "eventMillis=" + eventMillis + ", "
                + "uptimeMillis=" + uptimeMillis + ", "
                + "autoMetadata=" + autoMetadata
                + "}";
    }
}
