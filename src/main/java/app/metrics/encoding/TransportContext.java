/*
 * Base for transport contexts whose methods cast this to AutoValueTransportContext. builder starts
 * with priority DEFAULT, withPriority returns a new context with the same backend name and extras,
 * and toString prints all three values.
 */
package app.metrics.encoding;

import android.util.Base64;

public abstract class TransportContext {
    public static TransportContextBuilder builder() {
        return new TransportContextBuilder().setPriority(m7.d.DEFAULT);
    }

    public final AutoValueTransportContext withPriority(m7.d priority) {
        TransportContextBuilder builder = builder();
        AutoValueTransportContext self = (AutoValueTransportContext) this;
        builder.setBackendName(self.backendName);
        builder.setPriority(priority);
        builder.payload = self.extras;
        return builder.build();
    }

    @Override
    public final String toString() {
        Object[] ex = new Object[3];
        AutoValueTransportContext self = (AutoValueTransportContext) this;
        ex[0] = self.backendName;
        ex[1] = self.priority;
        byte[] extras = self.extras;
        // Flag 2 is Base64.NO_WRAP; extras {1, 2, 3} print as AQID, and null extras print as an
        // empty string.
        ex[2] = extras == null ? "" : Base64.encodeToString(extras, 2);
        return String.format("TransportContext(%s, %s, %s)", ex);
    }
}
