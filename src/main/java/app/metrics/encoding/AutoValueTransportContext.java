/*
 * Value holding a backend name, optional extras bytes and a priority, with equals and hashCode
 * over all three.
 */
package app.metrics.encoding;

import java.util.Arrays;

public final class AutoValueTransportContext extends TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final m7.d priority;

    public AutoValueTransportContext(String backendName, byte[] payload, m7.d priority) {
        this.backendName = backendName;
        this.extras = payload;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj instanceof TransportContext) {
            AutoValueTransportContext other = (AutoValueTransportContext) obj;
            // Arrays.equals compares extras by content, and two null arrays count as equal.
            if (backendName.equals(other.backendName) && Arrays.equals(extras, other.extras)) {
                if (priority.equals(other.priority))
                    return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String bn = backendName;
        int fails = 1000003;
        // Each step multiplies by 1000003 and XORs in the next field; Arrays.hashCode gives 0 for
        // null extras, and the fields used match those equals compares.
        fails = ((fails ^ bn.hashCode()) * 1000003) ^ Arrays.hashCode(extras);
        return (fails * 1000003) ^ priority.hashCode();
    }
}
